/*
 * Sends the car repair edit screen's network requests and turns each response into a call on the
 * view. Each method sends its request through the shared HttpUtils instance with a progress
 * message, parses the JSON result with Gson into a string, a bean or a bean list, and passes it to
 * the matching view callback. Every request sends failures to showError and expired-token replies
 * to the logout dialog from BasePresenter. submit saves a record through the add or edit endpoint,
 * and sureSubmit then submits a saved record by its id.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;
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

public class CarRepairEditPresenter extends BasePresenter<CarRepairEditContract.View> implements CarRepairEditContract.Presenter {

    /**
     * The view goes to BasePresenter, and the callbacks below reach it through the inherited
     * mView.
     */
    public CarRepairEditPresenter(CarRepairEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map params, boolean isUpdate) {
        // isUpdate selects the edit endpoint for an existing record and the add endpoint
        // otherwise, and params are passed through as given.
        HttpUtils.getInstance().post(mContext,
                isUpdate ? HttpApi.LOAD_CAR_REPAIR_EDIT : HttpApi.LOAD_CAR_REPAIR_ADD,
                params,
                "正在提交车辆维修信息...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The body is read as one JSON string, so a response of "\"r1\"" gives the
                        // id r1.
                        String id = new Gson().fromJson(result, String.class);
                        // An update counts as successful even without a returned id
                        if (isUpdate | id != null) {
                            mView.submitSuccess(id);
                        } else {
                            mView.showError("提交失败,请重试 \u2757\ufe0f\u2757\ufe0f");
                        }
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        mView.showError(errorInfo);
                    }

                    @Override
                    public void onTokenFailed() {
                        // A rejected token does not reach showError; the user gets the logout
                        // dialog instead.
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public void queryDetail(Context mContext, String id) {
        // The record is looked up by its own id under the key "id".
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext,
                HttpApi.LOAD_CAR_REPAIR_DETAIL,
                params,
                "正在查询详情...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The whole response maps onto one CarRepairBean, the same type the list
                        // screen shows.
                        CarRepairBean repairBean = new Gson().fromJson(result, CarRepairBean.class);
                        mView.queryDetailSuccess(repairBean);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        mView.showError(errorInfo);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public void queryHandelDetail(Context mContext, String repairId) {
        Map<String, String> params = new HashMap<>();
        // Repair line items are keyed by the parent record's id under "repairId", not "id".
        params.put("repairId", repairId);
        HttpUtils.getInstance().post(mContext,
                HttpApi.LOAD_CAR_REPAIR_HANDEL_DETAIL,
                params,
                "正在查询维修明细...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The anonymous TypeToken subclass keeps the element type at runtime, so
                        // Gson builds CarRepairDetailBean objects rather than generic maps.
                        List<CarRepairDetailBean> repairDetailList = new Gson().fromJson(result, new TypeToken<List<CarRepairDetailBean>>() {
                        }.getType());
                        mView.queryHandelDetailSuccess(repairDetailList);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        mView.showError(errorInfo);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public void sureSubmit(Context mContext, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext,
                HttpApi.LOAD_CAR_REPAIR_SUBMIT,
                params,
                "正在提交申请...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is ignored, so any success reply counts as a completed
                        // submission.
                        mView.sureSubmitSuccess();
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        mView.showError(errorInfo);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public void queryInstance(Context mContext, String id) {
        // Unlike the other calls this one is a GET, so the id goes into OkGo HttpParams instead of
        // a Map.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext,
                HttpApi.QUERY_TASK_INSTANCE,
                params,
                "正在获取流程...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The workflow steps arrive as a JSON array that is parsed into
                        // TaskInstanceBean objects for the view.
                        List<TaskInstanceBean> instanceList = new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                        }.getType());
                        mView.queryInstanceSuccess(instanceList);
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        mView.showError(errorInfo);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }
}
