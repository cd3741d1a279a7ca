/*
 * Loads pages of vehicles and serves the two status actions of the list screen. queryList turns
 * the search text and the fixed status into request fields and passes them, with the endpoint set
 * at construction, to BaseListPresenter's shared queryList; getListDate parses each page reply.
 * dropDown and updateCarStatus report success through the onCarManager callback. They send
 * failures to the view's showError and expired tokens to the logout dialog.
 */
package cn.weldarex.busmanager.ui.carmanager.car.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 车辆管理：车辆列表 Presenter
 */
public class CarManagerListPresenter extends BaseListPresenter<CarManagerBean> {
    private String url;
    private String status;

    public CarManagerListPresenter(BaseListContract.View<CarManagerBean> View, String url, String status) {
        super(View);
        this.url = url;
        this.status = status;
    }

    @Override
    public ListContainerBean<CarManagerBean> getListDate(String json) {
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarManagerBean>>() {
        }.getType());
    }

    /**
     * filterString and status must be non-null, and an empty value leaves its field out. For
     * example, the search text "A12" with status "1" sends licenseNumber=A12 and status=1, while
     * empty text and an empty status send neither field.
     */
    @Override
    public void queryList(Context context, int page, String filterString) {
        HttpParams params = new HttpParams();
        if (!filterString.isEmpty())
            params.put("licenseNumber", filterString);
        if (!status.isEmpty())
            params.put("status", status);
        queryList(context, params, page, this.url,"没有获取到车辆信息....");
    }

    public void dropDown(Context mContext, onCarManager onCarManager, int position) {
        HttpParams params = new HttpParams();
        // Requests the dictionary entries under the car_status code. The position is passed
        // through only so that the callback can find the row that was tapped.
        params.put("code", "car_status");
        HttpUtils.getInstance().get(mContext, HttpApi.DROPDOWN, params, "正在查询车辆状态...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                List<DictionBean> list = new Gson().fromJson(json, new TypeToken<List<DictionBean>>() {
                }.getType());
                onCarManager.dropDownSuccess(list,position);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * params carries the car id and the new status code, as built by the list screen's dialog. On
     * success the reply body is ignored.
     */
    public void updateCarStatus(Context mContext, HttpParams params, onCarManager onCarManager) {
        HttpUtils.getInstance().post(mContext, HttpApi.UPDATE_CAR_STATUS, params, "正在修改车辆状态...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                onCarManager.updateCarStatusSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    public interface onCarManager {
        void dropDownSuccess(List<DictionBean> list, int position);
        void updateCarStatusSuccess();
    }
}
