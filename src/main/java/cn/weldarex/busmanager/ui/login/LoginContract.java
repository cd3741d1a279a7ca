/*
 * Declares the login screen's two sides: the presenter runs map-based login, code-based wxLogin, a
 * user-info fetch and a code request, and the view hears of each success, with user details
 * arriving as a LoginBean.
 */
package cn.weldarex.busmanager.ui.login;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.LoginBean;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

public interface LoginContract {
    interface View extends IView {
        void loginSuccess();
        void loadUserInfoSuccess(LoginBean userBean);
        void requestCodeSuccess();
    }

    interface Presenter extends IPresenter {
        void login(Context context, Map<String, String> params);
        void loadUserInfo(Context mContext);
        void requestCode(Context mContext, HttpParams params);
        void wxLogin(Context mContext, String code);
    }
}
