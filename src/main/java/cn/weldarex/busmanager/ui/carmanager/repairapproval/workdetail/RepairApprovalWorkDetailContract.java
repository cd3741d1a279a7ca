package cn.weldarex.busmanager.ui.carmanager.repairapproval.workdetail;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

/**
 * Contract between the repair line item screen and its presenter.
 */
public interface RepairApprovalWorkDetailContract {
    interface View extends IView {
        void approvalSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * approvalStatus 2 passes the item, 3 rejects it.
         */
        void approval(Context context, String id, int approvalStatus);
    }
}
