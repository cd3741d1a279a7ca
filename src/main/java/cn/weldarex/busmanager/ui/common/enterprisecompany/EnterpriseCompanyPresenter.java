/*
 * Loads enterprise companies page by page for the list screen. queryList builds the filter
 * parameters and hands them to the base presenter's queryList, together with the endpoint and a
 * failure message. getListDate parses a response string into a ListContainerBean using Gson.
 */
package cn.weldarex.busmanager.ui.common.enterprisecompany;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class EnterpriseCompanyPresenter extends BaseListPresenter<CarEnterpriseBean> implements BaseListContract.Presenter {
    /**
     * True selects LOAD_CAR_ENTERPRISE_COMPANY and false selects LOAD_CAR_ENTERPRISE_COMPANY_ALL.
     * The constructor always overwrites the default.
     */
    private boolean isHf = true;

    public EnterpriseCompanyPresenter(BaseListContract.View<CarEnterpriseBean> view, boolean isHf) {
        super(view);
        this.isHf = isHf;
    }

    @Override
    public ListContainerBean<CarEnterpriseBean> getListDate(String data) {
        // The anonymous TypeToken subclass keeps the generic element type, so list items are
        // parsed as CarEnterpriseBean.
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<CarEnterpriseBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageNum, String searchKey) {
        HttpParams params = new HttpParams();
        // searchKey must not be null. An empty key leaves out the name filter, so every company
        // with status 1 is requested.
        if (!searchKey.isEmpty()) {
            params.put("name", searchKey);
        }
        params.put("status", 1);
        queryList(context, params, pageNum,
                isHf ? HttpApi.LOAD_CAR_ENTERPRISE_COMPANY : HttpApi.LOAD_CAR_ENTERPRISE_COMPANY_ALL,
                "没有获取到租赁公司信息");
    }
}
