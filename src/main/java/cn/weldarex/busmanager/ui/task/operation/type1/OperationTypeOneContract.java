/*
 * Pairs the submit screen with its presenter: the presenter posts a map to the endpoint passed as
 * type, and reports success to the view through taskEndSuccess.
 */
package cn.weldarex.busmanager.ui.task.operation.type1;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface OperationTypeOneContract {

    interface Presenter extends IPresenter {
        void taskEnd(Context mContext, Map map, String type);
    }

    interface View extends IView {
        void taskEndSuccess();
    }
}
