/*
 * Defines the two sides of the leave-edit screen: requests the presenter takes, and callbacks
 * through which the view receives results. Those results include the saved record id, the leave
 * types, the record detail and its approval history.
 */
package cn.weldarex.busmanager.ui.driver.leave.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface DriverLeaveEditContract {
    interface View extends IView {
        void submitSuccess(String instanceId);
        void sureSubmitSuccess();
        void dropDownSuccess(List<DictionBean> leaveTypeDate);

        void queryDetailSuccess(DriverLeaveBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> list);
    }

    interface Presenter extends IPresenter{
        /**
         * isUpdate marks a save of an existing record.
         */
        void submit(Context context, HttpParams params,boolean isUpdate);
        void sureSubmit(Context context, String id);
        void dropDown(Context context);
        void queryDetail(Context context,String id);
        void queryInstance(Context context,String instanceId);
    }
}
