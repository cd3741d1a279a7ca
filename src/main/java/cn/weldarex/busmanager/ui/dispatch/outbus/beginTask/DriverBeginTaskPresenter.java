/*
 * Sends the begin-task screen's two POST requests through HttpUtils and turns each response into a
 * view callback. beginTask parses the reply as a JSON string and passes a non-empty one to
 * beginTaskSuccess. loadDetailFile posts the carId and parses a DriverTaskFileBean. Request
 * failures go to showError, and token failures open the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.beginTask;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DriverTaskFileBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class DriverBeginTaskPresenter extends BasePresenter<DriverBeginTaskContract.View> implements DriverBeginTaskContract.Presenter {

    public DriverBeginTaskPresenter(DriverBeginTaskContract.View mView) {
        super(mView);
    }

    @Override
    public void beginTask(Context mContext, HttpParams httpParams) {
        HttpUtils.getInstance().post(mContext, HttpApi.DRIVER_BEGIN_TASK, httpParams, "正在开始任务。。。。", new HttpListener() {

            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new Gson();
                // The body must be a JSON string. Both a null result and an empty string count as
                // failure and show the retry message.
                String bean = gson.fromJson(jsonData, String.class);
                if (bean != null && !TextUtils.isEmpty(bean)) {
                    mView.beginTaskSuccess(bean);
                } else {
                    mView.showError("开始任务失败，请稍后重试");
                }
            }

            @Override
            public void onFailed(String error) {
                // The error text from the HTTP layer is shown as it comes.
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void loadDetailFile(Context mContext, String carId) {
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        HttpUtils.getInstance().post(mContext, HttpApi.DRIVER_BEGIN_TASK_IMG, params, "正在获取任务图片。。。。", new HttpListener() {

            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new Gson();
                DriverTaskFileBean bean = gson.fromJson(jsonData, DriverTaskFileBean.class);
                // A null bean, as Gson returns for an empty body, is dropped with no message. The
                // photo area then stays empty and mileage stays unfilled.
                if (bean != null) {
                    mView.loadDetailFileSuccess(bean);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                // Same token handling as beginTask: the user is asked to log out.
                showLogOutDialog(mContext);
            }
        });
    }
}
