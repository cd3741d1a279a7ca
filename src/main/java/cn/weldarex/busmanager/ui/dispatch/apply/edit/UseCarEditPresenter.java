/*
 * Runs the use-car edit screen's server requests and reports each result to the view held by
 * BasePresenter. Each method builds its parameters and makes one GET or POST through the shared
 * HttpUtils instance, with a progress message. It passes an anonymous HttpListener that parses the
 * reply with Gson. Success goes to the matching View callback, a failure message goes to
 * showError, and a token failure calls showLogOutDialog with the same context. The class adds no
 * fields, so each request stands alone.
 */
package cn.weldarex.busmanager.ui.dispatch.apply.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseCarEditPresenter extends BasePresenter<UseCarEditContract.View> implements UseCarEditContract.Presenter {

    /**
     * The view is passed to BasePresenter and is reached below as mView, which every callback
     * uses.
     */
    public UseCarEditPresenter(UseCarEditContract.View view) {
        super(view);
    }

    /**
     *  提交用车信息
     * @param context
     *  @param data
     * @param isModify
     */
    @Override
    public void submit(final Context context, Map data, final boolean isModify) {
        // isModify selects the edit endpoint over the add endpoint; data is posted as given.
        HttpUtils.getInstance()
                .post(context, isModify ? HttpApi.CAR_APPLY_EDIT : HttpApi.CAR_APPLY_ADD, data, "正在提交用车信息...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The reply body is parsed as a JSON string holding the record id; a JSON
                        // null gives a null id.
                        String id = new Gson().fromJson(s, String.class);
                        // Both sides of the single | are evaluated. An edit counts as success even
                        // with a null id, while an add needs a non-null id: an add that returns
                        // null shows the retry error.
                        if (isModify | id != null) {
                            mView.submitSuccess(id);
                        } else {
                            mView.showError("提交失败,请重试 ❗️❗️");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

    /**
     * 查询车辆类别
     *
     * @param context
     */
    @Override
    public void dropDown(final Context context) {
        HttpParams httpParams = new HttpParams();
        // The dictionary code car_type selects vehicle-type entries from the shared dropdown
        // endpoint.
        httpParams.put("code", "car_type");//要查询车记类别的code值
        HttpUtils.getInstance()
                .get(context, HttpApi.DROPDOWN, httpParams, "正在查询车辆类别...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The TypeToken keeps the generic element type, so Gson builds DictionBean
                        // objects instead of untyped maps.
                        List<DictionBean> list = new Gson().fromJson(s, new TypeToken<List<DictionBean>>() {
                        }.getType());
                        mView.dropDownSuccess(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

    /**
     * 查询用车原因
     *
     * @param context
     */
    @Override
    public void dropUseReasonDown(final Context context) {
        HttpParams httpParams = new HttpParams();
        // Reasons are requested per user, using the login id saved under the key
        // system_user_login_id.
        httpParams.put("userId", CommonUtils.getSpUtilValue("system_user_login_id"));
        HttpUtils.getInstance()
                .get(context, HttpApi.QUERY_USE_CAR_REASON, httpParams, "正在查询用车理由...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        List<DictionBean> list = new Gson().fromJson(s, new TypeToken<List<DictionBean>>() {
                        }.getType());
                        mView.dropUseReasonDownSuccess(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

    /**
     * 查询用车详情
     *
     * @param context
     * @param id
     */
    @Override
    public void queryDetail(final Context context, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance()
                .get(context, HttpApi.USE_CAR_DETAIL, httpParams, "正在查询详情...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The whole reply is mapped onto a single UseCarBean and handed to the
                        // view, which fills the form from it.
                        UseCarBean useCarBean = new Gson().fromJson(s, UseCarBean.class);
                        mView.queryDetailSuccess(useCarBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

    /**
     * 确认提交
     *
     * @param context
     * @param id
     */
    @Override
    public void sureSubmit(final Context context, String id) {
        // Only the application id is sent, as a body map in the same form that submit posts.
        Map data = new HashMap();
        data.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.CAR_APPLY_SUBMIT, data, "正在提交申请...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The reply body is ignored; any successful reply counts as submitted.
                mView.sureSubmitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    /**
     * Fetches the process steps for one application id and passes them to the view as a
     * TaskInstanceBean list.
     */
    @Override
    public void queryInstance(final Context context, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        HttpUtils.getInstance()
                .get(context, HttpApi.QUERY_TASK_INSTANCE, httpParams, "正在获取流程...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        List<TaskInstanceBean> list = new Gson().fromJson(s, new TypeToken<List<TaskInstanceBean>>() {
                        }.getType());
                        mView.queryInstanceSuccess(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

    /**
     * 获取县市信息
     *
     * @param context
     */
    @Override
    public void queryPassPoint(final Context context) {
        // No query parameters are needed, so null is passed in place of HttpParams.
        HttpUtils.getInstance()
                .get(context, HttpApi.QUERY_PASS_POINT_LIST, null, "正在获取县市信息...", new HttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The reply is a list of maps, and only the "list" field of the first
                        // entry is used. An empty reply gives an empty list.
                        List<HashMap> data = new Gson().fromJson(s, new TypeToken<List<HashMap>>() {
                        }.getType());
                        if (data == null || data.isEmpty()) {
                            mView.queryPassPointSuccess(new ArrayList<PassingPointBean>());
                            return;
                        }
                        // Gson first read the nested list as untyped maps inside the HashMap.
                        // Turning it back into JSON and parsing it again gives typed
                        // PassingPointBean objects.
                        List<PassingPointBean> list = new Gson().fromJson(new Gson().toJson(data.get(0).get("list")), new TypeToken<List<PassingPointBean>>() {
                        }.getType());
                        // Each point copies longitude, latitude and name into its lon, lat and
                        // address fields before the list goes to the view.
                        for (PassingPointBean bean : list) {
                            bean.setLon(bean.getLongitude());
                            bean.setLat(bean.getLatitude());
                            bean.setAddress(bean.getName());
                        }
                        mView.queryPassPointSuccess(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.showError(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }

}
