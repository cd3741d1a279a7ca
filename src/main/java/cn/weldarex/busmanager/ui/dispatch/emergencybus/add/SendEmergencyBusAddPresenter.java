/*
 * Presenter for an emergency-bus dispatch screen that sends its HTTP requests through the
 * HttpUtils singleton and reports back through the view held by BasePresenter. The requests are
 * submitting the dispatch, loading dictionary options, loading a task's process instances, loading
 * county and city passing points, and loading car types. All five follow the same callback shape:
 * onSuccess parses the JSON and calls the matching view success method, onFailed forwards the
 * message to showError, and onTokenFailed opens the logout dialog with the context the callback
 * captured. The requests share no state but mView and need no order between them.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus.add;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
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

public class SendEmergencyBusAddPresenter extends BasePresenter<SendEmergencyBusAddContract.View> implements SendEmergencyBusAddContract.Presenter {

    public SendEmergencyBusAddPresenter(SendEmergencyBusAddContract.View view) {
        super(view);
    }

    @Override
    public void addEmergencyBus(final Context mContext, Map<String, Object> params, int isDispatchCenter) {
        // isDispatchCenter equal to 1 posts to ADD_EMERGENCY_BUS; any other value, such as 0 or 2,
        // posts to ADD_EMERGENCY_BUS_CENTER. params is posted as given, and on success the
        // response body is not read.
        HttpUtils.getInstance().post(mContext, isDispatchCenter == 1 ? HttpApi.ADD_EMERGENCY_BUS : HttpApi.ADD_EMERGENCY_BUS_CENTER, params, "正在派车....", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.addEmergencyBusSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void dropDown(final Context mContext, String userId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USE_CAR_REASON, params, "正在查询用车理由...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson needs the anonymous TypeToken subclass to keep the generic element type;
                // without it the array elements would come back as maps rather than DictionBean
                // objects.
                List<DictionBean> dropDownList = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.dropDownSuccess(dropDownList);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryInstance(final Context mContext, String taskId) {
        HttpParams params = new HttpParams();
        // The task id is sent under the query key "id".
        params.put("id", taskId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<TaskInstanceBean> dropDownList = new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(dropDownList);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryPassPoint(final Context mContext) {
        // No query parameters are sent for this request.
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_PASS_POINT_LIST, null, "正在获取县市信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response is first read loosely as a list of maps, because only the "list"
                // entry of the first element is needed.
                List<HashMap> passPointList = new Gson().fromJson(result, new TypeToken<List<HashMap>>() {}.getType());
                // An empty array reports an error and returns, so get(0) below never runs on an
                // empty list.
                if (passPointList.isEmpty()) {
                    mView.showError("未获取到县市信息");
                    return;
                }
                // Elements after the first are ignored. The nested "list" value is serialized back
                // to JSON and parsed again so Gson turns its maps into typed beans; for example,
                // [{"list":[a,b]},{"list":[c]}] yields beans for a and b only.
                List<PassingPointBean> passPointItem = new Gson().fromJson(new Gson().toJson(passPointList.get(0).get("list")), new TypeToken<List<PassingPointBean>>(){}.getType());
                // Copies longitude, latitude and name into lon, lat and address on each bean
                // before the list reaches the view, so code reading either set of fields sees the
                // same values.
                for(PassingPointBean passingPointBean:passPointItem){
                    passingPointBean.setLon(passingPointBean.getLongitude());
                    passingPointBean.setLat(passingPointBean.getLatitude());
                    passingPointBean.setAddress(passingPointBean.getName());
                }
                mView.queryPassPointSuccess(passPointItem);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryCarType(final Context mContext) {
        HttpParams params = new HttpParams();
        // DROPDOWN serves different dictionaries depending on code; "car_type" selects the car
        // categories.
        params.put("code", "car_type");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params, "正在查询车辆类别...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DictionBean> dropDownList = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.queryCarTypeSuccess(dropDownList);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
