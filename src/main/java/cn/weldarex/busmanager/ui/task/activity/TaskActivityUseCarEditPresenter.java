package cn.weldarex.busmanager.ui.task.activity;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarApplyRecordBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a major-event car request task: the request (as ActivityUseCarEditPresenter loads it) and
 * which dispatch ways are open for it.
 */
public class TaskActivityUseCarEditPresenter extends BaseTaskPresenter<UseCarActivityBean> {

    public TaskActivityUseCarEditPresenter(BaseTaskContract.View<UseCarActivityBean> view) {
        super(view);
    }

    @Override
    public UseCarActivityBean getDate(String json) {
        return new Gson().fromJson(json, UseCarActivityBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_ACTIVITY_CAR_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String id) {
        post(mContext, getDetailUrl(), id, result -> {
            UseCarActivityBean bean = getDate(result);
            if (bean != null) {
                mView.requestDetailSuccess(bean);
            } else {
                mView.showError("获取任务数据失败...");
            }
        });
    }

    @Override
    public void queryApplyRecord(Context mContext, String businessId) {
        post(mContext, HttpApi.QUERY_MAJOR_APPLY_RECORD, businessId,
                result -> mView.queryApplyRecordSuccess(new Gson().fromJson(result, CarApplyRecordBean.class)));
    }

    private void post(Context mContext, String url, String id, Success success) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, url, params, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                success.run(result);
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

    private interface Success {
        void run(String result);
    }
}
