/*
 * Runs the two network calls behind the reason screen and hands the results to its view. The
 * detail query parses the response into a CarViolationBean. The save posts the form map to the add
 * or the edit endpoint. Both calls show a progress text, report failures through the view's
 * showError and answer an expired token with the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

public class CarReasonEditPresenter extends BasePresenter<CarReasonEditContract.View> implements CarReasonEditContract.Presenter {

    public CarReasonEditPresenter(CarReasonEditContract.View view) {
        super(view);
    }

    @Override
    public void queryReason(Context ctx, String alarmId) {
        HttpParams params = new HttpParams();
        // The alarm's own id is sent under "id". The response is that alarm's reason record, not
        // the alarm itself.
        params.put("id", alarmId);
        HttpUtils.getInstance().post(ctx, HttpApi.CAR_ALARM_REASON_DETAIL, params, "正在查询告警原因...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // A JSON null body parses to null, which the view treats as no record written yet.
                mView.queryReasonSuccess(new Gson().fromJson(json, CarViolationBean.class));
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void save(Context ctx, Map<String, String> params, boolean isEdit) {
        // isEdit picks the endpoint. In the edit case the params already carry the record id under
        // "id".
        HttpUtils.getInstance().post(ctx, isEdit ? HttpApi.CAR_ALARM_REASON_EDIT : HttpApi.CAR_ALARM_REASON_ADD, params, "正在保存告警原因...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.saveSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }
}
