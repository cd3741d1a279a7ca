/*
 * Supplies the base list presenter with what differs for the car disposal list: the request
 * parameters for a page, how a page of JSON is parsed, and which endpoint deletes an entry. The
 * inherited queryList and delete overloads do the requests and paging.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the car disposal requests (searched by any text) and deletes drafts.
 */
public class CarHandleListPresenter extends BaseListPresenter<CarHandleBean> {

    public CarHandleListPresenter(BaseListContract.View<CarHandleBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // An empty key adds no searchValue, so the page comes back unfiltered; the key is expected
        // to be non-null.
        if (!searchKey.isEmpty()) {
            params.put("searchValue", searchKey);
        }
        queryList(mContext, params, page, HttpApi.LOAD_CAR_HANDLE_LIST, "您还没有车辆处置申请哦");
    }

    @Override
    public ListContainerBean<CarHandleBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarHandleBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.LOAD_CAR_HANDLE_DELETE, "正在删除车辆处置...");
    }
}
