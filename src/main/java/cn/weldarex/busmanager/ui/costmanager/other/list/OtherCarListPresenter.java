package cn.weldarex.busmanager.ui.costmanager.other.list;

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
 * Pages the other fees (searched by plate) and deletes one by id.
 */
public class OtherCarListPresenter extends BaseListPresenter<CarLiveBean> {

    public OtherCarListPresenter(BaseListContract.View<CarLiveBean> view) {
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
        queryList(context, params, page, HttpApi.QUERY_OTHER_LIST, "没有获取到其它费用信息");
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.QUERY_OTHER_DELETE, "正在删除其它费用数据...");
    }
}
