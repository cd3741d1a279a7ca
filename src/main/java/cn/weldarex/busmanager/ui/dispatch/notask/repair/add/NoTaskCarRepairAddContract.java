/*
 * Pairs the repair-add screen, which hears about completion through submitSuccess, with a
 * presenter whose submit takes the car fields, the problem description and the repair type as a
 * map.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface NoTaskCarRepairAddContract {

    interface View extends IView {
        void submitSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * Saves the repair, then starts its workflow.
         */
        void submit(Context mContext, Map<String, Object> params);
    }
}
