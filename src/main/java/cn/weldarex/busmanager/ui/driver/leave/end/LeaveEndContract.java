/*
 * Pairs the end-leave view, told only when ending succeeds, with a presenter that posts a string
 * parameter map.
 */
package cn.weldarex.busmanager.ui.driver.leave.end;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.HashMap;

public interface LeaveEndContract {
    interface View extends IView {
        void onEndSuccess();
    }

    interface Presenter extends IPresenter{
        void end(Context mContext, HashMap<String, String> param);
    }
}
