package cn.weldarex.busmanager.ui.carmanager.reporting.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarReportingBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages the holiday reports (searched by plate), submits and deletes drafts.
 */
public class CarReportingListPresenter extends BaseListPresenter<CarReportingBean> {
    public interface OnSubmitSuccess {
        void success();
    }

    public CarReportingListPresenter(BaseListContract.View<CarReportingBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        if (!searchKey.isEmpty()) {
            params.put("licenseNumber", searchKey);
        }
        queryList(mContext, params, page, HttpApi.CAR_REPORT_LIST, "您还没有节假日报备哦");
    }

    @Override
    public ListContainerBean<CarReportingBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarReportingBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.CAR_REPORT_DELETE, "正在删除报备...");
    }

    public void submit(Context mContext, String id, OnSubmitSuccess onSubmitSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.CAR_REPORT_SUBMIT, params, "正在提交报备...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                onSubmitSuccess.success();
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
