/*
 * Loads and deletes repair records for the shared list base presenter. It supplies the endpoints,
 * the query filters and the Gson parsing of each returned page.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class NoTaskCarRepairListPresenter extends BaseListPresenter<CarRepairBean> implements BaseListContract.Presenter{

    private String carId;

    public NoTaskCarRepairListPresenter(BaseListContract.View<CarRepairBean> mView, String carId) {
        super(mView);
        this.carId = carId;
    }

    @Override
    public ListContainerBean<CarRepairBean> getListDate(String data) {
        Gson gson = new Gson();
        ListContainerBean<CarRepairBean> listContainerBean = gson.fromJson(data, new TypeToken<ListContainerBean<CarRepairBean>>(){}.getType());
        return listContainerBean;
    }

    @Override
    public void queryList(Context mContext, int pageNum, String query) {
        HttpParams params = new HttpParams();
        // An empty search string adds no licence filter, and a null carId lists repairs for all
        // cars; type 2 is sent on every query.
        if (!query.isEmpty()){
            params.put("licenseNumber", query);
        }
        if (carId != null){
            params.put("carId", carId);
        }
        params.put("type", 2);
        queryList(mContext, params, pageNum, HttpApi.LOAD_CAR_REPAIR_LIST, "暂时没有维修信息。。");
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.LOAD_CAR_REPAIR_DELETE, "正在删除维修数据...");
    }
}
