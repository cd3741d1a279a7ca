/*
 * Sends the approval request as a POST through the shared HttpUtils instance with a status text,
 * and routes each outcome back to the view. Success goes to taskEndSuccess, a failure message goes
 * to the view's showError, and an expired token brings up the base presenter's logout dialog.
 */
package cn.weldarex.busmanager.ui.task.operation.type1;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperationTypeOnePresenter extends BasePresenter<OperationTypeOneContract.View> implements OperationTypeOneContract.Presenter {

    public OperationTypeOnePresenter(OperationTypeOneContract.View view) {
        super(view);
    }


    @Override
    public void taskEnd(Context mContext, Map map, String type) {
        HttpUtils.getInstance().post(mContext, type, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String msg) {
                mView.taskEndSuccess();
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
