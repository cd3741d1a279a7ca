/*
 * Carries out the wash screen's requests over HttpUtils: submit, image lookup, approval trail and
 * end. Each request shows a loading message and follows the same listener pattern. On success the
 * response is parsed where needed and handed to the matching view callback; on failure the message
 * goes to showError; when the token is rejected, the logout dialog is shown.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.edit;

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

public class NoTaskWashEditPresenter extends BasePresenter<NoTaskWashEditContract.View> implements NoTaskWashEditContract.Presenter {

    public NoTaskWashEditPresenter(NoTaskWashEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, HttpParams params) {
        // Posts the multipart parameters exactly as the activity built them, files included.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_WASH_UPDATE, params, "正在提交数据...", new HttpListener() {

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
                // The token is rejected here, so the logout dialog is shown instead of an error
                // toast.
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void loadImages(Context mContext, String unionId) {
        HttpParams params = new HttpParams();
        // The empty boolean array only fills OkGo's varargs replace flag and leaves its default.
        params.put("unionId", unionId, new boolean[0]);
        // Images are looked up by the record id together with the fixed type carWashRecord.
        params.put("type", "carWashRecord", new boolean[0]);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ROAD_WASH_IMGS, params, "正在查询详情...", new HttpListener() {

            @Override
            public void onSuccess(String data) {
                // Gson returns null for an empty body, and loadImagesSuccess then skips the
                // update.
                List<ImageBean> images = new Gson().fromJson(data, new TypeToken<List<ImageBean>>() {
                }.getType());
                mView.loadImagesSuccess(images);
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
    public void queryInstance(Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id, new boolean[0]);
        // This is the only GET here; the other three requests are POSTs.
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {

            @Override
            public void onSuccess(String data) {
                // The response is parsed as a bare JSON array of instance rows.
                List<TaskInstanceBean> instanceBeans = new Gson().fromJson(data, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(instanceBeans);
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
    public void end(Context mContext, String id) {
        // Ending needs only the record id, sent as a plain map.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_WASH_FINISH, params, "正在结束任务...", new HttpListener() {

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
