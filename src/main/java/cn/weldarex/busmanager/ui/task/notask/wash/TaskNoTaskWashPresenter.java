/*
 * Performs the network calls for the no-task car wash screen: loading the record, loading its
 * photos and ending it. Every request posts through the shared HttpUtils instance with a progress
 * message. Each failure goes to the view's showError, and an expired token opens the logout
 * dialog. The detail result goes back through the base view contract, while photos and the end
 * confirmation go through the separate OnNoTaskPresenterResult listener given to the constructor.
 */
package cn.weldarex.busmanager.ui.task.notask.wash;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskNoTaskWashPresenter extends BaseTaskPresenter<CarWashBean> {

    private OnNoTaskPresenterResult onNoTaskPresenterResult;

    /**
     * Callbacks outside the base view contract; the activity implements both.
     */
    interface OnNoTaskPresenterResult {
        void loadImagesSuccess(List<ImageBean> imgs);

        void endSuccess();
    }

    public TaskNoTaskWashPresenter(BaseTaskContract.View<CarWashBean> view, OnNoTaskPresenterResult onNoTaskPresenterResult) {
        super(view);
        this.onNoTaskPresenterResult = onNoTaskPresenterResult;
    }

    /**
     * Parses one record straight from the response body; requestDetail treats a null result as a
     * failure.
     */
    @Override
    public CarWashBean getDate(String json) {
        return new Gson().fromJson(json, CarWashBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_NO_TASK_WASH_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, getDetailUrl(), params, "正在获取任务数据...", new HttpListener() {

            @Override
            public void onSuccess(String t) {
                CarWashBean request = getDate(t);
                // A null parse result becomes an error message instead of reaching the view.
                if (request != null)
                    mView.requestDetailSuccess(request);
                else
                    mView.showError("获取任务数据失败...");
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

    public void loadImages(Context mContext, String id) {
        HttpParams params = new HttpParams();
        // Photos are looked up with the record id as unionId and the fixed type carWashRecord,
        // which ties them to wash records.
        params.put("unionId", id);
        params.put("type", "carWashRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ROAD_WASH_IMGS, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The list may be null, which the activity's handler accepts.
                List<ImageBean> imgs = new Gson().fromJson(s, new TypeToken<List<ImageBean>>() {
                }.getType());
                if (onNoTaskPresenterResult != null) {
                    onNoTaskPresenterResult.loadImagesSuccess(imgs);
                }
            }

            @Override
            public void onFailed(String s) {
                mView.showError(s);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    public void end(Context mContext, String id) {
        // Unlike the other two calls, the parameters here are a plain map.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_WASH_FINISH, params, "正在结束任务...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response body is not read; any success reply counts as ended.
                if (onNoTaskPresenterResult != null) {
                    onNoTaskPresenterResult.endSuccess();
                }
            }

            @Override
            public void onFailed(String s) {
                mView.showError(s);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
