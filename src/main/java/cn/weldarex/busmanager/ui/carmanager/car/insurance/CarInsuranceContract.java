/*
 * Pairs the insurance screen with its presenter. The presenter is asked to load policies for a car
 * id and answers with either a list or an empty-state message.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarInsuranceBean;

import java.util.List;

/**
 * 车辆保险信息
 */

public interface CarInsuranceContract {
    interface View extends IView {
        void loadCarInsuranceSuccess(List<CarInsuranceBean> list);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void loadCarInsurance(Context mContext, String id);
    }
}
