/*
 * Posts the jump request to the fixed TASK_JUMP endpoint through the shared HttpUtils instance
 * with a status text; in type one the caller chooses the endpoint instead. Success goes to
 * taskJumpSuccess, a failure message goes to the view's showError, and an expired token brings up
 * the base presenter's logout dialog.
 */
package cn.weldarex.busmanager.ui.task.operation.type2;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperationTypeTwoPresenter extends BasePresenter<OperationTypeTwoContract.View> implements OperationTypeTwoContract.Presenter {

    public OperationTypeTwoPresenter(OperationTypeTwoContract.View view) {
        super(view);
    }


    @Override
    public void taskJump(Context mContext, Map map) {
        HttpUtils.getInstance().post(mContext, HttpApi.TASK_JUMP, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String msg) {
                mView.taskJumpSuccess();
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
