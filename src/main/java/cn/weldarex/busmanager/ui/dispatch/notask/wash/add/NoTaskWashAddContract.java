/*
 * Pairs the submit call the presenter offers with the submitSuccess callback the view receives.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface NoTaskWashAddContract {

    interface View extends IView {

        void submitSuccess();
    }

    interface Presenter extends IPresenter {

        void submit(Context mContext, Map params);
    }
}
