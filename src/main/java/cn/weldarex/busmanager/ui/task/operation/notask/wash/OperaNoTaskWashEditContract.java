/*
 * Links the wash entry screen to its presenter: submit takes the whole form as HttpParams, and the
 * view's submitSuccess is the callback for a completed post.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.wash;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import com.lzy.okgo.model.HttpParams;

/**
 * To:洗车录入
 */
public interface OperaNoTaskWashEditContract {
    interface View extends IView {
        void submitSuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, HttpParams params);
    }
}
