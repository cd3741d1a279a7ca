package cn.weldarex.busmanager.ui.main;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.bean.LoginBean;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        void loadUserSuccess(LoginBean bean);

        void loadMenuSuccess(List<FunctionMenuBean> groups);

        void logoutSuccess();
    }

    interface Presenter extends IPresenter {
        void loadUser(Context context);

        void loadMenu(Context context);

        void logout(Context context);
    }
}
