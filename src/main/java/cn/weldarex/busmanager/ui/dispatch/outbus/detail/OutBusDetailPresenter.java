/*
 * Sends the detail screen's server requests through HttpUtils and turns each reply into a view
 * callback. Every request shares the same listener pattern: onSuccess goes to a view success
 * method and onFailed goes to showError. Token failure opens the logout dialog, except in
 * uploadPoi. Replies arrive asynchronously, so the view must still be able to take callbacks when
 * they come back.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DriverTaskStatusBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class OutBusDetailPresenter extends BasePresenter<OutBusDetailContract.View> implements OutBusDetailContract.Presenter {
    public OutBusDetailPresenter(OutBusDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDriverTaskStatus(final Context mContext, String carDispatchRecordId) {
        HttpParams params = new HttpParams();
        params.put("carDispatchRecordId", carDispatchRecordId);
        // No progress message is passed for this request.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DRIVE_TASK_STATUS, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which sends it to the error branch below. A
                // malformed body makes Gson throw instead.
                DriverTaskStatusBean driverTaskStatusBean = new Gson().fromJson(result, DriverTaskStatusBean.class);
                if (driverTaskStatusBean != null) {
                    mView.loadDriverTaskStatusSuccess(driverTaskStatusBean);
                } else {
                    mView.showError("获取任务状态失败");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                // Token expiry is handled by the base presenter's logout dialog, not by the view.
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void uploadPoi(Context context, HttpParams params) {
        // Fire and forget: success and token failure are both ignored, and only onFailed reaches
        // the view.
        HttpUtils.getInstance().post(context, HttpApi.UPLOAD_POI, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {

            }
        });
    }

    @Override
    public void confirm(final Context mContext, String id, int isAgree) {
        // This call sends a Map, unlike the other requests here, which use HttpParams.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("confirmStatus", isAgree);
        // The message is shown while the confirm request is pending.
        HttpUtils.getInstance().post(mContext, HttpApi.DISPATCH_CONFIRM, map, "正在提交，请稍等", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.confirmSuccess();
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

    @Override
    public void overTask(final Context mContext, HttpParams params) {
        // The caller builds the params, including the end mileage and its image, and they are sent
        // as given.
        HttpUtils.getInstance().post(mContext, HttpApi.END_DRIVER_TASK_FOR_IMAGE, params, "正在结束任务，请稍等", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.overTaskSuccess();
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
