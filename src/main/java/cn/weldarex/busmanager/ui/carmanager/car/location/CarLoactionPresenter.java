/*
 * Fetches one vehicle's location through the shared HttpUtils get call while showing a progress
 * message, then turns the outcome into a call on the view.
 */
package cn.weldarex.busmanager.ui.carmanager.car.location;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarLocationBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class CarLoactionPresenter extends BasePresenter<CarLoactionContract.View> implements CarLoactionContract.Presenter {

    public CarLoactionPresenter(CarLoactionContract.View view) {
        super(view);
    }

    @Override
    public void loadCarLocation(final Context mContext, HttpParams params) {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_CAR_LOCATION, params, "正在查询车辆定位...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // Gson returns null for an empty body, and the view treats a null bean as "no
                // location" rather than failing.
                CarLocationBean bean = new Gson().fromJson(json, CarLocationBean.class);
                mView.loadCarLocationSuccess(bean);
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed request only shows the message; unlike an empty result, it leaves the
                // screen open.
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                // A token failure goes to the base presenter's log-out dialog instead of to the
                // view.
                showLogOutDialog(mContext);
            }
        });
    }
}
