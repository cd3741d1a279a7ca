/*
 * Pairs the inspection edit screen with its presenter: the presenter takes the form parameters to
 * submit, and the view is told only when the submit succeeds.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.inspection;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

public interface OperaNoTaskInspectionEditContract {

    interface View extends IView {

        void submitSuccess();
    }

    interface Presenter extends IPresenter {

        void submit(Context mContext, HttpParams params);
    }
}
