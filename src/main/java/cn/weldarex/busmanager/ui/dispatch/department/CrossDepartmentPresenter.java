/*
 * Loads the cross-department dispatch list and cancels single orders over HTTP, reporting back to
 * the list view. queryList hands the filter, page index, endpoint and empty-list message to
 * BaseListPresenter, and getListDate turns a response body into a ListContainerBean.
 */
package cn.weldarex.busmanager.ui.dispatch.department;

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

public class CrossDepartmentPresenter extends BaseListPresenter<EmergencyBusBean> {
    public CrossDepartmentPresenter(BaseListContract.View<EmergencyBusBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<EmergencyBusBean> getListDate(String s) {
        // The anonymous TypeToken keeps the EmergencyBusBean element type that erasure would
        // otherwise lose.
        return new Gson().fromJson(s, new TypeToken<ListContainerBean<EmergencyBusBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String key) {
        HttpParams params = new HttpParams();
        // key must not be null; an empty key sends no licenseNumber filter.
        if (!key.isEmpty()) {
            params.put("licenseNumber", key);
        }
        queryList(context, params, pageIndex, HttpApi.LOAD_CROSS_DEPARTMENT_LIST, "暂时没有跨部门派车数据");
    }

    @Override
    public void cancel(final Context mContext, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Success calls onCancelSuccess on the view, a failure message goes to showError, and a
        // token failure shows the log-out dialog.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CROSS_DEPARTMENT_CANCEL, map, "正在取消订单...", new HttpListener() {
            @Override
            public void onSuccess(String s) {
                mView.onCancelSuccess();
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
