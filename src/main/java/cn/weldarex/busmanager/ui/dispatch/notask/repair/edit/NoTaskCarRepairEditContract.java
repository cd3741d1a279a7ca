/*
 * Pairs the repair detail screen with its presenter: the screen asks for each request, and the
 * presenter reports each success back through the matching View callback.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

public interface NoTaskCarRepairEditContract {

    interface View extends IView {
        void submitSuccess();

        /**
         * The activity ignores a null bean and leaves the screen unfilled.
         */
        void queryDetailSuccess(CarRepairBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> data);

        void taskEndSuccess();

        void endSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * isRepair: complete the repair itself (REPAIR_COMPLETE); otherwise complete the to-do
         * task the map names (TASK_COMPLETE).
         */
        void submit(Context mContext, Map params, boolean isRepair);

        void queryDetail(Context mContext, String id);

        /**
         * Takes the record's instance id, not the record id.
         */
        void queryInstance(Context mContext, String id);

        /**
         * Stop and end both take the record id and report back through separate callbacks.
         */
        void taskEnd(Context mContext, String id);

        void end(Context mContext, String id);
    }
}
