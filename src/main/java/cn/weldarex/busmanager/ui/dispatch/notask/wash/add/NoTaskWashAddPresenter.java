/*
 * Posts the params map to the no-task wash add endpoint through the shared HttpUtils instance,
 * showing a progress message while the request runs. Success calls the view's submitSuccess and
 * ignores the response text, a failure passes the error message to showError, and a token failure
 * shows the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.add;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class NoTaskWashAddPresenter extends BasePresenter<NoTaskWashAddContract.View> implements NoTaskWashAddContract.Presenter {

    public NoTaskWashAddPresenter(NoTaskWashAddContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map params) {
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_WASH_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
