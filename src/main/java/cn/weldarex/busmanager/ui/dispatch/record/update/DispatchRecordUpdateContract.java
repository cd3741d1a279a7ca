/*
 * Pairs the update screen's view and presenter: the presenter sends an update built from a
 * parameter map, and the view receives updateSuccess.
 */
package cn.weldarex.busmanager.ui.dispatch.record.update;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface DispatchRecordUpdateContract {
    interface View extends IView {
        void updateSuccess();
    }

    interface Presenter extends IPresenter {
        void update(final Context mContext, Map params);

    }
}
