package cn.weldarex.busmanager.ui.dispatch.buschange.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

public interface OutBusChangeEditContract {
    interface View extends IView {
        void saveSuccess(String id);

        void submitSuccess();

        void queryDetailSuccess(OutBusChangeBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> data);
    }

    interface Presenter extends IPresenter {
        void save(Context mContext, Map<String, Object> params, boolean isUpdate);

        void submit(Context mContext, String id);

        void queryDetail(Context mContext, String id);

        void queryInstance(Context mContext, String instanceId);
    }
}
