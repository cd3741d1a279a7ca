/*
 * Turns edit-screen actions into HTTP requests through the shared HttpUtils instance and passes
 * the results back to the view held by BasePresenter. Each request shows a progress message,
 * parses the JSON payload with Gson when a list is expected, and ends on one of three paths: the
 * matching View success callback, showError with the failure message, or the logout dialog when
 * the token is rejected. The presenter keeps no state of its own between calls, so the requests
 * can be made in any order.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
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

public class NoTaskOliEditPresenter extends BasePresenter<NoTaskOliEditContract.View> implements NoTaskOliEditContract.Presenter {

    public NoTaskOliEditPresenter(NoTaskOliEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, HttpParams params) {
        // The caller's params are sent unchanged; the response body is ignored and success only
        // notifies the view.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_OLI_UPDATE, params, "正在提交数据...", new HttpListener() {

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
                // A rejected token opens the logout dialog instead of an error, so the view gets
                // neither a success nor an error callback; every request here handles it the same
                // way.
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void dropDown(Context mContext) {
        HttpParams params = new HttpParams();
        // Asks the dictionary endpoint for the entries under the oil_type code; the parsed list
        // goes to dropDownSuccess.
        params.put("code", "oil_type", new boolean[0]);
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params, "正在查询类型...", new HttpListener() {

            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the List<DictionBean> element type, which
                // erasure would otherwise lose. A JSON null payload gives a null list, which goes
                // straight to the view.
                List<DictionBean> dictionBeans = new Gson().fromJson(data, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.dropDownSuccess(dictionBeans);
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
    public void loadImages(Context mContext, String unionId) {
        HttpParams params = new HttpParams();
        params.put("unionId", unionId, new boolean[0]);
        // The type field limits the image lookup to refuelling records, so unionId picks out the
        // images of one record.
        params.put("type", "carAddOilRecord", new boolean[0]);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_OLI_IMAGES, params, "正在查询详情...", new HttpListener() {

            @Override
            public void onSuccess(String data) {
                List<ImageBean> oliBeans = new Gson().fromJson(data, new TypeToken<List<ImageBean>>() {
                }.getType());
                mView.loadImagesSuccess(oliBeans);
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
        // Fetches the task instances for this id with a GET and passes the parsed list to
        // queryInstanceSuccess unchanged.
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {

            @Override
            public void onSuccess(String data) {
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
        // Unlike the other requests, this one sends a plain Map rather than HttpParams, using the
        // post overload of HttpUtils that accepts a Map.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_OLI_FINISH, params, "正在结束任务...", new HttpListener() {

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
