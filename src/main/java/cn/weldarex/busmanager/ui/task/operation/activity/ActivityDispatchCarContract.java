/*
 * Pairs the dispatch screen with its presenter: the view is told when the task completes, and the
 * presenter sends completion with a parameter map.
 */
package cn.weldarex.busmanager.ui.task.operation.activity;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface ActivityDispatchCarContract {

    interface View extends IView {
        void taskCompleteSuccess();
    }

    interface Presenter extends IPresenter {
        void taskComplete(Context context, Map map);
    }
}
