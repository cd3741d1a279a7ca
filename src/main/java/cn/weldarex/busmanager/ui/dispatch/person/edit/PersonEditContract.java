/*
 * Pairs the presenter calls that the edit screen makes with the View callbacks that answer them.
 * Each query or submit method has a matching success callback, for example queryTown with
 * queryTownSuccess.
 */
package cn.weldarex.busmanager.ui.dispatch.person.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.AreCompanyBean;
import cn.weldarex.busmanager.bean.AreUnitBean;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

public interface PersonEditContract {
    interface Presenter extends IPresenter {
        /**
         * isUpdate tells whether the map carries the id of an existing record.
         */
        void submit(Context mContext, Map<String, Object> map, boolean isUpdate);

        /**
         * Final submit of a saved record, answered by sureSubmitSuccess.
         */
        void sureSubmit(Context mContext, String id);

        void queryDetail(Context context, String id);

        void queryInstance(Context context, String id);

        void queryAre(Context context);

        void queryTown(Context context, String code);

        void queryUnit(Context context, String code);

        void queryDept(Context context, String code);
    }

    interface View extends IView {
        /**
         * id is the saved record's id, or null when none is returned, in which case the screen
         * keeps its current id.
         */
        void submitSuccess(String id);

        void sureSubmitSuccess();

        void queryDetailSuccess(DispatchPersonBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> bean);

        void queryAreSuccess(List<AreUnitBean> bean);

        void queryTownSuccess(List<AreCompanyBean> bean);

        void queryUnitSuccess(List<AreUnitBean> bean);

        void queryDeptSuccess(List<AreUnitBean> bean);


    }


}
