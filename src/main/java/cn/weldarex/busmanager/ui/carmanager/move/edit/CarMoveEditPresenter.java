/*
 * Sends the two network requests of the move-reminder screen through the shared HttpUtils instance
 * and turns each outcome into a view callback. Each request shows its own progress text, reports
 * failures through showError and shows the logout dialog from BasePresenter when the token is
 * rejected.
 */
package cn.weldarex.busmanager.ui.carmanager.move.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

public class CarMoveEditPresenter extends BasePresenter<CarMoveEditContract.View> implements CarMoveEditContract.Presenter {

    public CarMoveEditPresenter(CarMoveEditContract.View view) {
        super(view);
    }

    @Override
    public void add(Context ctx, Map<String, Object> params) {
        // The parameter map is posted as the activity built it; the response body is not read, and
        // only success matters.
        HttpUtils.getInstance().post(ctx, HttpApi.CAR_MOVE_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.addSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void querySendRecord(Context ctx, String id) {
        HttpParams params = new HttpParams();
        // The reminder's own id is sent under recordId.
        params.put("recordId", id);
        HttpUtils.getInstance().post(ctx, HttpApi.CAR_MOVE_DETAIL, params, "正在查询发送记录...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The send records come as a paged container and only its rows are passed on; a
                // body that parses to null produces no callback, so the list stays as it was.
                ListContainerBean<CarMoveBean> page = new Gson().fromJson(json, new TypeToken<ListContainerBean<CarMoveBean>>() {
                }.getType());
                if (page != null) {
                    mView.querySendRecordSuccess(page.getRows());
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }
}
