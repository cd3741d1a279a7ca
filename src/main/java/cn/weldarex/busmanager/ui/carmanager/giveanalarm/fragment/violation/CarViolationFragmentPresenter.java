/*
 * Loads pages of vehicle violations from the violation endpoint, sending whatever HttpParams the
 * fragment last set. Each JSON response is parsed into a ListContainerBean of CarViolationBean.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.violation;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarViolationFragmentPresenter extends BaseListPresenter<CarViolationBean> {

    /**
     * Null until setParams is first called. It is handed to the base query unchanged.
     */
    private HttpParams params;

    public CarViolationFragmentPresenter(BaseListContract.View<CarViolationBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<CarViolationBean> getListDate(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // literal would lose to erasure.
        return gson.fromJson(json, new TypeToken<ListContainerBean<CarViolationBean>>() {}.getType());
    }

    @Override
    public void queryList(Context context, int page, String queryKey) {
        // The queryKey argument is not used. Filters come only from params.
        queryList(context, params, page, HttpApi.LOAD_CAR_VIOLATION, "该车还没有告警信息");
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }
}
