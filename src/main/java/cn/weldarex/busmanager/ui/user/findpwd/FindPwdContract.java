/*
 * Declares the view callbacks and presenter requests for password recovery: one step requests an
 * SMS code and another submits the reset.
 */
package cn.weldarex.busmanager.ui.user.findpwd;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * Description：找回密码 契约类
 */

public interface FindPwdContract {
    interface View extends IView {
        void requestCodeSuccess();

        void findPwdSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * The code request takes HttpParams, which is sent with GET, while the reset takes a Map
         * body, which is sent with POST.
         */
        void requestCode(Context ctx, HttpParams params);

        void findPwd(Context ctx, Map params);
    }
}
