/*
 * Sends the two password-recovery requests and reports each result to the view. requestCode asks
 * the server for an SMS code, and findPwd posts the reset. Both use the shared HttpUtils instance
 * with a progress message. A failure is forwarded to showError, and a token failure opens the
 * logout dialog.
 */
package cn.weldarex.busmanager.ui.user.findpwd;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * Description：找回密码 逻辑类
 */

public class FindPwdPresenter extends BasePresenter<FindPwdContract.View> implements FindPwdContract.Presenter {

    public FindPwdPresenter(FindPwdContract.View view) {
        super(view);
    }

    @Override
    public void requestCode(Context ctx, HttpParams params) {
        // check=1 is added to the caller's HttpParams object before sending, so the caller's
        // instance is changed too.
        params.put("check", 1);
        HttpUtils.getInstance().get(ctx, HttpApi.GET_PHONE_CODE, params, "正在获取验证码...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body is not read; any success means the code was sent, which starts
                // the activity's countdown.
                mView.requestCodeSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void findPwd(Context ctx, Map params) {
        // The map from the activity (mobile, captcha and encrypted password) is posted unchanged
        // to the reset endpoint.
        HttpUtils.getInstance().post(ctx, HttpApi.FIND_PWD, params, "正在修改密码...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is ignored here as well, and success lets the view close the screen.
                mView.findPwdSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }
}
