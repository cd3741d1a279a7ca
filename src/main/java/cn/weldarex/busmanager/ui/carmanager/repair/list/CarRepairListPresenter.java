/*
 * Supplies car repair data to the shared list screen. queryList builds the request filters and
 * passes them with the list endpoint to BaseListPresenter, and getListDate turns each raw response
 * into a typed container. delete passes the repair delete endpoint and a progress message to the
 * base delete.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarRepairListPresenter extends BaseListPresenter<CarRepairBean> implements BaseListContract.Presenter {
    public CarRepairListPresenter(BaseListContract.View<CarRepairBean> mView) {
        super(mView);
    }

    @Override
    public ListContainerBean<CarRepairBean> getListDate(String response) {
        // The TypeToken keeps the CarRepairBean element type, so the container's list holds beans
        // rather than maps.
        return new Gson().fromJson(response, new TypeToken<ListContainerBean<CarRepairBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String query) {
        HttpParams params = new HttpParams();
        // An empty search leaves out the licence filter and requests the whole list; text such as
        // "A123" is sent as licenseNumber.
        if (!query.isEmpty()) {
            params.put("licenseNumber", query);
        }
        // type is fixed at 1 for every list request, with or without a search.
        params.put("type", 1);
        queryList(context, params, page, HttpApi.LOAD_CAR_REPAIR_LIST, "暂时没有维修信息。。");
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.LOAD_CAR_REPAIR_DELETE, "正在删除维修数据...");
    }
}
