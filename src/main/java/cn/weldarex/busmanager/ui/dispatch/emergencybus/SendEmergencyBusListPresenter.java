/*
 * Supplies the emergency dispatch list screen with data and actions. queryList builds the filter
 * parameters and hands paging to the base class's query against LOAD_EMERGENCY_BUS_LIST.
 * getListDate turns each JSON page into a ListContainerBean. cancel posts a record id and reports
 * the outcome to the view, while delete goes through the base helper with another endpoint.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class SendEmergencyBusListPresenter extends BaseListPresenter<EmergencyBusBean> {

    public SendEmergencyBusListPresenter(BaseListContract.View<EmergencyBusBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<EmergencyBusBean> getListDate(String json) {
        // The anonymous TypeToken keeps the generic argument, so Gson builds EmergencyBusBean
        // elements instead of plain maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<EmergencyBusBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int pageIndex, String otherWhere) {
        HttpParams p = new HttpParams();
        // otherWhere must not be null, because isEmpty is called on it. An empty string sends no
        // driverName filter.
        if (!otherWhere.isEmpty())
            p.put("driverName", otherWhere);
        // The last argument is the text given to the base query for an empty result.
        queryList(mContext, p, pageIndex, HttpApi.LOAD_EMERGENCY_BUS_LIST, "暂时没有应急派车数据");
    }

    @Override
    public void delete(Context mContext, String id) {
        // delete uses DISPATCH_RECORD_CANCEL, while cancel below posts to
        // LOAD_EMERGENCY_BUS_CANCEL.
        delete(mContext, id, HttpApi.DISPATCH_RECORD_CANCEL, "正在取消");
    }

    @Override
    public void cancel(Context mContext, String id) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        // Posts {"id": id} while showing "正在取消订单...". Success calls onCancelSuccess, a failure
        // passes its message to showError, and a token failure shows the logout dialog.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_EMERGENCY_BUS_CANCEL, p, "正在取消订单...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ((BaseListContract.View) mView).onCancelSuccess();
            }

            @Override
            public void onFailed(String message) {
                ((BaseListContract.View) mView).showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
