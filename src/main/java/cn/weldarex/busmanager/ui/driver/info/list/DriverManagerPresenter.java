/*
 * Drives the driver list queries for the shared list base and adds two requests: loading the
 * driver status options and posting a status change. Successful results go back through the
 * `onDriverManager` callbacks. Failures go to the view's `showError`, and token failures open the
 * logout dialog.
 */
package cn.weldarex.busmanager.ui.driver.info.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class DriverManagerPresenter extends BaseListPresenter<DriverBean> {

    /**
     * Both are fixed at construction; an empty status means no status filter.
     */
    private String url, status;

    public DriverManagerPresenter(BaseListContract.View<DriverBean> view, String url, String status) {
        super(view);
        this.url = url;
        this.status = status;
    }

    @Override
    public ListContainerBean<DriverBean> getListDate(String data) {
        // The `TypeToken` keeps the generic element type so Gson builds `DriverBean` items instead
        // of maps.
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<DriverBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int current, String key) {
        HttpParams httpParams = new HttpParams();
        // Empty values are left out. For example, key "Li" with status "1" sends name=Li and
        // status=1, while an empty key and empty status send neither. The key must not be null,
        // since `isEmpty` is called on it.
        if (!key.isEmpty()) {
            httpParams.put("name", key);
        }

        if (!status.isEmpty()) {
            httpParams.put("status", status);
        }
        queryList(context, httpParams, current, url, "暂时没有驾驶员信息....");
    }

    /**
     * Asks the dropdown endpoint for the "driver_status" dictionary. The row position is handed
     * back unchanged so the activity knows which driver the options are for.
     */
    public void dropDown(Context mContext, onDriverManager onDriverManager, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("code", "driver_status");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, httpParams, "正在查询驾驶员状态...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DictionBean> myData = new Gson().fromJson(data, new TypeToken<List<DictionBean>>() {
                }.getType());
                onDriverManager.dropDownSuccess(myData, position);
            }

            @Override
            public void onFailed(String text) {
                mView.showError(text);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    public void updateDriverStatus(Context mContext, HttpParams params, onDriverManager onDriverManager) {
        // The response body is not read; only success matters, which triggers the activity's list
        // refresh.
        HttpUtils.getInstance().post(mContext, HttpApi.UPDATE_DRIVER_STATUS, params, "正在修改驾驶员状态...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                onDriverManager.updateDriverStatusSuccess();
            }

            @Override
            public void onFailed(String text) {
                mView.showError(text);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * Implemented by `DriverManagerActivity` to receive the status options and the update
     * confirmation.
     */
    public interface onDriverManager {
        //下拉框接口
        void dropDownSuccess(List<DictionBean> data, int position);
        //状态修改成功
        void updateDriverStatusSuccess();
    }
}
