/*
 * Sends a driver's leave request to the server and loads what the edit screen needs: the
 * leave-type options, one leave record's details and its workflow task instances. Each method
 * builds its parameters and calls get or post on the HttpUtils singleton with a context, a text
 * and an anonymous HttpListener. Each listener reports back through mView: parsed data on success,
 * the error text on failure, and the logout dialog when onTokenFailed is called. submit saves the
 * record by adding or updating it, while sureSubmit posts only an id to its own endpoint.
 */
package cn.weldarex.busmanager.ui.driver.leave.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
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
 * Keeps no state of its own; every result reaches the screen through mView inherited from
 * BasePresenter.
 */
public class DriverLeaveEditPresenter extends BasePresenter<DriverLeaveEditContract.View>
        implements DriverLeaveEditContract.Presenter{
    public DriverLeaveEditPresenter(DriverLeaveEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context context, HttpParams params, boolean isEdit) {
        // isEdit picks the endpoint: true updates an existing record, false adds a new one, and
        // the same params go to either.
        String url = isEdit ? HttpApi.DRIVER_LEAVE_UPDATE : HttpApi.DRIVER_LEAVE_ADD;
        HttpUtils.getInstance().post(context, url, params, "正在提交请假信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The body is parsed as a JSON string, so a quoted value such as "12" yields 12
                // without the quotes, and a JSON null yields null.
                String result = new Gson().fromJson(data, String.class);
                // The single | evaluates both sides, and the rule is: in edit mode submitSuccess
                // is called even when result is null, while in add mode a null result shows the
                // retry error instead.
                if (isEdit | result != null) {
                    mView.submitSuccess(result);
                } else {
                    mView.showError("提交失败,请重试 ❗️❗️");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                // A rejected token ends in the logout dialog rather than an error message.
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void dropDown(Context context) {
        HttpParams params = new HttpParams();
        // leave_type is sent as the code parameter to the shared DROPDOWN endpoint.
        params.put("code", "leave_type");
        HttpUtils.getInstance().get(context, HttpApi.DROPDOWN, params, "正在查询请假类型...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The TypeToken carries the generic List<DictionBean> type, which a plain class
                // literal cannot express because generic types are erased.
                List<DictionBean> dictionBeans = new Gson().fromJson(data, new TypeToken<List<DictionBean>>() {}.getType());
                mView.dropDownSuccess(dictionBeans);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void queryDetail(Context context, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.DRIVER_LEAVE_DETAIL, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The details arrive as one JSON object mapped onto a single DriverLeaveBean.
                DriverLeaveBean result = new Gson().fromJson(data, DriverLeaveBean.class);
                mView.queryDetailSuccess(result);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void sureSubmit(Context context, String id) {
        // Unlike the other calls, the id goes in a plain Map, which uses the post overload that
        // takes a map.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        HttpUtils.getInstance().post(context, HttpApi.DRIVER_LEAVE_SUBMIT, map, "正在提交请假...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored; only the fact of success is passed on.
                mView.sureSubmitSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void queryInstance(Context context, String leaveId) {
        HttpParams params = new HttpParams();
        // The leave id is sent under the key id, and the reply is parsed as a list of
        // TaskInstanceBean.
        params.put("id", leaveId);
        HttpUtils.getInstance().get(context, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<TaskInstanceBean> result = new Gson().fromJson(data, new TypeToken<List<TaskInstanceBean>>() {}.getType());
                mView.queryInstanceSuccess(result);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
