/*
 * Loads the passengers of one application record by posting the record id to the passenger
 * endpoint through the shared HTTP helper, then decodes the JSON reply into PassengerBean objects.
 * A non-empty list goes to the view's queryListSuccess. An empty or null decode and any request
 * failure both end in loadEmpty, so the screen shows its retry view. A token failure instead
 * raises the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.passenger;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class PassengerListPresenter extends BasePresenter<PassengerListContract.View> implements PassengerListContract.Presenter {

    public PassengerListPresenter(PassengerListContract.View view) {
        super(view);
    }

    @Override
    public void queryList(Context context, String carApplyRecordId) {
        HttpParams params = new HttpParams();
        params.put("carApplyRecordId", carApplyRecordId);
        HttpUtils.getInstance()
                .post(context, HttpApi.LOAD_PASSENGER, params, "", new HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The anonymous TypeToken subclass keeps the List<PassengerBean> element
                        // type, which erasure would otherwise lose; Gson yields null for an empty
                        // body.
                        List<PassengerBean> list = new Gson().fromJson(result, new TypeToken<List<PassengerBean>>() {
                        }.getType());
                        if (list != null && !list.isEmpty()) {
                            mView.queryListSuccess(list);
                        } else {
                            mView.loadEmpty("该订单没有乘客信息..");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.loadEmpty(msg);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }
}
