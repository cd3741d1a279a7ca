/*
 * Backs the screen that edits, stops and finishes a no-task inspection record. Each method builds
 * its request parameters, sends them through the shared HttpUtils instance with a progress
 * message, and hands the reply to the view. Success calls a view callback specific to that
 * request, failure goes to showError, and an expired token goes to showLogOutDialog. No state is
 * kept between calls, so the view can call the methods in any order.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view, held in the inherited mView, receives every result. The Context passed to each method
 * is used for the request and for the logout dialog.
 */
public class NoTaskInspectionEditPresenter extends BasePresenter<NoTaskInspectionEditContract.View> implements NoTaskInspectionEditContract.Presenter {

    public NoTaskInspectionEditPresenter(NoTaskInspectionEditContract.View view) {
        super(view);
    }

    /**
     * Sends the caller-built form params unchanged to the edit endpoint. The response body is
     * ignored, so success only means the server accepted the request.
     */
    @Override
    public void submit(final Context mContext, HttpParams params) {
        // The Context is declared final so that the anonymous listener can capture it for
        // showLogOutDialog.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_EDIT, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.submitSuccess();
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
    public void loadImages(final Context mContext, String unionId) {
        HttpParams params = new HttpParams();
        params.put("unionId", unionId);
        // The record type is fixed to carAddOilRecord, so only images stored under that type and
        // the given unionId come back.
        params.put("type", "carAddOilRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_OLI_IMAGES, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type ImageBean at
                // runtime, so Gson builds ImageBean objects rather than generic maps.
                List<ImageBean> list = gson.fromJson(data, new TypeToken<List<ImageBean>>(){}.getType());
                mView.loadImagesSuccess(list);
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

    /**
     * Uses a plain Map with the single key id, not HttpParams, and posts it to the end-inspection
     * endpoint.
     */
    @Override
    public void taskEnd(final Context mContext, String instanceId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", instanceId);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION__END, map, "正在终止年检...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.taskEndSuccess();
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

    /**
     * This is the only request in the class sent as GET. It passes the instance id as a query
     * parameter and expects a JSON array of process steps.
     */
    @Override
    public void queryInstance(final Context mContext, String instanceId) {
        HttpParams params = new HttpParams();
        params.put("id", instanceId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                List<TaskInstanceBean> instances = gson.fromJson(data, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(instances);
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

    /**
     * Has the same request shape as taskEnd, with the same id key, but targets the finish endpoint
     * and reports through endSuccess. The two are separate outcomes for the view.
     */
    @Override
    public void end(final Context mContext, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_FINISH, map, "正在结束任务...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.endSuccess();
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
