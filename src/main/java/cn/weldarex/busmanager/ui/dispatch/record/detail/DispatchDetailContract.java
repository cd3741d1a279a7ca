/*
 * Pairs the detail screen's view, which receives a loaded DispatchDetailBean, with a presenter
 * that loads it by dispatch record id.
 */
package cn.weldarex.busmanager.ui.dispatch.record.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DispatchDetailBean;

public interface DispatchDetailContract {
    interface View extends IView {
        void loadDetailSuccess(DispatchDetailBean dispatchDetailBean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mCtx, String recordId);
    }
}
