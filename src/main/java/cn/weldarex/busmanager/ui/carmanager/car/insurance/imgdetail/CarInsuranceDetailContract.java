/*
 * Declares the pair of interfaces that link the insurance image screen and its presenter. The
 * presenter loads images by an id string, and the view receives the parsed list.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarManagerBean;

import java.util.List;

/**
 * 保险图片 Contract
 */
public interface CarInsuranceDetailContract {

    interface View extends IView {
        void loadImageSuccess(List<CarManagerBean.CarImage> list);
    }

    interface Presenter extends IPresenter {
        void loadImage(Context context, String uuid);
    }
}
