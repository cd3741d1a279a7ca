/*
 * Posts a dispatch car and driver update through the shared HttpUtils client and reports the
 * outcome to the bound view. On success it calls updateSuccess, on failure it passes the error
 * text to showError, and when the token fails it shows the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.record.update;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class DispatchRecordUpdatePresenter extends BasePresenter<DispatchRecordUpdateContract.View>
        implements DispatchRecordUpdateContract.Presenter {

    public DispatchRecordUpdatePresenter(DispatchRecordUpdateContract.View view) {
        super(view);
    }

    @Override
    public void update(final Context mContext, Map params) {
        // params is passed to UPDATE_DISPATCH_CAR_DRIVER as given, so the caller must build the
        // full map; the fourth argument is a wait message handed to HttpUtils.
        HttpUtils.getInstance()
                .post(mContext,
                        HttpApi.UPDATE_DISPATCH_CAR_DRIVER,
                        params,
                        "正在修改，请稍后....",
                        new HttpListener() {
                            @Override
                            public void onSuccess(String response) {
                                mView.updateSuccess();
                            }

                            @Override
                            public void onFailed(String error) {
                                mView.showError(error);
                            }

                            @Override
                            public void onTokenFailed() {
                                // mContext is captured from the update call, so the logout dialog
                                // is built with the caller's context.
                                showLogOutDialog(mContext);
                            }
                        });
    }

}
