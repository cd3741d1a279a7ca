/*
 * Posts the task-completion map to HttpApi.TASK_COMPLETE with a progress message and routes the
 * outcome back to the view: success calls taskCompleteSuccess, failure shows the error text, and a
 * token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.task.operation.activity;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class ActivityDispatchCarPresenter extends BasePresenter<ActivityDispatchCarContract.View> implements ActivityDispatchCarContract.Presenter {

    public ActivityDispatchCarPresenter(ActivityDispatchCarContract.View view) {
        super(view);
    }

    @Override
    public void taskComplete(Context context, Map map) {
        // The context is captured by the anonymous listener so the token-failure branch can show
        // its dialog.
        HttpUtils.getInstance().post(context, HttpApi.TASK_COMPLETE, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.taskCompleteSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
