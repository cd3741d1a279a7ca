/*
 * Fetches the vehicle type dictionary for the type editor. dropDown sends a GET with code car_type
 * and a loading message. It parses the JSON reply into DictionBean items and passes them to the
 * view. Failures go to showError, and a rejected token opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.cartype;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 描述：用车车辆类型/编辑
 */

public class CarTypeEditPresenter extends BasePresenter<CarTypeEditContract.View> implements CarTypeEditContract.Presenter {

    public CarTypeEditPresenter(CarTypeEditContract.View mView) {
        super(mView);
    }


    @Override
    public void dropDown(Context mContext) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("code", "car_type");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, httpParams, "正在查询车辆类别...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The parsed list is passed on without a null check, and the view treats null as
                // "keep the cached list".
                List<DictionBean> carTypeData = new Gson().fromJson(data, new TypeToken<List<DictionBean>>(){}.getType());
                mView.dropDownSuccess(carTypeData);
            }
            @Override
            public void onFailed(String code) {
                mView.showError(code);
            }
            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
