/*
 * Pairs the edit screen's view callbacks with its presenter operations. The view calls submit or
 * dropDown, and the presenter answers through submitSuccess, dropDownSuccess or showError from
 * IView.
 */
package cn.weldarex.busmanager.ui.activitymanager.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface ActivityManagerEditContract {
    interface View extends IView {
        void submitSuccess();
        void dropDownSuccess(List<DictionBean> beans);
    }

    interface Presenter extends IPresenter {
        void submit(Context context, HttpParams params, boolean isUp);
        void dropDown(Context context);
    }
}
