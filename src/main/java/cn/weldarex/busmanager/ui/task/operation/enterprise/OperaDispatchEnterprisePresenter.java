/*
 * Sends a task-completion request for the enterprise dispatch screen and routes the outcome back
 * to its view. taskComplete posts the caller's map to HttpApi.TASK_COMPLETE through the shared
 * HttpUtils instance, passing a progress text; success notifies the view, a failure hands the
 * error text to showError, and a token failure opens the logout dialog from BasePresenter.
 */
package cn.weldarex.busmanager.ui.task.operation.enterprise;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperaDispatchEnterprisePresenter extends BasePresenter<OperaDispatchEnterpriseContract.View> implements OperaDispatchEnterpriseContract.Presenter {
    public OperaDispatchEnterprisePresenter(OperaDispatchEnterpriseContract.View view) {
        super(view);
    }

    @Override
    public void taskComplete(Context mContext, Map map) {
        HttpUtils.getInstance().post(mContext, HttpApi.TASK_COMPLETE, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String backJson) {
                mView.taskCompleteSuccess();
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
