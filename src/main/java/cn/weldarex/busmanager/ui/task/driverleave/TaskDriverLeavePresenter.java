/*
 * Supplies the driver-leave specifics to the shared task presenter: the detail endpoint to query,
 * and how its JSON response becomes a DriverLeaveBean.
 */
package cn.weldarex.busmanager.ui.task.driverleave;

import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

public class TaskDriverLeavePresenter extends BaseTaskPresenter<DriverLeaveBean> implements BaseTaskContract.Presenter {


    public TaskDriverLeavePresenter(BaseTaskContract.View<DriverLeaveBean> view) {
        super(view);
    }

    @Override
    public DriverLeaveBean getDate(String json) {
        // A new Gson is used on each call, and fields missing from the JSON keep their Java
        // defaults.
        return new Gson().fromJson(json, DriverLeaveBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.QUERY_DRIVER_LEAVE_DETAIL;
    }
}
