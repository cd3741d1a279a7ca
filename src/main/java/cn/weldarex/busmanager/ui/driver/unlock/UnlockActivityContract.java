/*
 * Declares the two sides of the unlock screen: the presenter fetches a key for a car id, and the
 * view receives it as text.
 */
package cn.weldarex.busmanager.ui.driver.unlock;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

public interface UnlockActivityContract {
    interface View extends IView {
        void getKeyCodeSuccess(String key);
    }

    interface Presenter extends IPresenter {
        void getKeyCode(Context context, String carId);
    }
}
