/*
 * Runs the edit screen's server calls through the HttpUtils singleton and turns each JSON reply
 * into beans for the view. Every method follows the same shape: it builds parameters and issues a
 * GET or POST with a loading message. On success it parses the reply with Gson and calls the
 * matching View callback. On failure it passes the message to showError, and on an expired token
 * it shows the log-out dialog. No state is kept between calls beyond the inherited mView.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:活动用车编辑Presenter
 */

public class ActivityUseCarEditPresenter extends BasePresenter<ActivityUseCarEditContract.View>
        implements ActivityUseCarEditContract.Presenter {
    public ActivityUseCarEditPresenter(ActivityUseCarEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context mContext, Map map, boolean isEdit) {
        // isEdit chooses the update endpoint over the add endpoint; the caller's map is posted as
        // given.
        HttpUtils.getInstance().post(mContext, isEdit ? HttpApi.LOAD_ACTIVITY_CAR_UPDATE : HttpApi.LOAD_ACTIVITY_CAR_ADD, map, "正在提交活动用车信息...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The reply body is parsed as a JSON string, which becomes the id handed to
                // submitSuccess.
                String id = new Gson().fromJson(s, String.class);
                // The single | evaluates both sides, so an edit always reports success, even with
                // a null id, while an add needs a non-null id; for example, isEdit false with a
                // reply of JSON null gives id null and takes the error branch.
                if (isEdit | id != null) {
                    mView.submitSuccess(id);
                } else {
                    mView.showError("提交失败,请重试 ❗️❗️");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }

            @Override
            public void onTokenFailed() {
                // For every request in this class a token failure brings up the log-out prompt
                // instead of an error message.
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void dropUseReasonDown(Context mContext) {
        HttpParams params = new HttpParams();
        // The logged-in user's id is read from the stored preference under the key
        // system_user_login_id and sent as a query parameter.
        params.put("userId", CommonUtils.getSpUtilValue("system_user_login_id"));
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USE_CAR_REASON, params, "正在查询用车理由...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The TypeToken keeps the element type so Gson builds DictionBean objects rather
                // than generic maps.
                List<DictionBean> list = new Gson().fromJson(s, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.dropUseReasonDownSuccess(list);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryDetail(Context mContext, String activityId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", activityId);
        // Unlike the reason and instance queries, which use GET parameters, detail and final
        // submit send their id in a POST body map.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ACTIVITY_CAR_DETAIL, maps, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                UseCarActivityBean bean = new Gson().fromJson(s, UseCarActivityBean.class);
                mView.queryDetailSuccess(bean);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void sureSubmit(Context mContext, String id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ACTIVITY_CAR_SUBMIT, maps, "正在提交申请...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The reply body is ignored; any success response counts as submitted.
                mView.sureSubmitSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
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
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                List<TaskInstanceBean> taskInstanceBeans = new Gson().fromJson(s, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(taskInstanceBeans);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * 请求途经点列表(即县市列表)
     */
    @Override
    public void queryPassPoint(Context mContext) {
        // The request carries no parameters.
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_PASS_POINT_LIST, null, "正在获取县市信息...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                //返回的是一层list,第一项的list字段里才是途经点列表
                List<HashMap> dateList = new Gson().fromJson(s, new TypeToken<List<HashMap>>() {
                }.getType());
                // An empty outer list is reported as an error and returns before
                // queryPassPointSuccess is called.
                if (dateList.isEmpty()) {
                    mView.showError("未获取到县市信息");
                    return;
                }
                // The inner list is re-serialised and parsed again to turn the untyped map contents
                // into PassingPointBean.
                List<PassingPointBean> list = new Gson().fromJson(new Gson().toJson(dateList.get(0).get("list")), new TypeToken<List<PassingPointBean>>() {
                }.getType());
                //把经纬度和名称转换到经纬度、地址字段
                for (PassingPointBean bean : list) {
                    // For example, a point with longitude 120.1, latitude 30.2 and name N ends
                    // with lon 120.1, lat 30.2 and address N.
                    bean.setLon(bean.getLongitude());
                    bean.setLat(bean.getLatitude());
                    bean.setAddress(bean.getName());
                }
                mView.queryPassPointSuccess(list);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.showError(errMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
