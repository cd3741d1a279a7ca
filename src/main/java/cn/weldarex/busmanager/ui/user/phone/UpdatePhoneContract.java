/*
 * Declares the change-bound-phone screen pair: the presenter sends the code request and the change
 * request, and on success calls the view's matching method.
 */
package cn.weldarex.busmanager.ui.user.phone;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * Description：修改绑定手机号 契约类
 */
public interface UpdatePhoneContract {
    interface View extends IView {
        void requestCodeSuccess();

        void updatePhoneSuccess();
    }

    interface Presenter extends IPresenter {
        void requestCode(Context ctx, HttpParams params);

        void updatePhone(Context ctx, Map params);
    }
}
