/*
 * Pairs the exam list screen with its presenter: the view receives a page of rows or an empty
 * state, and the presenter fetches one page by completeType and page number.
 */
package cn.weldarex.busmanager.ui.driver.exam.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ExamListBean;
import cn.weldarex.busmanager.bean.ListContainerBean;

/**
 * Desc 历史考试记录列表
 */

public interface HistoryContract {
    interface View extends IView {
        void queryListSuccess(ListContainerBean<ExamListBean> retBean);

        void loadEmpty(String message);
    }

    interface Presenter extends IPresenter {
        void queryList(Context mContext, int completeType, int pageIndex);
    }
}
