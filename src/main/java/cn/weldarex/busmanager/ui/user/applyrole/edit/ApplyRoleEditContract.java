/*
 * Defines the role-application screen as View callbacks and Presenter requests. The activity
 * issues add, sureSubmit, dropDownRole, queryDetail and queryInstance, and receives results
 * through the matching success callbacks.
 */
package cn.weldarex.busmanager.ui.user.applyrole.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import java.util.List;
import java.util.Map;

/**
 * Description：角色申请 契约类
 */
public interface ApplyRoleEditContract {
    interface View extends IView {
        /**
         * id may be null; the activity then keeps the id it already holds.
         */
        void addSuccess(String id);

        void sureSubmitSuccess();

        void dropDownRoleSuccess(List<DictionBean> roles);

        void queryDetailSuccess(ApplyRoleBean bean);

        void queryInstanceSuccess(List<TaskInstanceBean> list);
    }

    interface Presenter extends IPresenter {
        /**
         * The activity passes isEdit as true exactly when params include the id of an existing
         * application.
         */
        void add(Context ctx, Map params, boolean isEdit);

        void sureSubmit(Context ctx, String id);

        void dropDownRole(Context ctx);

        void queryDetail(Context ctx, String id);

        void queryInstance(Context ctx, String id);
    }
}
