/*
 * Loads the inspection records for one car through the shared list presenter. queryList posts the
 * car id to LOAD_CAR_INSPECTION with the given offset, and getListDate turns the response JSON
 * into a ListContainerBean.
 */
package cn.weldarex.busmanager.ui.carmanager.car.inspection;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * 车辆年检信息
 */
public class CarInspectionPresenter extends BaseListPresenter<CarInspectionBean> {
    private String carId;

    public CarInspectionPresenter(BaseListContract.View<CarInspectionBean> carView, String carId) {
        super(carView);
        this.carId = carId;
    }

    @Override
    public ListContainerBean<CarInspectionBean> getListDate(String data) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, which plain generics lose at
        // runtime, so Gson builds CarInspectionBean items rather than maps.
        return gson.fromJson(data, new TypeToken<ListContainerBean<CarInspectionBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int offset, String keyWord) {
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        queryList(mContext, params, offset, HttpApi.LOAD_CAR_INSPECTION, "暂时没有车辆年检信息。。");
    }
}
