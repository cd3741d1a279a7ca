/*
 * Supplies one vehicle's repair approval list to the shared paging logic in BaseListPresenter.
 * queryList builds the request filters and passes them on with the page number, endpoint and
 * empty-list message. getListDate turns a response body into the list container the base class
 * works with.
 */
package cn.weldarex.busmanager.ui.carmanager.car.maintain;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarMaintainPresenter extends BaseListPresenter<CarRepairApprovalDetailBean> {
    /**
     * The vehicle whose records are listed, fixed at construction; queryList dereferences it on
     * every page request.
     */
    private CarManagerBean carManagerBean;

    public CarMaintainPresenter(BaseListContract.View<CarRepairApprovalDetailBean> view, CarManagerBean carManagerBean) {
        super(view);
        this.carManagerBean = carManagerBean;
    }

    @Override
    public void queryList(Context mContext, int pageNum, String keyword) {
        HttpParams params = new HttpParams();
        params.put("approvalStatus", 2);
        params.put("licenseNumber", carManagerBean.getLicenseNumber());
        params.put("licenseColor", carManagerBean.getLicenseColor());
        queryList(mContext, params, pageNum, HttpApi.LOAD_CAR_REPAIR_APPROVAL_LIST, "您还没有维保审核信息哦");
    }

    @Override
    public ListContainerBean<CarRepairApprovalDetailBean> getListDate(String json) {
        // An anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CarRepairApprovalDetailBean items rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<ListContainerBean<CarRepairApprovalDetailBean>>() {
        }.getType());
    }
}
