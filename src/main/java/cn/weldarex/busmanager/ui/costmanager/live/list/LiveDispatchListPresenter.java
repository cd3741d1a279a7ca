/*
 * Builds the queries and the delete call for the live-dispatch list. The query and its JSON
 * parsing are handed to BaseListPresenter: queryList supplies the filter params, endpoint and
 * empty-list message, and getListDate turns each response page into a ListContainerBean. Delete is
 * a separate POST whose success tells the view through deleteSuccess().
 */
package cn.weldarex.busmanager.ui.costmanager.live.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class LiveDispatchListPresenter extends BaseListPresenter<CarLiveBean> {

    public LiveDispatchListPresenter(BaseListContract.View<CarLiveBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<CarLiveBean> getListDate(String json) {
        // The anonymous TypeToken subclass keeps the generic CarLiveBean parameter, so the page's
        // items are parsed as CarLiveBean.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarLiveBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int searchPage, String key) {
        HttpParams params = new HttpParams();
        // An empty key sends no filter and lists all records. Otherwise the key is sent as a
        // licence-number filter. A null key would fail at isEmpty().
        if (!key.isEmpty()) {
            params.put("licenseNumber", key);
        }
        queryList(context, params, searchPage, HttpApi.QUERY_LIVE_LIST, "没有获取到住宿费用信息");
    }

    @Override
    public void delete(final Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The view is only told of success. Removing the item and refreshing the list are left to
        // deleteSuccess().
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_LIVE_DELETE, params, "正在删除住宿数据...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.deleteSuccess();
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
