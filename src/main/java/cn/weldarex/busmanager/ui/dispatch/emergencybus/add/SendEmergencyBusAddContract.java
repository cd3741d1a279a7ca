/*
 * Pairs the add-emergency-dispatch screen's presenter requests with view callbacks of matching
 * names. dropDown, queryPassPoint, queryCarType, queryInstance and addEmergencyBus each have a
 * corresponding success method on View, which receives the loaded lists or the completion signal.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

public interface SendEmergencyBusAddContract {
    interface View extends IView {


        void dropDownSuccess(List<DictionBean> mList);

        void queryPassPointSuccess(List<PassingPointBean> result);

        void queryCarTypeSuccess(List<DictionBean> result);

        void addEmergencyBusSuccess();

        void queryInstanceSuccess(List<TaskInstanceBean> result);
    }

    interface Presenter extends IPresenter {

        /**
         * p is the request body map, and bachNum is passed alongside it.
         */
        void addEmergencyBus(Context context, Map<String, Object> p, int bachNum);

        void queryCarType(Context context);

        void queryPassPoint(Context context);

        void dropDown(Context mContext, String startPoint);

        /**
         * The instance list for the given instanceId is delivered to queryInstanceSuccess, going
         * by the paired name.
         */
        void queryInstance(Context context, String instanceId);
    }
}
