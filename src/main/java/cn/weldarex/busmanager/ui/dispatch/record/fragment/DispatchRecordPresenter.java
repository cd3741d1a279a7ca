/*
 * Loads one page of OutBusBean records for a DispatchRecordFragment tab. queryList takes the
 * parameters last given to setParams, adds the finished flag, and asks BaseListPresenter to query
 * the URL chosen by enterType. getListDate parses the JSON reply into a ListContainerBean with
 * Gson.
 */
package cn.weldarex.busmanager.ui.dispatch.record.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class DispatchRecordPresenter extends BaseListPresenter<OutBusBean> {
    private boolean isDone = false;
    private int enterType;
    private String emptyMessage;
    /**
     * Indexed by enterType; entries 0 and 2 share one endpoint, and an enterType outside 0–5
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] urls = new String[]{HttpApi.QUERY_OUT_BUS_LIST_DRIVER, HttpApi.QUERY_OUT_BUS_LIST, HttpApi.QUERY_OUT_BUS_LIST_DRIVER, HttpApi.QUERY_OUT_BUS_LIST_INITIATOR, HttpApi.QUERY_OUT_BUS_LIST_DISPATCH,HttpApi.CAR_DISPATCH_RECODE_HF_LIST};
    /**
     * Set by the fragment before loading and on each search; null means no filters.
     */
    private HttpParams _params;

    public DispatchRecordPresenter(BaseListContract.View<OutBusBean> mView, boolean isDone, int enterType, String emptyMessage) {
        super(mView);
        this.isDone = isDone;
        this.enterType = enterType;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        // The stored object itself is reused, so isFinishUseTask is written into the fragment's
        // parameter set on every page load.
        HttpParams params = _params == null ? new HttpParams() : _params;
        params.put("isFinishUseTask", isDone);//是否为已完结的任务
        // With emptyMessage "用车记录", an empty result shows "暂时没有用车记录".
        queryList(context, params, page, urls[enterType], "暂时没有" + emptyMessage);
    }

    @Override
    public ListContainerBean<OutBusBean> getListDate(String s) {
        return new Gson().fromJson(s, new TypeToken<ListContainerBean<OutBusBean>>() {
        }.getType());
    }

    public void setParams(HttpParams params) {
        this._params = params;
    }
}
