/*
 * Loads and parses the personnel dispatch task detail for the shared task screen. requestDetail
 * posts the task id to the detail URL and turns the JSON reply into a DispatchPersonBean. It
 * reports either the bean or an error to the view held by the base presenter. getDate does the
 * same parsing on its own.
 */
package cn.weldarex.busmanager.ui.task.person;

import android.content.Context;

import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TaskPersonDetailPresenter extends BaseTaskPresenter<DispatchPersonBean> implements BaseTaskContract.Presenter {

    public TaskPersonDetailPresenter(BaseTaskContract.View<DispatchPersonBean> taskView) {
        super(taskView);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_DISPATCH_PERSON_DETAIL;
    }

    @Override
    public DispatchPersonBean getDate(String resultStr) {
        // A new Gson is made for each call; a JSON null body gives null here.
        return new Gson().fromJson(resultStr, DispatchPersonBean.class);
    }

    @Override
    public void requestDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(context, getDetailUrl(), params, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                DispatchPersonBean bean = new Gson().fromJson(result, DispatchPersonBean.class);
                // Gson returns null for a JSON null reply, so that case shows the fixed
                // load-failure message instead of handing a null bean to the view.
                if (bean != null) {
                    mView.requestDetailSuccess(bean);
                } else {
                    mView.showError("获取任务数据失败...");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                // A token failure opens the logout dialog instead of showing an error.
                showLogOutDialog(context);
            }
        });
    }
}
