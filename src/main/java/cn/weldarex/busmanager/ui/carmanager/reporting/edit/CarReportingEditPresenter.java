/*
 * Sends the report form to the server and passes the outcome back to the view. submit posts the
 * map to the update endpoint when editing and to the add endpoint otherwise, showing a progress
 * message. Success calls submitSuccess, a failure passes the server message to showError, and a
 * token failure opens the log-out dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class CarReportingEditPresenter extends BasePresenter<CarReportingEditContract.View> implements CarReportingEditContract.Presenter {

    public CarReportingEditPresenter(CarReportingEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context mContext, Map<String, Object> params, boolean isEdit) {
        HttpUtils.getInstance().post(mContext, isEdit ? HttpApi.CAR_REPORT_UPDATE : HttpApi.CAR_REPORT_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.submitSuccess();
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
