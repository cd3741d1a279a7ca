package cn.weldarex.busmanager.ui.dispatch.buschange.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class OutBusChangeListPresenter extends BaseListPresenter<OutBusChangeBean> {

    public OutBusChangeListPresenter(BaseListContract.View<OutBusChangeBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        if (!searchKey.isEmpty()) params.put("searchValue", searchKey);
        queryList(mContext, params, page, HttpApi.QUERY_ITINERARY_LIST, "您还没有行程变更记录哦");
    }

    @Override
    public ListContainerBean<OutBusChangeBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<OutBusChangeBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.ITINERARY_DELETE, "正在删除行程变更...");
    }
}
