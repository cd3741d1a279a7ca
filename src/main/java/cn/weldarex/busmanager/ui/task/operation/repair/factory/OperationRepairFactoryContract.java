/*
 * Pairs the factory screen's view, which is told when a task completes, with its presenter, which
 * sends the completion request.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.factory;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface OperationRepairFactoryContract {

	interface View extends IView {
		void taskCompleteSuccess();
	}

	interface Presenter extends IPresenter {
		void taskComplete(Context mContext, Map<String, Object> params);
	}
}
