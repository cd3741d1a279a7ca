/*
 * Pairs each request the presenter starts with the view callback that receives its parsed result:
 * submit with submitSuccess, dropUseReasonDown with dropUseReasonDownSuccess, queryDetail with
 * queryDetailSuccess, queryPassPoint with queryPassPointSuccess. Every request takes a Context,
 * which the presenter uses for the HTTP call and the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;

import java.util.List;
import java.util.Map;

public interface ActivityEmergencyEditContract {
    interface View extends IView {
        void submitSuccess();

        void dropUseReasonDownSuccess(List<DictionBean> items);

        void queryDetailSuccess(UseCarActivityBean bean);

        void queryPassPointSuccess(List<PassingPointBean> items);
    }

    interface Presenter extends IPresenter {
        /**
         * params is a raw Map that the presenter posts unchanged.
         */
        void submit(Context context, Map params);

        void dropUseReasonDown(Context context, String userId);

        void queryDetail(Context context, String id);

        void queryPassPoint(Context context);
    }

}
