/*
 * Pairs the location screen with its presenter. loadCarLocation takes the request parameters, and
 * the result comes back through loadCarLocationSuccess or the view's error display.
 */
package cn.weldarex.busmanager.ui.carmanager.car.location;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarLocationBean;

import com.lzy.okgo.model.HttpParams;

public interface CarLoactionContract {
    interface View extends IView{
        void loadCarLocationSuccess(CarLocationBean bean);
    }

    interface Presenter extends IPresenter{
        void loadCarLocation(Context context, HttpParams params);
    }
}
