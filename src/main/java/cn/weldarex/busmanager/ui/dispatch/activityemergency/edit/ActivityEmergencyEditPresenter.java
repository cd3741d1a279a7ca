/*
 * Runs the edit screen's four HTTP requests through the HttpUtils singleton, parses the JSON
 * replies with Gson and hands typed results to the view. Each request passes a progress message
 * and a listener. A failure forwards its message to showError, and a token failure shows the
 * logout dialog with the caller's context. The replies arrive through the listener, so the view
 * callbacks fire only after the HTTP layer invokes it.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityEmergencyEditPresenter extends BasePresenter<ActivityEmergencyEditContract.View> implements ActivityEmergencyEditContract.Presenter {
    public ActivityEmergencyEditPresenter(ActivityEmergencyEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context context, Map params) {
        // The caller's map is posted as is, and the reply body is ignored; only success or failure
        // reaches the view.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ACTIVITY_CAR_EMERGENCY_ADD, params, "正在提交活动用车信息...", new HttpListener() {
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
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void dropUseReasonDown(Context context,String userId) {
        // Sent as a GET, so userId travels in HttpParams rather than a Map.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        HttpUtils.getInstance().get(context, HttpApi.QUERY_USE_CAR_REASON,params, "正在查询用车理由...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The reply must be a JSON array of DictionBean objects. Malformed JSON throws
                // inside onSuccess, so neither view callback runs.
                List<DictionBean> resultList = new Gson().fromJson(data,new TypeToken<List<DictionBean>>() {}.getType());
                mView.dropUseReasonDownSuccess(resultList);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void queryDetail(Context context, String id) {
        // A raw HashMap is built because the post call takes a Map, unlike the GET calls, which
        // use HttpParams.
        Map params = new HashMap();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ACTIVITY_CAR_DETAIL, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                UseCarActivityBean bean = new Gson().fromJson(data, UseCarActivityBean.class);
                mView.queryDetailSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void queryPassPoint(Context context) {
        // No parameters are sent with this request.
        HttpUtils.getInstance().get(context, HttpApi.QUERY_PASS_POINT_LIST, null, "正在获取县市信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The reply is read as an array of untyped maps, and only the first element's
                // "list" entry is used. An empty array is reported as an error.
                List<HashMap> resultList = new Gson().fromJson(data,new TypeToken<List<HashMap>>() {}.getType());
                if (resultList.isEmpty()) {
                    mView.showError("未获取到县市信息");
                    return;
                }
                // The untyped list is serialised back to JSON and parsed again to turn Gson's
                // generic maps into PassingPointBean objects.
                List<PassingPointBean> result = new Gson().fromJson(new Gson().toJson(resultList.get(0).get("list")),new TypeToken<List<PassingPointBean>>() {}.getType());
                // Copies longitude, latitude and name into lon, lat and address on each bean. For
                // example, an entry with name "A" comes out with address "A".
                for(PassingPointBean passingPointBean: result){
                    passingPointBean.setLon(passingPointBean.getLongitude());
                    passingPointBean.setLat(passingPointBean.getLatitude());
                    passingPointBean.setAddress(passingPointBean.getName());
                }
                mView.queryPassPointSuccess(result);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
