package cn.weldarex.busmanager.ui.driver.leave.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class DriverLeavePresenter extends BaseListPresenter<DriverLeaveBean> {
    public DriverLeavePresenter(BaseListContract.View<DriverLeaveBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<DriverLeaveBean> getListDate(String response) {
        return new Gson().fromJson(response, new TypeToken<ListContainerBean<DriverLeaveBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        queryList(context, null, page, HttpApi.DRIVER_LEAVE_LIST, "您还没有请假记录哦");
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.DRIVER_LEAVE_DELETE, "正在删除请假数据...");
    }

    @Override
    public void cancel(Context context, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.DRIVER_LEAVE_CANCEL, params, "正在撤销请假...", new HttpListener() {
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
}
