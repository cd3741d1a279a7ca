/*
 * Sends the password-change request for the screen and turns the HTTP outcome into view calls. A
 * success calls updatePwdSuccess, a failure message goes to showError, and a token failure opens
 * BasePresenter's logout dialog.
 */
package cn.weldarex.busmanager.ui.user.updatepwd;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    public UpdatePwdPresenter(UpdatePwdContract.View mainView) {
        super(mainView);
    }

    @Override
    public void updatePwd(Context mContext, Map map) {
        // The map is posted to HttpApi.UPDATE_PWD while the given progress text is shown. The
        // returned JSON is ignored on success.
        HttpUtils.getInstance().post(mContext, HttpApi.UPDATE_PWD, map, "正在修改密码...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.updatePwdSuccess();
            }

            @Override
            public void onFailed(String msgErr) {
                mView.showError(msgErr);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
