/*
 * Builds the query for one page of no-point alarms and parses each response into a page container
 * of CarWarningBean. The request itself goes through the inherited queryList, along with the URL
 * and the empty-list text.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.remind;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the alarms of cars that uploaded no GPS points, searched by plate.
 */
public class CarExRemindListPresenter extends BaseListPresenter<CarWarningBean> {

    public CarExRemindListPresenter(BaseListContract.View<CarWarningBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // An empty key sends no plateNumber filter. searchKey must not be null, since isEmpty is
        // called on it directly.
        if (!searchKey.isEmpty()) {
            params.put("plateNumber", searchKey);
        }
        queryList(mContext, params, page, HttpApi.CAR_EX_REMIND_LIST, "暂时没有无点上传报警");
    }

    @Override
    public ListContainerBean<CarWarningBean> getListDate(String json) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds CarWarningBean
        // items rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarWarningBean>>() {
        }.getType());
    }
}
