/*
 * Gives the paging base class the delivery-bill request and a parser for one page. queryList adds
 * the plate filter only when the search key is non-empty. The base then sends the page and
 * parameters to the list endpoint, along with the message to show for an empty list. getListDate
 * turns each reply into rows, a page number and a total count.
 */
package cn.weldarex.busmanager.ui.carmanager.delivery;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarDeliveryBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the delivery bills (cars returned from a trip), searched by plate.
 */
public class CarDeliveryListPresenter extends BaseListPresenter<CarDeliveryBean> {

    public CarDeliveryListPresenter(BaseListContract.View<CarDeliveryBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // searchKey must not be null, since isEmpty is called on it directly. An empty key sends
        // no filter, so all bills are listed.
        if (!searchKey.isEmpty()) {
            params.put("licenseNumber", searchKey);
        }
        queryList(mContext, params, page, HttpApi.LOAD_CAR_DELIVERY_LIST, "暂时没有车辆回场信息");
    }

    @Override
    public ListContainerBean<CarDeliveryBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarDeliveryBean>>() {
        }.getType());
    }
}
