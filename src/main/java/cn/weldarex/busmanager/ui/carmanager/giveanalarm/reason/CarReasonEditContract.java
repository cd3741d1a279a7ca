package cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarViolationBean;

import java.util.Map;

/**
 * 告警原因 契约类
 */
public interface CarReasonEditContract {
    interface View extends IView {
        /**
         * The alarm's reason record ({id, reason}); null when none was written yet.
         */
        void queryReasonSuccess(CarViolationBean record);

        void saveSuccess();
    }

    interface Presenter extends IPresenter {
        void queryReason(Context ctx, String alarmId);

        void save(Context ctx, Map<String, String> params, boolean isEdit);
    }
}
