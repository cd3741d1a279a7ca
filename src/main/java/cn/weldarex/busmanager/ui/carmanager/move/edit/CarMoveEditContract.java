/*
 * Pairs the move-reminder screen with its presenter: the presenter's add and querySendRecord start
 * requests, and each success comes back through the matching View callback, while failures go to
 * the view's error display.
 */
package cn.weldarex.busmanager.ui.carmanager.move.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarMoveBean;

import java.util.List;
import java.util.Map;

/**
 * 挪车提醒 契约类
 */
public interface CarMoveEditContract {
    interface View extends IView {
        void addSuccess();

        void querySendRecordSuccess(List<CarMoveBean> list);
    }

    interface Presenter extends IPresenter {
        void add(Context ctx, Map<String, Object> params);

        void querySendRecord(Context ctx, String id);
    }
}
