/*
 * Posts the chosen car's fields to LOAD_NO_TASK_OLI_ADD through HttpUtils and shows a progress
 * text while waiting. When the call returns, success calls the view's submitSuccess, failure
 * toasts the server's message, and an expired token opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.add;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class NoTaskOliAddPresenter extends BasePresenter<NoTaskOliAddContract.View> implements NoTaskOliAddContract.Presenter {

    public NoTaskOliAddPresenter(NoTaskOliAddContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map params) {
        // The response body is never read; any success reply counts as the record being created.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_OLI_ADD, params, "正在提交数据...", new HttpListener() {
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
