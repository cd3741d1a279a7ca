/*
 * Loads pages of vehicle warnings from the warning endpoint with the filters the fragment last
 * set. Each JSON response is parsed into a ListContainerBean of CarWarningBean.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.warning;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarWarningFragmentPresenter extends BaseListPresenter<CarWarningBean> {

    /**
     * Stays null until the first search event. The base query receives it unchanged.
     */
    private HttpParams params;

    public CarWarningFragmentPresenter(BaseListContract.View<CarWarningBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<CarWarningBean> getListDate(String json) {
        Gson gson = new Gson();
        // The TypeToken subclass carries the full generic type, so Gson can build the nested bean
        // list.
        return gson.fromJson(json, new TypeToken<ListContainerBean<CarWarningBean>>() {}.getType());
    }

    @Override
    public void queryList(Context context, int page, String queryKey) {
        // The queryKey argument is ignored. Only params filters the request.
        queryList(context, params, page, HttpApi.LOAD_CAR_WARNING, "暂时没有车辆报警信息");
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }
}
