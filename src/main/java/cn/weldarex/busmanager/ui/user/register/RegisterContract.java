/*
 * Pairs the register screen's view callbacks with the presenter requests that lead to them:
 * registerUser leads to registerUserSuccess, requestCode to requestCodeSuccess.
 */
package cn.weldarex.busmanager.ui.user.register;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

public interface RegisterContract {
    interface View extends IView {
        void registerUserSuccess();

        void requestCodeSuccess();
    }

    interface Presenter extends IPresenter {
        void registerUser(Context context, HttpParams params);
        void requestCode(Context context, HttpParams params);
    }
}
