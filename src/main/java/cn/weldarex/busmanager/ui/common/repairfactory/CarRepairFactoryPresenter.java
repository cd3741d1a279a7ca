package cn.weldarex.busmanager.ui.common.repairfactory;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;
import cn.weldarex.busmanager.bean.ListContainerBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * 维修厂列表Presenter: pages the given list url, filtered by name.
 */
public class CarRepairFactoryPresenter extends BaseListPresenter<CarRepairFactoryBean> {

    private final String url;

    public CarRepairFactoryPresenter(BaseListContract.View<CarRepairFactoryBean> view, String url) {
        super(view);
        this.url = url;
    }

    @Override
    public ListContainerBean<CarRepairFactoryBean> getListDate(String result) {
        return new Gson().fromJson(result, new TypeToken<ListContainerBean<CarRepairFactoryBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String searchKey) {
        HttpParams params = new HttpParams();
        if (!searchKey.isEmpty()) {
            params.put("name", searchKey);
        }
        queryList(context, params, pageIndex, url, "没有获取到维修厂信息");
    }
}
