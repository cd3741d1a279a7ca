/*
 * Presenter for the emergency activity list that builds request parameters and picks endpoints,
 * leaving paging and deletion flow to the shared list presenter. Cancellation posts the record id
 * itself and reports back to the view as success, as error text, or as a logout dialog on token
 * failure.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class ActivityEmergencyPresenter extends BaseListPresenter<UseCarActivityBean> {

    public ActivityEmergencyPresenter(BaseListContract.View<UseCarActivityBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String key) {
        HttpParams params = new HttpParams();
        // The key must be non-null; an empty key sends only type=2, so the list is filtered by
        // initiator name only when text is entered.
        if (!key.isEmpty()) {
            params.put("initiatorName", key);
        }
        params.put("type", 2);
        queryList(context, params, page, HttpApi.LOAD_ACTIVITY_CAR_LIST, "您还没有应急活动用车记录哦");
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.LOAD_ACTIVITY_CAR_DELETE, "正在删除应急活动用车数据");
    }

    @Override
    public void cancel(Context context, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The view's onCancelSuccess handles what follows a successful cancel; the response body
        // is not read.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ACTIVITY_CAR_CANCEL, params, "正在取消订单...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.onCancelSuccess();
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
    public ListContainerBean<UseCarActivityBean> getListDate(String json) {
        // The anonymous TypeToken keeps the generic element type so Gson builds UseCarActivityBean
        // items rather than untyped maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<UseCarActivityBean>>() {
        }.getType());
    }
}
