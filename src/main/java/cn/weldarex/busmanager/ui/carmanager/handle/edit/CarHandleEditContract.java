/*
 * Pairs the car disposal screen with its presenter: each presenter call has a matching View
 * callback that receives its parsed result.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

/**
 * Contract between the car disposal form and its presenter.
 */
public interface CarHandleEditContract {
    interface View extends IView {
        /**
         * Receives the id parsed from the save response. A null keeps whatever id the screen
         * already has.
         */
        void submitSuccess(String id);

        void sureSubmitSuccess();

        void queryDetailSuccess(CarHandleBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> list);

        void dropDownSuccess(List<DictionBean> list);
    }

    interface Presenter extends IPresenter {
        /**
         * A raw Map, because the form sends mixed values including the list of cars. isUpdate
         * picks the update endpoint over add.
         */
        void submit(Context context, Map params, boolean isUpdate);

        /**
         * Starts approval for a request that has already been saved, by its id.
         */
        void sureSubmit(Context context, String id);

        void queryDetail(Context context, String id);

        void queryInstance(Context context, String id);

        void dropDown(Context context);
    }
}
