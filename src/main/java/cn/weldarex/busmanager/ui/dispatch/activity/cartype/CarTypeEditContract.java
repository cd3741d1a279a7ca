/*
 * Defines the calls between the vehicle type editor and its presenter: the view requests the type
 * dictionary with dropDown and receives the list through dropDownSuccess.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.cartype;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;

import java.util.List;

public interface CarTypeEditContract {

    interface View extends IView {
        //车辆类型下拉数据获取成功
        void dropDownSuccess(List<DictionBean> dropBean);
    }

    interface Presenter extends IPresenter {
        void dropDown(Context mContext);
    }
}
