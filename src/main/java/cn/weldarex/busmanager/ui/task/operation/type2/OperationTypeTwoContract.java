/*
 * Pairs the jump screen with its presenter: the presenter posts the request map, and reports
 * success to the view through taskJumpSuccess.
 */
package cn.weldarex.busmanager.ui.task.operation.type2;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface OperationTypeTwoContract {

    interface Presenter extends IPresenter {
        void taskJump(Context mContext, Map map);
    }

    interface View extends IView {
        void taskJumpSuccess();
    }
}
