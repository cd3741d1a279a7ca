/*
 * Pairs the repair-entry view and presenter: the presenter posts a raw Map of form values, and the
 * view learns of success through submitSuccess.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.repair;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

/**
 * To:无任务功能------维修
 */
public interface OperaNoTaskCarRepairEditContract {
    interface View extends IView {
        void submitSuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, Map params);
    }
}
