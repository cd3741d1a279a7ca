/*
 * Pairs the no-task inspection view, which is told of success through submitSuccess, with a
 * presenter whose submit posts a parameter map.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.add;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;

import java.util.Map;

/**
 * Description: 车检申请（无任务）
 */
public interface NoTaskInspectionAddContract {

    interface View extends IView {

        void submitSuccess();
    }

    interface Presenter extends IPresenter {

        void submit(Context mContext, Map params);
    }
}
