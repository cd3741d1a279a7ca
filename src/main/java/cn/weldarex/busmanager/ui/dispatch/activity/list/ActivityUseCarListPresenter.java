/*
 * Loads, deletes and cancels activity vehicle-use requests for the list screen over HTTP. Paged
 * loading and deletion go through BaseListPresenter helpers with this feature's endpoints and
 * messages. Cancel posts directly and reports back to the view.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.list;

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

/**
 * Description: 活动用车列表 Presenter
 */
public class ActivityUseCarListPresenter extends BaseListPresenter<UseCarActivityBean> {

    public ActivityUseCarListPresenter(BaseListContract.View<UseCarActivityBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        // searchKey must be non-null; an empty key sends no filter, otherwise it is sent as
        // initiatorName.
        if (!searchKey.isEmpty()) params.put("initiatorName", searchKey);
        queryList(mContext, params, page, HttpApi.LOAD_ACTIVITY_CAR_LIST, "您还没有活动用车记录哦");
    }

    @Override
    public ListContainerBean<UseCarActivityBean> getListDate(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // UseCarActivityBean items rather than untyped maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<UseCarActivityBean>>() {}.getType());
    }

    @Override
    public void delete(Context mContext, String object) {
        delete(mContext, object, HttpApi.LOAD_ACTIVITY_CAR_DELETE, "正在删除活动用车数据...");
    }

    @Override
    public void cancel(Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The id is posted with a progress message shown during the request.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ACTIVITY_CAR_CANCEL, params, "正在取消订单...",
                new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The view reacts to a successful cancel through onCancelSuccess.
                        mView.onCancelSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.showError(message);
                    }

                    @Override
                    public void onTokenFailed() {
                        // An expired or rejected token shows the logout dialog instead of an error
                        // message.
                        showLogOutDialog(mContext);
                    }
                });
    }
}
