/*
 * Declares the calls between the refuelling-record edit screen and its presenter: each Presenter
 * request, when it succeeds, answers through the View callback of the same purpose.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface NoTaskOliEditContract {

    interface View extends IView {
        void submitSuccess();

        void dropDownSuccess(List<DictionBean> data);

        void loadImagesSuccess(List<ImageBean> data);

        void queryInstanceSuccess(List<TaskInstanceBean> data);

        void endSuccess();
    }

    /**
     * Each method takes the Context for the HTTP call and the logout dialog; the String arguments
     * become request fields.
     */
    interface Presenter extends IPresenter {
        void submit(Context mContext, HttpParams params);

        void dropDown(Context mContext);

        void loadImages(Context mContext, String unionId);

        void queryInstance(Context mContext, String id);

        void end(Context mContext, String id);
    }

}
