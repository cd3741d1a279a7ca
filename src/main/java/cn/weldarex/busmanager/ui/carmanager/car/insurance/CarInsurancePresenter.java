/*
 * Fetches the insurance policies for one car by posting its id to LOAD_CAR_INSURANCE, then parses
 * the JSON array with Gson and reports back to the view. A null or empty result and a failed
 * request both end in loadEmpty, so the screen shows a message instead of a list. An expired token
 * instead brings up the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarInsuranceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 车辆保险信息
 */
public class CarInsurancePresenter extends BasePresenter<CarInsuranceContract.View> implements CarInsuranceContract.Presenter {
    public CarInsurancePresenter(CarInsuranceContract.View carView) {
        super(carView);
    }

    @Override
    public void loadCarInsurance(Context mContext, String id) {

        HttpParams params = new HttpParams();
        params.put("carId", id);

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_INSURANCE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {

                Gson gson = new Gson();
                List<CarInsuranceBean> list = gson.fromJson(data, new TypeToken<List<CarInsuranceBean>>() {
                }.getType());
                // The null check covers a body that Gson parses to nothing, and the size check
                // covers an empty array; both lead to the same empty-state message.
                if (list == null || list.size() <= 0) {
                    mView.loadEmpty("暂时没有车辆保险信息");
                    return;
                }
                mView.loadCarInsuranceSuccess(list);
            }

            @Override
            public void onFailed(String data) {
                // The failure text itself becomes the empty-view message, rather than going
                // through showError.
                mView.loadEmpty(data);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
