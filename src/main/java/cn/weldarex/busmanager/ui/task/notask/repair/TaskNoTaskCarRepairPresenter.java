/*
 * Loads and changes no-task repair records over HTTP on behalf of the task screen. Each request
 * posts a map holding the record id, with a progress message. Every request reports onFailed to
 * the view's showError and responds to a token failure with the logout dialog. Detail JSON is
 * parsed with Gson into a CarRepairBean and handed to the view. Success of a finish or terminate
 * request goes to the separate OnNoTaskPresenterResult listener instead.
 */
package cn.weldarex.busmanager.ui.task.notask.repair;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TaskNoTaskCarRepairPresenter extends BaseTaskPresenter<CarRepairBean> {

    private OnNoTaskPresenterResult onNoTaskPresenterResult;

    public TaskNoTaskCarRepairPresenter(BaseTaskContract.View<CarRepairBean> mView, OnNoTaskPresenterResult onNoTaskPresenterResult) {
        super(mView);
        this.onNoTaskPresenterResult = onNoTaskPresenterResult;
    }

    @Override
    public CarRepairBean getDate(String json) {
        // Gson gives null for null or empty input, which requestDetail checks for.
        return new Gson().fromJson(json, CarRepairBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_CAR_REPAIR_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The detail URL comes from getDetailUrl rather than the constant directly, so a subclass
        // can override it.
        HttpUtils.getInstance().post(mContext, getDetailUrl(), map, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                CarRepairBean date = getDate(data);
                // A null parse result is reported as a load failure rather than being passed to
                // the view.
                if (date != null) {
                    mView.requestDetailSuccess(date);
                } else {
                    mView.showError("获取任务数据失败...");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    public void end(Context mContext, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.NO_TASK_REPAIR_FINISH, map, "正在结束任务...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The listener is optional; when it is null, success has no visible effect.
                if (onNoTaskPresenterResult != null) onNoTaskPresenterResult.endSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * 终止任务
     */
    public void taskEnd(Context mContext, String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Termination always sends the fixed comment "无" (none).
        map.put("comment", "无");
        HttpUtils.getInstance().post(mContext, HttpApi.NO_TASK_REPAIR_TASK_END, map, "正在终止任务...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                if (onNoTaskPresenterResult != null) onNoTaskPresenterResult.endSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }


    /**
     * The activity implements this interface and is passed in as the listener.
     */
    interface OnNoTaskPresenterResult {
        void endSuccess();
    }
}
