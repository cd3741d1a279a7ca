/*
 * Runs the login screen's HTTP calls; each shows a progress message, sends failures to showError
 * and sends rejected tokens to a log-out dialog. login and wxLogin send a cached JPush
 * registration id as jPushId, store the returned token with CommonUtils.saveLoginData, then call
 * loginSuccess. loadUserInfo fetches a full LoginBean, and requestCode only signals that the code
 * was sent.
 */
package cn.weldarex.busmanager.ui.login;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.app.BusManagerApp;
import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.CommonUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(final Context mContext, Map<String, String> params) {
        // The registration id is fetched from JPush only while none is cached; once set, it is
        // reused for every later login.
        if (BusManagerApp.getRegisterId() == null) {
            BusManagerApp.setRegisterId(JPushInterface.getRegistrationID(mContext));
        }
        // These puts modify the caller's map, so it must be mutable and will carry the added
        // fields afterwards.
        params.put("jPushId", BusManagerApp.getRegisterId());
        params.put("pwcode", "1");
        params.put("pwcodekey", "YOUR_PWCODE_KEY");
        params.put("loginType", "app");
        HttpUtils.getInstance().post(mContext, HttpApi.LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String responseInfo) {
                // An empty body is treated as a failed login rather than passed to Gson.
                if (TextUtils.isEmpty(responseInfo)) {
                    mView.showError("登录失败，请重新登录");
                    return;
                }
                // The body is a JSON string literal, so for a body of "abc", quotes included, the
                // token becomes abc.
                String token = new Gson().fromJson(responseInfo, String.class);
                // Only the token is filled in; a full LoginBean is what loadUserInfo returns.
                LoginBean bean = new LoginBean();
                bean.setToken(token);
                //save
                CommonUtils.saveLoginData(bean);
                // Saving comes first, so the token is stored before the view reacts to the
                // success.
                mView.loginSuccess();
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

    @Override
    public void loadUserInfo(final Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_USER, null, "正在查询身份信息...", new
                HttpListener() {
                    @Override
                    public void onSuccess(String responseInfo) {
                        // The whole body is mapped onto LoginBean by Gson, so its JSON field names
                        // must match the bean's fields.
                        LoginBean loginBean = new Gson().fromJson(responseInfo, LoginBean.class);
                        mView.loadUserInfoSuccess(loginBean);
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

    @Override
    public void requestCode(final Context mContext, HttpParams params) {
        // Adds check=1 to the caller's params before the GET; the response body is ignored, and
        // success only tells the view the code was sent.
        params.put("check", 1);
        HttpUtils.getInstance().get(mContext, HttpApi.GET_PHONE_CODE, params, "正在获取验证码...", new
                HttpListener() {
                    @Override
                    public void onSuccess(String responseInfo) {
                        mView.requestCodeSuccess();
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

    @Override
    public void wxLogin(final Context mContext, String code) {
        if (BusManagerApp.getRegisterId() == null) {
            BusManagerApp.setRegisterId(JPushInterface.getRegistrationID(mContext));
        }
        // Unlike login, this request sends only jPushId and the code, without the pwcode and
        // loginType fields.
        HttpParams params = new HttpParams();
        params.put("jPushId", BusManagerApp.getRegisterId());
        params.put("code", code);
        HttpUtils.getInstance().post(mContext, HttpApi.WX_LOGIN, params, "正在登录...", new HttpListener() {
            @Override
            public void onSuccess(String responseInfo) {
                if (TextUtils.isEmpty(responseInfo)) {
                    mView.showError("登录失败，请重新登录");
                    return;
                }
                // Same token handling as login: the JSON string literal is unwrapped, stored, then
                // reported.
                String token = new Gson().fromJson(responseInfo, String.class);
                LoginBean bean = new LoginBean();
                bean.setToken(token);
                //save
                CommonUtils.saveLoginData(bean);
                mView.loginSuccess();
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
