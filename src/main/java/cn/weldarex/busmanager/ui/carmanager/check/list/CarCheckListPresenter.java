/*
 * Provides the car check list's requests to the shared list presenter: the paged query with an
 * optional plate filter, deleting by id, and parsing the server's JSON into a typed container.
 */
package cn.weldarex.busmanager.ui.carmanager.check.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarCheckBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class CarCheckListPresenter extends BaseListPresenter<CarCheckBean> {

    public CarCheckListPresenter(BaseListContract.View<CarCheckBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context mContext, int currentPage, String queryParams) {
        Map<String, Object> params = new HashMap<>();
        // An empty search string adds no filter, so the unfiltered page is requested. Otherwise
        // the text is sent as licenseNumber. queryParams must not be null.
        if (!queryParams.isEmpty())
            params.put("licenseNumber", queryParams);

        // The final string is the text shown when the query returns no records.
        queryListForMap(mContext, params, currentPage, HttpApi.CAR_CHECK_LIST, "您还没有车辆检查记录哦");
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.CAR_CHECK_DELETE, "正在删除车辆检查数据...");
    }

    @Override
    public ListContainerBean<CarCheckBean> getListDate(String result) {
        // The TypeToken keeps the generic element type. Without it, type erasure would make Gson
        // fill the container with maps instead of CarCheckBean objects.
        return new Gson().fromJson(result, new TypeToken<ListContainerBean<CarCheckBean>>(){}.getType());
    }

}
