/*
 * Sends the two phone-change requests through HttpUtils and reports back to the screen. Each
 * request's anonymous Listener supplies only onSuccess, which calls the matching view method. The
 * shared Listener base sends errors to showError and token failures to the logout dialog.
 */
package cn.weldarex.busmanager.ui.user.phone;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * Description：修改绑定手机号 逻辑类
 */
public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View> implements UpdatePhoneContract.Presenter {

    public UpdatePhonePresenter(UpdatePhoneContract.View view) {
        super(view);
    }

    @Override
    public void requestCode(Context ctx, HttpParams params) {
        // Adds check=1 to the caller's own params object before the GET, so that object still
        // carries it afterwards.
        params.put("check", 1);
        HttpUtils.getInstance().get(ctx, HttpApi.GET_PHONE_CODE, params, "正在获取验证码...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                mView.requestCodeSuccess();
            }
        });
    }

    @Override
    public void updatePhone(Context ctx, Map params) {
        HttpUtils.getInstance().post(ctx, HttpApi.UPDATE_PHONE, params, "正在修改手机号...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                mView.updatePhoneSuccess();
            }
        });
    }

    /**
     * Holds the request's context because the logout dialog needs one when the token is refused.
     */
    private abstract class Listener implements HttpListener {
        private final Context ctx;

        Listener(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public void onFailed(String error) {
            mView.showError(error);
        }

        @Override
        public void onTokenFailed() {
            showLogOutDialog(ctx);
        }
    }
}
