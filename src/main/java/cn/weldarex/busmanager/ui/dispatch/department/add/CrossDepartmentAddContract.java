/*
 * Declares the calls between the cross-department add screen and its presenter: the presenter
 * loads use-car reasons and passing points and submits a new dispatch, and the view receives each
 * result through the matching success callback or showError.
 */
package cn.weldarex.busmanager.ui.dispatch.department.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;

import java.util.List;
import java.util.Map;

public interface CrossDepartmentAddContract {
    interface View extends IView {
        void dropDownSuccess(List<DictionBean> dictionBeen);

        void addEmergencyBusSuccess();

        void queryPassPointSuccess(List<PassingPointBean> list);
    }

    interface Presenter extends IPresenter {
        void dropDown(Context context, String param);

        void addEmergencyBus(Context context, Map<String, Object> param);

        void queryPassPoint(Context mContext);
    }
}
