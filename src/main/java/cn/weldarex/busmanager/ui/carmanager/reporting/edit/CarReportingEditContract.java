/*
 * Declares the view callback and the presenter's submit call that the edit screen and its
 * presenter use to talk to each other.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface CarReportingEditContract {

    interface View extends IView {
       void submitSuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, Map<String, Object> params, boolean isEdit);
    }
}
