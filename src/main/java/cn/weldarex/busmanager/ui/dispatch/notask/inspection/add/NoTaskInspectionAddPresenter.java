/*
 * Posts the no-task inspection request to LOAD_NO_TASK_INSPECTION_ADD through HttpUtils and maps
 * the three outcomes onto the view. Success calls submitSuccess, failure passes the message to
 * showError, and an expired token opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.add;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

/**
 * Description: 车检申请（无任务）
 */
public class NoTaskInspectionAddPresenter extends BasePresenter<NoTaskInspectionAddContract.View> implements NoTaskInspectionAddContract.Presenter {

    public NoTaskInspectionAddPresenter(NoTaskInspectionAddContract.View view) {
        super(view);
    }

    @Override
    public void submit(final Context mContext, Map params) {
        // The response body is never read, so any successful reply counts as submitted. mContext
        // is final because the token callback uses it later.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
