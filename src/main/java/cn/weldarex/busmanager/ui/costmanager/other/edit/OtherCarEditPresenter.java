/*
 * Sends the edit screen's four requests through the shared HttpUtils instance and turns each reply
 * into a call on the view. Every request uses an HttpListener with three outcomes: a success
 * callback, showError with the failure message, or the logout dialog when the token is rejected.
 * Gson parses the replies into a DictionBean list, an ImageBean list or a single UseCarBean before
 * they reach the view. The submit reply body is not read.
 */
package cn.weldarex.busmanager.ui.costmanager.other.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

public class OtherCarEditPresenter extends BasePresenter<OtherCarEditContract.View> implements OtherCarEditContract.Presenter {

    public OtherCarEditPresenter(OtherCarEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(final Context mContext, HttpParams params, boolean isUpdate) {
        String url;
        if (isUpdate) {
            url = HttpApi.QUERY_OTHER_UPDATE;
        } else {
            url = HttpApi.QUERY_OTHER_ADD;
        }
        HttpUtils.getInstance().post(mContext, url, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Only the fact of success reaches the view. Any server data in the reply is
                // dropped.
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                // mContext is declared final so the anonymous listener can capture it for the
                // dialog.
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void dropDown(final Context mContext) {
        HttpParams params = new HttpParams();
        // The code "driver_fee_type" tells the DROPDOWN endpoint which dictionary to return, here
        // the fee types for the type picker.
        params.put("code", "driver_fee_type");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params, "正在查询费用类型...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<DictionBean> type, which
                // a plain List.class would lose, so Gson builds DictionBean elements instead of
                // generic maps.
                Type listType = new TypeToken<List<DictionBean>>() {
                }.getType();
                List<DictionBean> beanList = gson.fromJson(data, listType);
                mView.dropDownSuccess(beanList);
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

    @Override
    public void loadImages(final Context mContext, String id) {
        HttpParams params = new HttpParams();
        // Images are requested by the record's id under "unionId", together with the fixed type
        // tag "carOtherFeeRecord".
        params.put("unionId", id);
        params.put("type", "carOtherFeeRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_OTHER_IMAGES, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ImageBean>>() {
                }.getType();
                List<ImageBean> beanList = gson.fromJson(data, listType);
                mView.loadImagesSuccess(beanList);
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

    @Override
    public void queryApplyInfo(final Context mContext, String dispatchId) {
        HttpParams params = new HttpParams();
        // The dispatch id is sent under the key "id".
        params.put("id", dispatchId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_CAR_APPLY_BY_DISPATCH_ID, params, "正在查询申请和用车信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // Parsed as a single object rather than a list, so the reply is expected to hold
                // exactly one UseCarBean.
                UseCarBean bean = gson.fromJson(data, UseCarBean.class);
                mView.queryApplyInfoSuccess(bean);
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
