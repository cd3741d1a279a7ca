/*
 * Ties the passenger screen to its presenter: queryList fetches by record id, and results return
 * through queryListSuccess with a non-empty list or through loadEmpty with a message.
 */
package cn.weldarex.busmanager.ui.dispatch.passenger;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.PassengerBean;

import java.util.List;

public interface PassengerListContract {
    interface View extends IView {
        void queryListSuccess(List<PassengerBean> list);

        void loadEmpty(String content);
    }

    interface Presenter extends IPresenter {
        void queryList(Context context, String carApplyRecordId);
    }
}
