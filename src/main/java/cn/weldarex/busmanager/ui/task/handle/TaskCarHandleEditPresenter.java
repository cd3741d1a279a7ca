/*
 * Only the detail URL and the parsing into CarHandleBean are given here; everything else comes
 * from BaseTaskPresenter.
 */
package cn.weldarex.busmanager.ui.task.handle;

import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

/**
 * 车辆处置任务详情页
 */
public class TaskCarHandleEditPresenter extends BaseTaskPresenter<CarHandleBean> implements BaseTaskContract.Presenter {

    public TaskCarHandleEditPresenter(BaseTaskContract.View<CarHandleBean> view) {
        super(view);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_CAR_HANDLE_DETAIL;
    }

    @Override
    public CarHandleBean getDate(String result) {
        // A new Gson is built on each call, and a null string yields null.
        return new Gson().fromJson(result, CarHandleBean.class);
    }
}
