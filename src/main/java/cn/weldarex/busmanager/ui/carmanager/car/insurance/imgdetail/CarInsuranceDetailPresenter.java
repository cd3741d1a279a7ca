/*
 * Fetches the insurance images of one vehicle from the server. loadImage posts the id as the "id"
 * form field to LOAD_CAR_INSURANCE_IMG while a progress message is shown. It then parses the JSON
 * reply into a list of CarImage and passes it to the view's loadImageSuccess. Expired tokens lead
 * to the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 保险图片 Presenter
 */
public class CarInsuranceDetailPresenter extends BasePresenter<CarInsuranceDetailContract.View> implements CarInsuranceDetailContract.Presenter {
    public CarInsuranceDetailPresenter(CarInsuranceDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadImage(Context mContext, String uuid) {
        HttpParams params = new HttpParams();
        params.put("id", uuid);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_INSURANCE_IMG, params, "正在查询车辆保险图片...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The anonymous TypeToken subclass keeps the generic List<CarImage> type, which
                // Gson needs in order to build CarImage elements rather than plain maps.
                List<CarManagerBean.CarImage> list = new Gson().fromJson(json, new TypeToken<List<CarManagerBean.CarImage>>() {
                }.getType());
                mView.loadImageSuccess(list);
            }

            @Override
            public void onFailed(String msg) {
                // Failures are toasted here directly and do not go through the view's showError.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
