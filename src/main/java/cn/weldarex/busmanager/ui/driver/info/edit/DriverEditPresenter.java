/*
 * Fetches a driver's licence images with a GET request carrying the driver id, while a progress
 * message is shown. The JSON reply is parsed into an `ImageBean` list and passed to the view.
 * Failures go to the view's `showError`, and an expired token brings up the logout dialog.
 */
package cn.weldarex.busmanager.ui.driver.info.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class DriverEditPresenter extends BasePresenter<DriverEditContract.View> implements DriverEditContract.Presenter {
    public DriverEditPresenter(DriverEditContract.View view) {
        super(view);
    }

    @Override
    public void loadDriverImage(Context context, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(
                context,
                HttpApi.QUERY_DRIVER_LICENSE_LIST,
                params,
                "正在查询驾驶证信息...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        // Gson parses the response with a `TypeToken` so the generic list type
                        // survives. When parsing yields null, for example for an empty body, the
                        // view is not called, so the grid keeps its current images.
                        List<ImageBean> beans = new Gson().fromJson(data, new TypeToken<List<ImageBean>>() {
                        }.getType());
                        if (beans != null) {
                            mView.loadDriverImageSuccess(beans);
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }

                    @Override
                    public void onTokenFailed() {
                        // Uses the context captured from the call, so the dialog appears over the
                        // screen that started the request.
                        showLogOutDialog(context);
                    }
                });
    }
}
