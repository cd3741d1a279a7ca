/*
 * Pairs the begin-task view and presenter. The presenter runs the start-task and stored-photo
 * requests, and the view receives each parsed result.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.beginTask;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DriverTaskFileBean;

import com.lzy.okgo.model.HttpParams;

public interface DriverBeginTaskContract {

    interface View extends IView {
        /**
         * Receives the non-empty string the start-task request returns.
         */
        void beginTaskSuccess(String result);

        void loadDetailFileSuccess(DriverTaskFileBean data);
    }

    interface Presenter extends IPresenter {
        void beginTask(Context mContext, HttpParams httpParams);

        /**
         * carId selects which car's stored mileage photo and mileage are fetched.
         */
        void loadDetailFile(Context mContext, String carId);
    }
}
