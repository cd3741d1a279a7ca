/*
 * Loads a dispatch record's detail and reports back to the view. loadDetail posts the record id to
 * the detail endpoint and shows a progress message. A success reply is parsed with Gson into
 * DispatchDetailBean and handed to loadDetailSuccess. A failure message goes to showError, and a
 * token failure shows the log-out dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.record.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DispatchDetailBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class DispatchDetailPresenter extends BasePresenter<DispatchDetailContract.View> implements DispatchDetailContract.Presenter{
    public DispatchDetailPresenter(DispatchDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context mCtx, String recordId) {
        HttpParams params = new HttpParams();
        params.put("carDispatchRecordId", recordId);
        HttpUtils.getInstance().post(mCtx, HttpApi.LOAD_DISPATCH_DETAIL, params, "正在查询详情....", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The whole response body is parsed as the bean; any field missing from the JSON
                // stays null.
                DispatchDetailBean dispatchDetailBean = new Gson().fromJson(json, DispatchDetailBean.class);
                mView.loadDetailSuccess(dispatchDetailBean);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mCtx);
            }
        });
    }
}
