package cn.weldarex.busmanager.ui.task.operation.enterprise;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

/**
 * Pairs the enterprise and lease-company dispatch screens with their presenter.
 */
public interface OperaDispatchEnterpriseContract {
    interface View extends IView {
        void taskCompleteSuccess();
    }

    interface Presenter extends IPresenter {
        void taskComplete(Context mContext, Map map);
    }
}
