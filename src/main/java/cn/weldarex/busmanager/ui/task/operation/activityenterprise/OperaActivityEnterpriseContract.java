/*
 * Declares the pair of interfaces for the enterprise-activity task screen: the presenter submits
 * task completion as a map, and the view is told when it succeeds.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

public interface OperaActivityEnterpriseContract {
    // 通过Presenter来执行View(UI)中的一些行为,如更新列表、弹框等
    interface View extends IView {
        void taskCompleteSuccess(); //任务操作完成成功
    }

    // 通过Persenter来进行网络数据的请求、类型返回值转换等操作.
    interface Presenter extends IPresenter {
        void taskComplete(Context mContext, Map map); //任务操作完成提交
    }
}
