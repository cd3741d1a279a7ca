package cn.weldarex.busmanager.ui.task.buschange;

import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

/**
 * Task detail presenter for an itinerary change.
 */
public class TaskBusChangePresenter extends BaseTaskPresenter<OutBusChangeBean> {

    public TaskBusChangePresenter(BaseTaskContract.View<OutBusChangeBean> view) {
        super(view);
    }

    @Override
    public OutBusChangeBean getDate(String json) {
        return new Gson().fromJson(json, OutBusChangeBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.ITINERARY_DETAIL;
    }
}
