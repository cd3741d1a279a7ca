package cn.weldarex.busmanager.ui.dispatch.apply.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 用车申请列表 Presenter
 */
public class UseCarListPresenter extends BaseListPresenter<UseCarBean> {

    public UseCarListPresenter(BaseListContract.View<UseCarBean> view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int page, String searchKey) {
        HttpParams params = new HttpParams();
        if (!searchKey.isEmpty()) params.put("initiatorName", searchKey);
        queryList(mContext, params, page, HttpApi.CAR_APPLY_LIST, "您还没有用车申请记录哦");
    }

    @Override
    public ListContainerBean<UseCarBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<UseCarBean>>() {}.getType());
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.CAR_APPLY_DELETE, "正在删除用车申请...");
    }

    @Override
    public void cancel(Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.CAR_APPLY_CANCEL, params, "正在取消订单...", new HttpListener() {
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
                showLogOutDialog(mContext);
            }
        });
    }
}
