/*
 * Pairs the refuel-add screen, which hears about success through submitSuccess, with a presenter
 * whose submit posts the chosen car's parameters.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface NoTaskOliAddContract {

    interface View extends IView {
        void submitSuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, Map params);
    }
}
