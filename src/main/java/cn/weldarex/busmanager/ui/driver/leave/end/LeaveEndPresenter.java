/*
 * Posts the end-leave request to DRIVER_LEAVE_END with the map LeaveEndActivity builds, holding id
 * and stopDate, and reports back through the view. Success ignores the response body; a failure
 * shows the error text and a token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.driver.leave.end;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.HashMap;

public class LeaveEndPresenter extends BasePresenter<LeaveEndContract.View> implements LeaveEndContract.Presenter {
    public LeaveEndPresenter(LeaveEndContract.View mView) {
        super(mView);
    }

    @Override
    public void end(Context context, HashMap<String, String> param) {
        HttpUtils.getInstance().post(context, HttpApi.DRIVER_LEAVE_END, param, "正在终止请假...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The activity then closes with RESULT_OK.
                mView.onEndSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
