package cn.weldarex.busmanager.ui.carmanager.car.history;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarLocationBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * 历史轨迹 契约类: one track query (plate and time range) and its points, oldest first.
 */
public interface CarHistoryContract {
    interface View extends IView {
        void loadHistorySuccess(List<CarLocationBean> list);
    }

    interface Presenter extends IPresenter {
        void loadHistory(Context context, HttpParams params);
    }
}
