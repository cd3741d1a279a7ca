package cn.weldarex.busmanager.ui.costmanager.roadtoll.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the road tolls (searched by plate) and deletes one by id.
 */
public class RoadTollListPresenter extends BaseListPresenter<CarLiveBean> {

    public RoadTollListPresenter(BaseListContract.View<CarLiveBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<CarLiveBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarLiveBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String key) {
        HttpParams params = new HttpParams();
        if (!key.isEmpty()) {
            params.put("licenseNumber", key);
        }
        queryList(context, params, page, HttpApi.LOAD_ROAD_TOLL_LIST, "没有获取到路桥费用信息");
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.LOAD_ROAD_TOLL_DELETE, "正在删除路桥费用数据...");
    }
}
