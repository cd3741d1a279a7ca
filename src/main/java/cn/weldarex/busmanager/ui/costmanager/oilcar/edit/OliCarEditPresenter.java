/*
 * Implements the edit screen's four server calls through the shared HttpUtils singleton. Each call
 * builds request parameters, sends them with a progress message and routes the outcome to the
 * view. Success bodies are parsed with Gson into the bean types the View expects. Ordinary
 * failures go to showError, while an expired token shows the shared logout dialog instead of
 * reaching the view. mView, inherited from BasePresenter, is the only state these methods share.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.edit;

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

public class OliCarEditPresenter extends BasePresenter<OliCarEditContract.View> implements OliCarEditContract.Presenter {

    public OliCarEditPresenter(OliCarEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(final Context mContext, HttpParams params, boolean isUpdate) {
        // One method serves both create and edit. isUpdate true posts to the update endpoint and
        // false to the add endpoint, with the same params built by the caller.
        HttpUtils.getInstance().post(mContext,
                isUpdate ? HttpApi.QUERY_OLI_UPDATE : HttpApi.QUERY_OLI_ADD,
                params, "正在提交数据...", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The response body is ignored; only reaching onSuccess matters to the
                        // view.
                        mView.submitSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.showError(message);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }

    @Override
    public void dropDown(final Context mContext) {
        HttpParams params = new HttpParams();
        // Asks the dictionary endpoint for the oil type entries, which are parsed below as a JSON
        // array of DictionBean.
        params.put("code", "oil_type");

        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params, "正在查询类型...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic List<DictionBean> type at
                // runtime, which Gson needs to build DictionBean elements rather than generic
                // maps.
                Type type = new TypeToken<List<DictionBean>>() {}.getType();
                List<DictionBean> list = new Gson().fromJson(result, type);
                mView.dropDownSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void loadImages(final Context mContext, String unionId) {
        HttpParams params = new HttpParams();
        params.put("unionId", unionId);
        // Images are looked up by the owning unionId together with a fixed type value for this
        // kind of record.
        params.put("type", "carAddOilRecord");

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_OLI_IMAGES, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<List<ImageBean>>() {}.getType();
                List<ImageBean> list = new Gson().fromJson(result, type);
                mView.loadImagesSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryApplyInfo(final Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_CAR_APPLY_BY_DISPATCH_ID, params, "正在查询申请和用车信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Parsed as a single object, not a list; a body of JSON null gives a null bean.
                UseCarBean bean = new Gson().fromJson(result, UseCarBean.class);
                mView.queryApplyInfoSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
