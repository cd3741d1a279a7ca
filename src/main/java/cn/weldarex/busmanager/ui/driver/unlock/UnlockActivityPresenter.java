/*
 * Fetches the unlock key for one car with a GET to DISPATCH_GET_KEY carrying carId while a
 * progress message is shown. It routes the outcome to the view: the key on success, the error text
 * on failure, or a log-out dialog when the token is rejected.
 */
package cn.weldarex.busmanager.ui.driver.unlock;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class UnlockActivityPresenter extends BasePresenter<UnlockActivityContract.View> implements
        UnlockActivityContract.Presenter {

    public UnlockActivityPresenter(UnlockActivityContract.View view) {
        super(view);
    }

    @Override
    public void getKeyCode(final Context mContext, String carId) {
        HttpParams params = new HttpParams();
        params.put("carId", carId);
        HttpUtils.getInstance().get(mContext, HttpApi.DISPATCH_GET_KEY, params, "正在获取验证码，请稍等", new HttpListener() {
            @Override
            public void onSuccess(String responseInfo) {
                // The body is read as a JSON object, and its code entry, converted with toString,
                // becomes the key shown.
                Map<?, ?> map = new Gson().fromJson(responseInfo, HashMap.class);
                mView.getKeyCodeSuccess(map.get("code").toString());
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
