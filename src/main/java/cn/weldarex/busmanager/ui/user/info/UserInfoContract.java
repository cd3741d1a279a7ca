/*
 * Pairs the user-info screen and its presenter: the presenter posts profile changes and calls back
 * one View method per successful request, and reports errors through showError.
 */
package cn.weldarex.busmanager.ui.user.info;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.Map;

public interface UserInfoContract {


    interface View extends IView {

        void updateUserInfoSuccess();

        void wxBindSuccess();

        void updateHeadSuccess();

        void unBundlingWxSuccess();


    }

    interface Presenter extends IPresenter {

        void updateUserInfo(Context activity, Map<String, String> params);

        void wxBind(Context activity, HttpParams params);

        void uploadAvatar(Context activity, String userId, File file);

        /**
         * Called by uploadAvatar with the URL the upload returned, not by the activity.
         */
        void updateHead(Context activity, String id, String avatar);

        void unBundlingWx(Context activity, String userId);
    }
}
