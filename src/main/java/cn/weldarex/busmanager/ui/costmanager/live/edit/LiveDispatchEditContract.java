/*
 * Defines the view and presenter for the live-dispatch edit screen. The presenter runs a submit,
 * an image load and an apply-info query, and reports each result back through the matching success
 * callback on the view.
 */
package cn.weldarex.busmanager.ui.costmanager.live.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface LiveDispatchEditContract {

  interface View extends IView {

    void submitSuccess();

    void loadImagesSuccess(List<ImageBean> imageList);

    void queryApplyInfoSuccess(UseCarBean bean);
  }

  interface Presenter extends IPresenter {

    /**
     * isUpdate picks between updating an existing record and adding a new one.
     */
    void submit(Context mContext, HttpParams params, boolean isUpdate);


    void loadImages(Context mContext, String id);

    void queryApplyInfo(Context mContext, String id);

  }
}
