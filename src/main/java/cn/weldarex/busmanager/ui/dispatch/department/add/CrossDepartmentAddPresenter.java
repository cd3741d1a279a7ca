/*
 * Backs the cross-department add screen with three HTTP calls, each showing a progress message and
 * reporting back to CrossDepartmentAddContract.View. A success calls the matching view callback, a
 * failure message goes to showError, and a token failure brings up the log-out dialog.
 * addEmergencyBus submits the filled form, dropDown loads the use-car reasons for a user, and
 * queryPassPoint loads the passing points to choose from.
 */
package cn.weldarex.busmanager.ui.dispatch.department.add;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrossDepartmentAddPresenter extends BasePresenter<CrossDepartmentAddContract.View> implements CrossDepartmentAddContract.Presenter {
    public CrossDepartmentAddPresenter(CrossDepartmentAddContract.View view) {
        super(view);
    }

    @Override
    public void addEmergencyBus(final Context mContext, Map<String, Object> params) {
        // The params map is posted unchanged; building and checking it is up to the caller.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CROSS_DEPARTMENT_ADD, params, "正在派车....", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                mView.addEmergencyBusSuccess();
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

    @Override
    public void dropDown(final Context mContext, String userId) {
        HttpParams params = new HttpParams();
        // The contract calls this argument param, but here it is always sent as userId.
        params.put("userId", userId);

        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_USE_CAR_REASON, params, "正在查询用车理由...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The TypeToken makes Gson build DictionBean elements; the list is passed to the
                // view as Gson returns it.
                List<DictionBean> dictionBeen = new Gson().fromJson(s, new TypeToken<List<DictionBean>>() {
                }.getType());

                mView.dropDownSuccess(dictionBeen);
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

    @Override
    public void queryPassPoint(final Context mContext) {
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_PASS_POINT_LIST, null, "正在获取县市信息...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                // The response must be a JSON array; an empty array is reported as an error.
                List<HashMap> list = new Gson().fromJson(s, new TypeToken<List<HashMap>>() {
                }.getType());
                if (list.isEmpty()) {
                    mView.showError("未获取到县市信息");
                    return;
                }
                // Gson first reads each element as a raw HashMap, so the nested "list" entry is
                // written back to JSON and parsed again to get typed PassingPointBean objects.
                List<PassingPointBean> passingPointBeen = new Gson().fromJson(new Gson().toJson(list.get(0).get("list")), new TypeToken<List<PassingPointBean>>() {
                }.getType());
                //将经度重新赋值给Lon
                for (PassingPointBean pointBean : passingPointBeen) {
                    // The latitude is copied to lat the same way, and each point's name becomes
                    // its address.
                    pointBean.setLon(pointBean.getLongitude());
                    pointBean.setLat(pointBean.getLatitude());
                    pointBean.setAddress(pointBean.getName());
                }
                mView.queryPassPointSuccess(passingPointBeen);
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
}
