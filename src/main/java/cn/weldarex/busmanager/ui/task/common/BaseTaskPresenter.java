package cn.weldarex.busmanager.ui.task.common;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.TaskFormBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Loads what every task screen shows; a subclass names its record's detail URL and how to parse it.
 */
public abstract class BaseTaskPresenter<T> extends BasePresenter<BaseTaskContract.View<T>> implements BaseTaskContract.Presenter {

    public BaseTaskPresenter(BaseTaskContract.View<T> view) {
        super(view);
    }

    public abstract T getDate(String json);

    public abstract String getDetailUrl();

    @Override
    public void queryTaskData(Context mContext, String taskId) {
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_DATE, params, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                TaskFormBean bean = new Gson().fromJson(result, TaskFormBean.class);
                if (bean != null) {
                    mView.queryTaskDataSuccess(bean);
                } else {
                    mView.showError("获取任务数据失败...");
                }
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

    @Override
    public void queryButton(Context mContext, String taskId) {
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        HttpUtils.getInstance().get(mContext, HttpApi.FLOW_BUTTON, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<LocalVo> buttons = new Gson().fromJson(result, new TypeToken<List<LocalVo>>() {
                }.getType());
                if (buttons != null) {
                    mView.queryButtonSuccess(buttons);
                }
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

    @Override
    public void requestDetail(Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, getDetailUrl(), params, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                T date = getDate(result);
                if (date != null) {
                    mView.requestDetailSuccess(date);
                } else {
                    mView.showError("获取任务数据失败...");
                }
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

    /**
     * Only the car-use task checks its apply record.
     */
    @Override
    public void queryApplyRecord(Context mContext, String businessId) {
    }

    @Override
    public void queryInstance(Context mContext, String instanceId) {
        HttpParams params = new HttpParams();
        params.put("id", instanceId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<TaskInstanceBean> list = new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(list);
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
}
