/*
 * Sends the wash form through the shared HttpUtils with a progress message and maps each of the
 * three listener outcomes onto the view. Success calls submitSuccess, failure shows the returned
 * message, and a token failure opens the logout dialog instead.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.wash;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

/**
 * To:洗车录入: posts the wash form to LOAD_NO_TASK_WASH_INPUT_DATA, as the refuel entry does.
 */
public class OperaNoTaskWashEditPresenter extends BasePresenter<OperaNoTaskWashEditContract.View> implements OperaNoTaskWashEditContract.Presenter {

    public OperaNoTaskWashEditPresenter(OperaNoTaskWashEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(final Context mContext, HttpParams params) {
        // mContext is final so the anonymous listener can pass it to showLogOutDialog on a token
        // failure.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_WASH_INPUT_DATA, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String str) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
