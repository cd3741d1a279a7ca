/*
 * Loads pages of wash records, optionally filtered by plate text and by car, and parses each
 * response into the shared list container.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class NoTaskWashListPresenter extends BaseListPresenter<CarWashBean> {
    /**
     * Fixed when the presenter is built; when null, records for every car are listed.
     */
    private String carId;

    public NoTaskWashListPresenter(BaseListContract.View<CarWashBean> mView, String carId) {
        super(mView);
        this.carId = carId;
    }

    @Override
    public ListContainerBean<CarWashBean> getListDate(String data) {
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<CarWashBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String keyWords) {
        HttpParams params = new HttpParams();
        // keyWords must not be null; an empty string means no plate filter.
        if (!keyWords.isEmpty())
            params.put("licenseNumber", keyWords);
        if (carId != null)
            params.put("carId", carId);
        // Delegates the paging to the base presenter, along with the endpoint and the text shown
        // when the list is empty.
        queryList(mContext, params, page, HttpApi.LOAD_NO_TASK_WASH_LIST, "暂时没有洗车信息");
    }
}
