/*
 * Defines the calls between the repair edit screen and its presenter. The presenter runs the save,
 * the approval submit, and the detail, flow and cost-line queries, and answers each one on the
 * View with its matching success method.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

public interface CarRepairEditContract {
    interface Presenter extends IPresenter{
        /**
         * isUpdate tells whether params describes an existing record.
         */
        void submit(Context context, Map params, boolean isUpdate);
        void sureSubmit(Context context, String id);
        void queryDetail(Context context, String id);
        /**
         * The screen passes the record's instance id as the business key.
         */
        void queryInstance(Context context, String businessKey);
        void queryHandelDetail(Context context, String carrepairId);
    }
    interface View extends IView{
        /**
         * 提交
         */
        void submitSuccess(String id);
        /**
         * 提审
         */
        void sureSubmitSuccess();

        /**
         * 查询详情
         */
        void queryDetailSuccess(CarRepairBean data);
        /**
         *  查询流程
         */
        void queryInstanceSuccess(List<TaskInstanceBean> data);
        /**
         * 查询费用详情
         */
        void queryHandelDetailSuccess(List<CarRepairDetailBean> data);
    }
}
