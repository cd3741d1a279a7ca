/*
 * Pairs the evaluation detail screen with its presenter: the presenter looks up an evaluation
 * count by record id and returns it through loadIsEvaluateSuccess.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

public interface CarEvaluateDetailContract {
    interface View extends IView {
        void loadIsEvaluateSuccess(int isEvaluate);
    }

    interface Presenter extends IPresenter {
        void loadIsEvaluate(Context mContext, String taskID);
    }
}
