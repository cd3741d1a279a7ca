/*
 * Queries the server for how many evaluations a dispatch record has and reports the count, an
 * error, or an expired login back to the view.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CarEvaluateDetailPresenter extends BasePresenter<CarEvaluateDetailContract.View> implements CarEvaluateDetailContract.Presenter {
    public CarEvaluateDetailPresenter(CarEvaluateDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadIsEvaluate(Context mContext, String taskID) {
        Map<String, String> params = new HashMap<>();
        // The record id is sent under the "busId" key.
        params.put("busId", taskID);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DRIVER_EVALUATE_NUM, params, "正在查询详情....", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // The response body is expected to be a bare JSON number, such as 1, which Gson
                // reads as an Integer and unboxes for the view.
                Integer integer = gson.fromJson(json, Integer.class);
                mView.loadIsEvaluateSuccess(integer);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                // An expired token shows the log-out dialog instead of an error toast.
                showLogOutDialog(mContext);
            }
        });
    }
}
