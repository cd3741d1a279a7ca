/*
 * Posts a car check record to the server and reports the result back to the edit view. Success
 * calls submitSuccess, failure shows the message, and an expired token shows the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class CarCheckEditPresenter
    extends BasePresenter<CarCheckEditContract.View>
    implements CarCheckEditContract.Presenter {

    public CarCheckEditPresenter(CarCheckEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map<String, Object> params, boolean isEdit) {
        // isEdit true selects the update endpoint for an existing record, and false selects the
        // add endpoint. The params map is passed through unchanged, and the string is the progress
        // text shown while posting.
        HttpUtils.getInstance().post(
            mContext,
            isEdit ? HttpApi.CAR_CHECK_UPDATE : HttpApi.CAR_CHECK_ADD,
            params,
            "正在提交数据...",
            new HttpListener() {
                @Override
                public void onSuccess(String result) {
                    mView.submitSuccess();
                }

                @Override
                public void onFailed(String message) {
                    mView.showError(message);
                }

                @Override
                public void onTokenFailed() {
                    // On a token failure the user gets the logout dialog rather than an error
                    // message, so showError is not called here.
                    showLogOutDialog(mContext);
                }
            }
        );

    }

}
