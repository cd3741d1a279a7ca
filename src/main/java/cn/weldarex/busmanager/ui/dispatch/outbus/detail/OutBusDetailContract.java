/*
 * Defines the view and presenter interfaces for the out-bus detail screen. The presenter loads the
 * driver's task status, uploads position data, confirms a dispatch and ends a task. It reports
 * results back through the view's success callbacks.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DriverTaskStatusBean;

import com.lzy.okgo.model.HttpParams;

public interface OutBusDetailContract {
    interface View extends IView {
        /**
         * Called with the parsed status when the status request returns a non-null body.
         */
        void loadDriverTaskStatusSuccess(DriverTaskStatusBean bean);

        /**
         * Called once the server accepts a confirm request.
         */
        void confirmSuccess();

        void overTaskSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * The record id is sent as "carDispatchRecordId".
         */
        void loadDriverTaskStatus(Context context, String carDispatchRecordId);

        /**
         * Position upload; the view is only told when the upload fails.
         */
        void uploadPoi(Context context, HttpParams params);

        /**
         * The implementation names the int parameter isAgree and sends it as "confirmStatus".
         */
        void confirm(Context context, String id, int status);

        /**
         * Ends the task with the end mileage and its photo.
         */
        void overTask(Context context, HttpParams params);
    }
}
