/*
 * Pairs each presenter request of the edit screen with the view callback that receives its result:
 * submit leads to submitSuccess, dropUseReasonDown to dropUseReasonDownSuccess, queryDetail to
 * queryDetailSuccess, queryInstance to queryInstanceSuccess, queryPassPoint to
 * queryPassPointSuccess and sureSubmit to sureSubmitSuccess.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;

import java.util.List;
import java.util.Map;

/**
 * Description:活动用车编辑Contract
 */

public interface ActivityUseCarEditContract {
    interface Presenter extends IPresenter {
        /**
         * isEdit picks the update request over the add request; map carries the form fields as the
         * request body.
         */
        void submit(Context mContext, Map map, boolean isEdit);

        void queryInstance(Context mContext, String id);

        void dropUseReasonDown(Context mContext);

        void queryDetail(Context mContext, String activityId);

        void sureSubmit(Context mContext, String id);

        void queryPassPoint(Context mContext);
    }


    interface View extends IView {
        void submitSuccess(String id);

        void dropUseReasonDownSuccess(List<DictionBean> list);

        void queryDetailSuccess(UseCarActivityBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> list);

        void queryPassPointSuccess(List<PassingPointBean> list);

        void sureSubmitSuccess();
    }
}
