/*
 * Performs the network work for the car handling screen and reports each outcome to its view.
 * taskComplete posts the prepared map to HttpApi.TASK_COMPLETE, while dropDown fetches the
 * car_handler_type dictionary from HttpApi.DROPDOWN and parses it into DictionBean entries. In
 * both requests a failure goes to showError and a token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.task.operation.handle;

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
import java.util.Map;

public class OperaCarHandlePresenter extends BasePresenter<OperaCarHandleContract.View> implements OperaCarHandleContract.Presenter {
    public OperaCarHandlePresenter(OperaCarHandleContract.View view) {
        super(view);
    }

    @Override
    public void taskComplete(Context mContext, Map map) {
        HttpUtils.getInstance().post(mContext, HttpApi.TASK_COMPLETE, map, "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String backJson) {
                mView.taskCompleteSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void dropDown(Context mContext) {
        HttpParams httpParams = new HttpParams();
        // The code parameter selects which dictionary the dropdown endpoint returns.
        httpParams.put("code", "car_handler_type");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, httpParams,
                "正在查询类别...", new HttpListener() {
                    @Override
                    public void onSuccess(String backJson) {
                        // The TypeToken keeps the List<DictionBean> element type for Gson, so the
                        // body is read as a JSON array; the parsed list goes to dropDownSuccess,
                        // where it replaces the cached picker entries.
                        List<DictionBean> data = new Gson().fromJson(backJson, new TypeToken<List<DictionBean>>() {
                        }.getType());
                        mView.dropDownSuccess(data);
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.showError(error);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(mContext);
                    }
                });
    }
}
