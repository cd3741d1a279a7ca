/*
 * Sends the task-completion request and reports the result back to the view. taskComplete posts
 * the given map to HttpApi.TASK_COMPLETE through the shared HttpUtils instance, and the listener
 * routes each outcome. Success calls taskCompleteSuccess, failure passes the message to showError,
 * and a token failure opens the log-out dialog with the same context.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperaActivityEnterprisePresenter extends BasePresenter<OperaActivityEnterpriseContract.View>
        implements OperaActivityEnterpriseContract.Presenter {

    public OperaActivityEnterprisePresenter(OperaActivityEnterpriseContract.View view) {
        super(view);
    }

    @Override
    public void taskComplete(final Context mContext, Map map) {
        HttpUtils.getInstance().post(mContext, HttpApi.TASK_COMPLETE, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.taskCompleteSuccess();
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
