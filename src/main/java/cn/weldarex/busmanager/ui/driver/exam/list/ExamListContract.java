/*
 * Declares the presenter call that starts loading exam info and the view callback that receives
 * the resulting id.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

public interface ExamListContract {
    interface Presenter extends IPresenter {
        void loadExamInfo(Context mContext);
    }

    interface View extends IView {
        void loadExamInfoSuccess(String message);
    }
}
