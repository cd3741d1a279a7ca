/*
 * Pairs the wash receipt screen with its presenter; each request the presenter makes reports its
 * success back through one View callback.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface NoTaskWashEditContract {

    interface View extends IView {
        void submitSuccess();

        /**
         * The list may be null, and the activity then ignores it.
         */
        void loadImagesSuccess(List<ImageBean> data);

        void queryInstanceSuccess(List<TaskInstanceBean> data);

        void endSuccess();
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, HttpParams params);

        /**
         * Takes the wash record id.
         */
        void loadImages(Context mContext, String unionId);

        /**
         * Takes the record's instance id, not the record id.
         */
        void queryInstance(Context mContext, String id);

        void end(Context mContext, String id);
    }
}
