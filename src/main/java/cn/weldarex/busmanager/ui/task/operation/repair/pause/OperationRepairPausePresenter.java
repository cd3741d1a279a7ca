/*
 * Posts the completion parameters to the task-complete endpoint through HttpUtils with a progress
 * message, and routes the reply back to the view.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.pause;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperationRepairPausePresenter extends BasePresenter<OperationRepairPauseContract.View> implements OperationRepairPauseContract.Presenter {

	public OperationRepairPausePresenter(OperationRepairPauseContract.View view) {
		super(view);
	}

	@Override
	public void taskComplete(Context mContext, Map<String, Object> params) {
		HttpUtils.getInstance()
				.post(mContext, HttpApi.TASK_COMPLETE, params, "正在操作任务...", new HttpListener() {
					@Override
					public void onSuccess(String result) {
						// The reply body is ignored; any success notifies the view.
						mView.taskCompleteSuccess();
					}

					@Override
					public void onFailed(String msg) {
						mView.showError(msg);
					}

					@Override
					public void onTokenFailed() {
						// A token failure shows the logout dialog instead of an error toast.
						showLogOutDialog(mContext);
					}
				});
	}
}
