package cn.weldarex.busmanager.ui.carmanager.repairapproval.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class RepairApprovalDetailPresenter extends BaseListPresenter<CarRepairApprovalDetailBean> {

    private HttpParams params;

    public RepairApprovalDetailPresenter(BaseListContract.View<CarRepairApprovalDetailBean> mView) {
        super(mView);
    }

    @Override
    public ListContainerBean<CarRepairApprovalDetailBean> getListDate(String content) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds
        // CarRepairApprovalDetailBean rows rather than plain maps.
        return gson.fromJson(content, new TypeToken<ListContainerBean<CarRepairApprovalDetailBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int currentPage, String key) {
        // setParams normally supplies the map holding repairId; a fresh map is made only if none
        // was set, and then the request carries no repairId.
        if (params == null) params = new HttpParams();
        // The same map is reused on every query, so approvalStatus overwrites the previous key
        // while repairId stays.
        params.put("approvalStatus", key);

        queryList(mContext, params, currentPage, HttpApi.LOAD_CAR_REPAIR_APPROVAL_DETAIL_LIST_NEW, "您还没有维保审核信息哦");
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }
}
