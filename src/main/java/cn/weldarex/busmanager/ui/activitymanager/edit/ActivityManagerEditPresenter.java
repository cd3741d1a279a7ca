/*
 * Makes the edit screen's two network calls through HttpUtils and turns their results into view
 * callbacks. submit posts the form to the add or update endpoint, and dropDown loads the
 * publish-type list. In both, a failure goes to showError and an expired token opens the logout
 * dialog.
 */
package cn.weldarex.busmanager.ui.activitymanager.edit;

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

public class ActivityManagerEditPresenter extends BasePresenter<ActivityManagerEditContract.View> implements ActivityManagerEditContract.Presenter {
    public ActivityManagerEditPresenter(ActivityManagerEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(Context context, HttpParams params, boolean isUpdate) {
        // isUpdate selects LOAD_ACTIVITY_UPDATE, otherwise LOAD_ACTIVITY_ADD. On success the
        // response body is not read.
        HttpUtils.getInstance().post(context, isUpdate ? HttpApi.LOAD_ACTIVITY_UPDATE : HttpApi.LOAD_ACTIVITY_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void dropDown(Context context) {
        HttpParams params = new HttpParams();
        // Requests the dictionary entries stored under the code pub_type.
        params.put("code", "pub_type");
        HttpUtils.getInstance().get(context, HttpApi.DROPDOWN, params, "正在查询发布类型...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // The TypeToken keeps the List<DictionBean> element type that generics erase, so
                // Gson builds DictionBean objects rather than maps.
                List<DictionBean> beans = gson.fromJson(response, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.dropDownSuccess(beans);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }
}
