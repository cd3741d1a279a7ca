/*
 * Loads one emergency-vehicle task record by id and hands it to the view. requestDetail posts the
 * id to the URL from getDetailUrl and parses the reply with getDate. The outcome goes to the view
 * as a bean or as error text, and a token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.task.emergency;

import android.content.Context;

import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 应急车辆任务详情页
 */
public class TaskEmergencyBusDetailPresenter extends BaseTaskPresenter<EmergencyBusBean> implements BaseTaskContract.Presenter {

    public TaskEmergencyBusDetailPresenter(BaseTaskContract.View<EmergencyBusBean> view) {
        super(view);
    }

    @Override
    public EmergencyBusBean getDate(String result) {
        // A null result string gives null, which requestDetail reports as a load error; malformed
        // JSON makes Gson throw instead.
        return new Gson().fromJson(result, EmergencyBusBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_EMERGENCY_BUS_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, getDetailUrl(), params, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                EmergencyBusBean bean = getDate(result);
                // A null bean here means the reply parsed to nothing; network or server failures
                // arrive separately through onFailed.
                if (bean != null) {
                    mView.requestDetailSuccess(bean);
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
                // A token failure shows the base presenter's logout dialog instead of an error
                // text.
                showLogOutDialog(mContext);
            }
        });
    }

}
