package cn.weldarex.busmanager.ui.task.common;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarApplyRecordBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.TaskFormBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;

/**
 * Contract of the task detail screens: the task's business record, its buttons and its approval
 * history.
 */
public interface BaseTaskContract {
    interface View<T> extends IView {
        void queryTaskDataSuccess(TaskFormBean bean);

        void queryButtonSuccess(List<LocalVo> buttons);

        void requestDetailSuccess(T bean);

        void queryApplyRecordSuccess(CarApplyRecordBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> list);
    }

    interface Presenter extends IPresenter {
        void queryTaskData(Context mContext, String taskId);

        void queryButton(Context mContext, String taskId);

        void requestDetail(Context mContext, String id);

        void queryApplyRecord(Context mContext, String businessId);

        void queryInstance(Context mContext, String instanceId);
    }
}
