/*
 * Drives the repair edit screen's server calls. Each method builds a request, sends it through the
 * shared HttpUtils singleton and passes the outcome to the view held by the base presenter.
 * Successful responses either become plain signals (submit, task end, finish) or are parsed with
 * Gson into a CarRepairBean or a list of TaskInstanceBean before reaching the view. All five calls
 * handle failure the same way: a server message goes to showError, and an expired token opens the
 * logout dialog with the caller's context. No state is kept between calls, so they can run in any
 * order.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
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

public class NoTaskCarRepairEditPresenter extends BasePresenter<NoTaskCarRepairEditContract.View> implements NoTaskCarRepairEditContract.Presenter {

    public NoTaskCarRepairEditPresenter(NoTaskCarRepairEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(final Context mContext, Map params, boolean isRepair) {
        // The endpoint defaults to task completion, and isRepair true switches it to repair
        // completion; the params map is posted unchanged either way.
        String URL = HttpApi.TASK_COMPLETE;
        if (isRepair) {
            URL = HttpApi.REPAIR_COMPLETE;
        }
        // The context is declared final so the anonymous listener can capture it for the logout
        // dialog.
        HttpUtils.getInstance().post(mContext, URL, params, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.submitSuccess();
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

    @Override
    public void queryDetail(final Context mContext, String taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_REPAIR_DETAIL, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The whole response body maps onto one CarRepairBean, and fields with no matching
                // JSON key keep their default values.
                CarRepairBean carRepairBean = new Gson().fromJson(data, CarRepairBean.class);
                mView.queryDetailSuccess(carRepairBean);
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

    @Override
    public void queryInstance(final Context mContext, String id) {
        // Unlike the POST calls, which take a Map, this request is a GET, so the id is put into
        // OkGo HttpParams.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the list's element type at runtime; with
                // a plain List.class, Gson would fill the list with generic maps instead of
                // TaskInstanceBean objects.
                List<TaskInstanceBean> taskInstanceBeans = gson.fromJson(data, new TypeToken< List<TaskInstanceBean> >(){}.getType());
                mView.queryInstanceSuccess(taskInstanceBeans);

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

    @Override
    public void taskEnd(final Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Ending sends a fixed placeholder comment and a nested variables map, so the posted
        // params have the shape {id, comment, variables: {taskEndFlag: 1}}.
        params.put("comment", "无");
        Map<String, Object> map = new HashMap<>();
        map.put("taskEndFlag", 1);
        params.put("variables", map);
        HttpUtils.getInstance().post(mContext, HttpApi.REPAIR_END, params, "正在终止维修...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.taskEndSuccess();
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

    @Override
    public void end(final Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Unlike taskEnd, this sends only the id to the no-task finish endpoint and reports
        // success through endSuccess.
        HttpUtils.getInstance().post(mContext, HttpApi.NO_TASK_REPAIR_FINISH, params, "正在结束任务...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.endSuccess();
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
}
