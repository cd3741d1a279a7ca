/*
 * Loads car wash factories for the list screen through the base list presenter. queryList builds
 * the request parameters, adding a name filter only when the search key is non-empty. It passes
 * them with the page index, the factory endpoint and a "nothing found" message to the inherited
 * queryList. getListDate parses a response string with Gson into a ListContainerBean of factories.
 */
package cn.weldarex.busmanager.ui.common.washfactory;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWashFactoryBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * 洗车厂列表Presenter
 */

public class CarWashFactoryPresenter extends BaseListPresenter<CarWashFactoryBean> implements BaseListContract.Presenter {

    public CarWashFactoryPresenter(BaseListContract.View<CarWashFactoryBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<CarWashFactoryBean> getListDate(String result) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // CarWashFactoryBean elements instead of untyped maps.
        return gson.fromJson(result, new TypeToken<ListContainerBean<CarWashFactoryBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String searchKey) {
        HttpParams params = new HttpParams();
        // searchKey must not be null here because isEmpty is called on it. An empty key sends no
        // name parameter at all.
        if (!searchKey.isEmpty()) {
            params.put("name",searchKey);
        }
        queryList(context,params,pageIndex, HttpApi.LOAD_CAR_WASH_FACTORY_COM,"没有获取到洗车厂信息");
    }

}
