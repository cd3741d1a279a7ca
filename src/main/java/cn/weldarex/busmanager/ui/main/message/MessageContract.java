/*
 * Pairs the message list view with its presenter: queryMessage starts a load, and the view
 * receives either the loaded entries or an empty signal.
 */
package cn.weldarex.busmanager.ui.main.message;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.FunctionMenuBean;

import java.util.List;

@SuppressWarnings("all")
public interface MessageContract {

    interface View extends IView {
        void queryMessageSuccess(List<FunctionMenuBean> list);
        void loadEmpty();
    }

    interface Presenter extends IPresenter {
        void queryMessage(Context mContext);
    }

}
