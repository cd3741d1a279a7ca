/*
 * Sends the evaluation form and loads a saved evaluation through HttpUtils, then reports the
 * result back to the view. addEvaluate builds form parameters with the fields and one file per
 * picked image. queryDetail posts only the id and parses the response JSON into CarEvaluateBean.
 * In both calls, success goes to the view's callback, a failure message goes to showError and a
 * token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarEvaluateBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarEvaluatePresenter extends BasePresenter<CarEvaluateContract.View> implements CarEvaluateContract.Presenter {

    public CarEvaluatePresenter(CarEvaluateContract.View view) {
        super(view);
    }

    @Override
    public void addEvaluate(Context context, String driverId, String busId, String score, String evaluateInfo, List<LocalMedia> data) {
        HttpParams params = new HttpParams();
        params.put("driverId", driverId);
        params.put("type", "2");
        params.put("busId", busId);
        params.put("score", score);
        params.put("evaluateInfo", evaluateInfo);
        List<File> files = new ArrayList<>();
        for (LocalMedia item : data) {
            // Each item must have a compressed path, because the file is built from that path and
            // not from the original one.
            files.add(new File(item.getCompressPath()));
        }
        params.putFileParams("file", files);

        HttpUtils.getInstance().post(context, HttpApi.ADD_DRIVER_EVALUATE, params, "正在提交评价信息....", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.addEvaluateSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                // Token failures go to the logout dialog instead of showError.
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void queryDetail(Context context, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.ADD_DRIVER_EVALUATE_DETAIL, params, "正在查询评价信息....", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The whole response body is parsed as CarEvaluateBean and handed to the view
                // unchanged.
                CarEvaluateBean bean = new Gson().fromJson(response, CarEvaluateBean.class);
                mView.queryDetailSuccess(bean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
