/*
 * Defines the contract between the car handling screen and its presenter: the presenter runs the
 * taskComplete and dropDown requests, and reports back through taskCompleteSuccess,
 * dropDownSuccess or the inherited error display.
 */
package cn.weldarex.busmanager.ui.task.operation.handle;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;

import java.util.List;
import java.util.Map;

public interface OperaCarHandleContract {
    interface View extends IView {
        void taskCompleteSuccess();

        void dropDownSuccess(List<DictionBean> data);
    }

    interface Presenter extends IPresenter {
        void taskComplete(Context context, Map map);

        void dropDown(Context context);
    }
}
