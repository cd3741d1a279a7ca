/*
 * Loads a repair-request task's detail for the shared task screen. requestDetail posts the task id
 * to the URL from getDetailUrl through the shared HTTP helper while a progress message shows. The
 * JSON reply is parsed with Gson into CarRepairBean and handed to the view. A null parse or a
 * failed request goes to showError, and an expired token opens the logout dialog. getDate parses
 * the same bean type from a string that is already in hand, with no request.
 */
package cn.weldarex.busmanager.ui.task.repair;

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

/**
 * desc: 维保申请详情
 */
public class TaskCarRepairDetailPresenter extends BaseTaskPresenter<CarRepairBean>
        implements BaseTaskContract.Presenter {

    /**
     * The view given here is kept by the base class as mView and receives every result callback
     * below.
     */
    public TaskCarRepairDetailPresenter(BaseTaskContract.View<CarRepairBean> mView) {
        super(mView);
    }

    @Override
    public void requestDetail(Context mContext, String id) {
        Map<String, Object> map = new HashMap<>();
        // The task id is the only request parameter; a null id is still put, since HashMap accepts
        // null values.
        map.put("id", id);
        HttpUtils.getInstance().post(mContext, getDetailUrl(), map,
                "正在获取任务数据...", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Gson returns null for an empty body, which the next check routes to the
                        // error message instead of the view.
                        CarRepairBean repairBean = new Gson().fromJson(result,
                                CarRepairBean.class);
                        if (repairBean != null) {
                            mView.requestDetailSuccess(repairBean);
                        } else {
                            mView.showError("获取任务数据失败...");
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }

                    @Override
                    public void onTokenFailed() {
                        // Token failures skip showError and ask the user to log in again.
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public CarRepairBean getDate(String data) {
        // Unlike requestDetail, this result is not null-checked, so callers get null for an empty
        // string.
        return new Gson().fromJson(data, CarRepairBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_CAR_REPAIR_DETAIL;
    }
}
