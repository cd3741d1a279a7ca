/*
 * Pairs the expense screen's view and presenter: the presenter loads expenses for a dispatch
 * record id, and the view gets either a list or a message to show instead.
 */
package cn.weldarex.busmanager.ui.dispatch.record.expenses;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarExpensesBean;

import java.util.List;

public interface CarExpensesContract {

    interface View extends IView {
        void loadCarExpensesSuccess(List<CarExpensesBean> beans);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        /**
         * 加载用车费用
         */
        void loadCarExpenses(Context context, String id);

    }
}
