/*
 * Supplies the inspection list's query and delete endpoints and its JSON parsing to the shared
 * list presenter. A fixed car id, given at construction, together with an optional licence number,
 * narrows each page request.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class NoTaskInspectionListPresenter extends BaseListPresenter<CarInspectionBean> {

    /**
     * May be null. In that case the list is not limited to one car.
     */
    private String carId;

    public NoTaskInspectionListPresenter(BaseListContract.View<CarInspectionBean> view, String carId) {
        super(view);
        this.carId = carId;
    }

    @Override
    public ListContainerBean<CarInspectionBean> getListDate(String data) {
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<CarInspectionBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String licenseNumber) {
        HttpParams params = new HttpParams();
        // licenseNumber must not be null because isEmpty is called on it. For example, an empty
        // string with a null carId sends no filters, so the base adds only the paging.
        if(!licenseNumber.isEmpty())
            params.put("licenseNumber", licenseNumber);
        if(carId != null)
            params.put("carId", carId);
        queryList(mContext, params, page, HttpApi.LOAD_NO_TASK_INSPECTION_LIST, "暂时没有年检信息");
    }

    @Override
    public void delete(Context mContext, String id) {
        // Passes the record id, the delete endpoint and the progress text to the base delete,
        // which performs the request.
        delete(mContext, id, HttpApi.LOAD_NO_TASK_INSPECTION_DELETE, "正在删除年检数据...");
    }
}
