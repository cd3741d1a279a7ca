/*
 * Pairs the exam screen's view and presenter: queryDetail loads an exam's questions into
 * queryDetailSuccess, and addExam submits the answers, with addExamSuccess reporting success.
 */
package cn.weldarex.busmanager.ui.driver.exam.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ExamQuestionBean;

import java.util.List;
import java.util.Map;

public interface ExamContract {
    interface View extends IView {
        void queryDetailSuccess(List<ExamQuestionBean> s);

        void addExamSuccess();

    }

    interface Presenter extends IPresenter {
        void queryDetail(Context mContext, String id);

        void addExam(Context mContext, Map params);

    }
}
