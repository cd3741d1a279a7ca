/*
 * Pairs the car check edit screen with its presenter: the presenter submits form data, and the
 * view hears submitSuccess on success.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface CarCheckEditContract {

    interface View extends IView {

        void submitSuccess();

    }

    interface Presenter extends IPresenter {

        void submit(Context mContext, Map<String, Object> params, boolean isEdit);

    }

}
