/*
 * Posts the no-task inspection form to the server and reports the result back to the bound view.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.inspection;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

public class OperaNoTaskInspectionEditPresenter extends BasePresenter<OperaNoTaskInspectionEditContract.View> implements OperaNoTaskInspectionEditContract.Presenter {

    public OperaNoTaskInspectionEditPresenter(OperaNoTaskInspectionEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context mContext, HttpParams params) {
        // The string is the progress message shown while posting. On success the response body is
        // ignored and only submitSuccess runs. On failure the server's message goes to showError,
        // and an expired token opens the logout dialog.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_INPUT_DATA, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String s) {
                mView.showError(s);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
