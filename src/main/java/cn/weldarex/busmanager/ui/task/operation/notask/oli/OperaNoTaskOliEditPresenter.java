/*
 * Sends the fuel-record form to the server and fetches the oil type option list, turning each HTTP
 * outcome into a view callback. Both requests follow one pattern: success goes to a specific view
 * method, a failure message goes to showError, and a token failure calls showLogOutDialog from
 * BasePresenter.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.oli;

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

/**
 * To:加油编辑
 */
public class OperaNoTaskOliEditPresenter extends BasePresenter<OperaNoTaskOliEditContract.View> implements OperaNoTaskOliEditContract.Presenter {

    public OperaNoTaskOliEditPresenter(OperaNoTaskOliEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(final Context mContext, HttpParams params) {
        // params is posted unchanged. The reply body is never read, so only success or failure
        // reaches the view.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_OLI_INPUT_DATA, params,
                "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String str) {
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

    @Override
    public void dropDown(final Context mContext) {
        HttpParams params = new HttpParams();
        // The only parameter is the fixed code oil_type, sent to the shared DROPDOWN endpoint.
        params.put("code", "oil_type");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params,
                "正在查询类型...", new HttpListener() {
            @Override
            public void onSuccess(String str) {
                // The body is parsed as a JSON array of DictionBean. A body that is not such an
                // array makes Gson throw here, before the view is called.
                List<DictionBean> data = new Gson().fromJson(str, new TypeToken<List<DictionBean>>(){}.getType());
                mView.dropDownSuccess(data);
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
