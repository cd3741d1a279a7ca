/*
 * Sends the register screen's requests through HttpUtils with a loading message and routes each
 * outcome back to the view: success calls the matching View callback, and failure passes the error
 * text to showError.
 */
package cn.weldarex.busmanager.ui.user.register;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter{
    public RegisterPresenter(RegisterContract.View view) {
        super(view);
    }

    @Override
    public void registerUser(Context context, HttpParams params) {
        HttpUtils.getInstance().post(context, HttpApi.REGISTER_USER, params, "正在注册账号信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.registerUserSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            // A token failure produces no callback to the view.
            @Override
            public void onTokenFailed() {

            }
        });
    }

    @Override
    public void requestCode(Context context, HttpParams params) {
        // Adds check=1 to the caller's params object itself before the GET, so the caller's
        // instance also carries it afterwards.
        params.put("check", 1);
        HttpUtils.getInstance().get(context, HttpApi.GET_PHONE_CODE, params, "正在获取验证码...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.requestCodeSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {

            }
        });
    }
}
