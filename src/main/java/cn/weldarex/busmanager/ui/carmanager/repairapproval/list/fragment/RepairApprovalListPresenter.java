/*
 * Builds the request for one approval page and decodes its reply, leaving paging and view updates
 * to BaseListPresenter. It also submits a single approval by record id and reports the outcome
 * either to the view or to a callback.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairApprovalBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class RepairApprovalListPresenter extends BaseListPresenter<CarRepairApprovalBean> {
    public interface OnApprovalSuccess {
        void success();
    }
    private int approvalStatus;

    public RepairApprovalListPresenter(BaseListContract.View<CarRepairApprovalBean> view,int approvalStatus) {
        super(view);
        this.approvalStatus = approvalStatus;
    }

    @Override
    public void queryList(Context mContext, int mPageIndex, String searchKey) {
        HttpParams httpParams = new HttpParams();
        // An empty key leaves out the licenseNumber filter, so every plate is listed; the key is
        // dereferenced here, so it must not be null.
        if (!searchKey.isEmpty()){
            httpParams.put("licenseNumber",searchKey);
        }
        // approvalStatus is always sent, so each page receives only records with its own status.
        httpParams.put("approvalStatus",approvalStatus);
        queryList(mContext, httpParams, mPageIndex, HttpApi.LOAD_CAR_REPAIR_APPROVAL_LIST_NEW, "您还没有维保审核信息哦");
    }

    @Override
    public ListContainerBean<CarRepairApprovalBean> getListDate(String jsonArr) {
        // The anonymous TypeToken keeps the generic element type, which a plain class literal
        // would lose, so the rows decode as CarRepairApprovalBean.
        return new Gson().fromJson(jsonArr, new TypeToken<ListContainerBean<CarRepairApprovalBean>>() {
        }.getType());
    }

    public void approvalPass(Context mContext, String id, OnApprovalSuccess onApprovalSuccess) {
        HttpParams params = new HttpParams("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.REPAIR_APPROVAL_PASS, params, "正在提交", new HttpListener() {
            @Override
            public void onSuccess(String responseStr) {
                // The callback is optional; with a null one, the request still completes.
                if (onApprovalSuccess != null) onApprovalSuccess.success();
            }

            @Override
            public void onFailed(String responseStr) {
                mView.showError(responseStr);
            }

            @Override
            public void onTokenFailed() {
                // A token failure shows the logout dialog instead of an error message.
                showLogOutDialog(mContext);
            }
        });
    }
}
