/*
 * Posts one approval decision through the shared HttpUtils instance and maps the outcome to the
 * view: success goes to approvalSuccess, failure text to showError, and a rejected token to the
 * logout dialog from BasePresenter.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.workdetail;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

/**
 * Posts the staff's decision on one repair line item.
 */
public class RepairApprovalWorkDetailPresenter extends BasePresenter<RepairApprovalWorkDetailContract.View> implements RepairApprovalWorkDetailContract.Presenter {

    public RepairApprovalWorkDetailPresenter(RepairApprovalWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void approval(Context mContext, String id, int approvalStatus) {
        // The item id and the decision are sent as the parameters id and approvalStatus; the
        // response body is not read, so any success counts.
        HttpParams params = new HttpParams("id", id);
        params.put("approvalStatus", approvalStatus);
        HttpUtils.getInstance().post(mContext, HttpApi.CAR_REPAIR_APPROVAL, params, "正在提交审核...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.approvalSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
