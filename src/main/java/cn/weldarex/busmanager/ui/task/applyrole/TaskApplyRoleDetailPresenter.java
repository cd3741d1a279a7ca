/*
 * Fetches one role-application task by id and hands the parsed ApplyRoleBean to the task view.
 * requestDetail POSTs the id to getDetailUrl and parses the reply through getDate. It then reports
 * success, an error message, or an expired token, which brings up a logout dialog.
 */
package cn.weldarex.busmanager.ui.task.applyrole;

import android.content.Context;

import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TaskApplyRoleDetailPresenter extends BaseTaskPresenter<ApplyRoleBean>
        implements BaseTaskContract.Presenter {

    public TaskApplyRoleDetailPresenter(BaseTaskContract.View<ApplyRoleBean> mView) {
        super(mView);
    }

    @Override
    public ApplyRoleBean getDate(String result) {
        // Parses the whole reply as an ApplyRoleBean; Gson returns null for an empty body, and
        // requestDetail treats that null as a failure.
        return new Gson().fromJson(result, ApplyRoleBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.APPLY_ROLE_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String taskId) {
        Map<String, String> paramsMap = new HashMap<>();
        // The task id is sent under the key "id"; the URL comes from getDetailUrl, so a subclass
        // that overrides it also changes this endpoint.
        paramsMap.put("id", taskId);
        HttpUtils.getInstance()
                .post(mContext, getDetailUrl(), paramsMap, "正在获取任务数据...",
                        new HttpListener() {
                            @Override
                            public void onSuccess(String result) {
                                ApplyRoleBean date = getDate(result);
                                if (date != null) {
                                    mView.requestDetailSuccess(date);
                                } else {
                                    // A reply that parses to null shows a fixed error text instead
                                    // of calling requestDetailSuccess.
                                    mView.showError("获取任务数据失败...");
                                }
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                mView.showError(errorMsg);
                            }

                            @Override
                            public void onTokenFailed() {
                                // When the token has expired, no view callback runs and a logout
                                // dialog is shown instead.
                                showLogOutDialog(mContext);
                            }
                        });
    }
}
