/*
 * Couples the password screen with its presenter: the view gets a success callback, and the
 * presenter sends the change request as a raw Map.
 */
package cn.weldarex.busmanager.ui.user.updatepwd;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface UpdatePwdContract {

    interface View extends IView {
        // 修改密码成功的回调
        void updatePwdSuccess();
    }

    interface Presenter extends IPresenter {
        // 修改密码
        void updatePwd(Context mContext, Map map);
    }
}
