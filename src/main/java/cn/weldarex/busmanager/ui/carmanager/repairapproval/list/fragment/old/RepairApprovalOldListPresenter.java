/*
 * Gives the base list presenter the request parameters and JSON parsing for the repair line item
 * list. The inherited queryList overload sends the request for the page and shows the empty-list
 * message.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment.old;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the repair line items, filtered by plate when a search is given.
 */
public class RepairApprovalOldListPresenter extends BaseListPresenter<CarRepairApprovalDetailBean> {

    public RepairApprovalOldListPresenter(BaseListContract.View<CarRepairApprovalDetailBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // The search text is sent as licenseNumber, so only plates are matched; an empty key sends
        // no filter.
        if (!searchKey.isEmpty()) {
            params.put("licenseNumber", searchKey);
        }
        queryList(mContext, params, page, HttpApi.LOAD_CAR_REPAIR_APPROVAL_LIST, "您还没有维修明细哦");
    }

    @Override
    public ListContainerBean<CarRepairApprovalDetailBean> getListDate(String json) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // CarRepairApprovalDetailBean rows rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarRepairApprovalDetailBean>>() {
        }.getType());
    }
}
