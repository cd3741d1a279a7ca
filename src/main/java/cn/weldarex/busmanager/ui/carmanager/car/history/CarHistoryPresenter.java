/*
 * Runs the track query for CarHistoryActivity through HttpUtils, with a progress text shown while
 * it runs. Gson reads the success JSON as a list of CarLocationBean and passes it to the view. A
 * failure message goes to the view's toast, and an expired token opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.car.history;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarLocationBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CarHistoryPresenter extends BasePresenter<CarHistoryContract.View> implements CarHistoryContract.Presenter {

    public CarHistoryPresenter(CarHistoryContract.View view) {
        super(view);
    }

    @Override
    public void loadHistory(Context mContext, HttpParams params) {
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_CAR_HISTORY, params, "正在查询历史轨迹...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The TypeToken keeps the element type, so Gson builds CarLocationBean objects
                // rather than maps. A JSON null gives a null list, which loadHistorySuccess treats
                // as no points.
                List<CarLocationBean> list = new Gson().fromJson(json, new TypeToken<List<CarLocationBean>>() {
                }.getType());
                mView.loadHistorySuccess(list);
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
