/*
 * Loads one vehicle's alarm records page by page. queryList sends the vehicle's plate number and
 * plate colour to the alarm endpoint. getListDate turns each JSON response into a typed list
 * container for the base list presenter.
 */
package cn.weldarex.busmanager.ui.carmanager.car.warning;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarWarningPresenter extends BaseListPresenter<CarWarningBean> {

    private CarManagerBean carManagerBean;

    public CarWarningPresenter(BaseListContract.View<CarWarningBean> view, CarManagerBean bean) {
        super(view);
        this.carManagerBean = bean;
    }

    @Override
    public ListContainerBean<CarWarningBean> getListDate(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CarWarningBean items rather than untyped maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarWarningBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String name) {
        HttpParams params = new HttpParams();
        params.put("licenseNumber", carManagerBean.getLicenseNumber());
        params.put("licenseColor", carManagerBean.getLicenseColor());
        // The last argument is the message the base presenter shows when no alarm records come
        // back.
        queryList(context, params, page, HttpApi.LOAD_CAR_WARNING, "暂时没有车辆报警信息");
    }
}
