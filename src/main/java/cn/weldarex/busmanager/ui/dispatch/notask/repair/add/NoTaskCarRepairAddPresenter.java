/*
 * Creates a repair record and then submits it, in two HTTP calls made one after the other. The
 * first post to LOAD_CAR_REPAIR_ADD must return a non-empty id. That id alone is then posted to
 * LOAD_CAR_REPAIR_SUBMIT, and only that second success reaches the view's submitSuccess. A failure
 * at either step toasts the server message, and an expired token at either step opens the logout
 * dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.add;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NoTaskCarRepairAddPresenter extends BasePresenter<NoTaskCarRepairAddContract.View> implements NoTaskCarRepairAddContract.Presenter {

    public NoTaskCarRepairAddPresenter(NoTaskCarRepairAddContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map<String, Object> params) {
        // Step one sends the full parameter map collected by the activity.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_REPAIR_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The reply body is parsed as a JSON string holding the new record's id.
                String id = new Gson().fromJson(data, String.class);
                // An empty id stops before step two, so no record is submitted and the user is
                // asked to retry.
                if (TextUtils.isEmpty(id)) {
                    mView.showError("提交失败,请重试 ❗️❗️");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                // Step two starts only from inside step one's success callback, so it always runs
                // after the record exists.
                HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_REPAIR_SUBMIT, map, "正在提交数据...", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.submitSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
            }

            // A failure here means step two is never attempted.
            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
