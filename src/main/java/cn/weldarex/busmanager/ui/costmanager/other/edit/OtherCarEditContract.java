/*
 * Defines the contract between the other-fee edit screen and its presenter. The screen calls the
 * four Presenter requests, each with a Context, and the presenter replies through the matching
 * success callback on View. Failures arrive through what View inherits from IView.
 */
package cn.weldarex.busmanager.ui.costmanager.other.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface OtherCarEditContract {

    interface Presenter extends IPresenter {
        /**
         * isUpdate picks the update endpoint when true and the add endpoint when false.
         */
        void submit(Context mContext, HttpParams params, boolean isUpdate);

        void dropDown(Context mContext);

        void loadImages(Context mContext, String id);

        void queryApplyInfo(Context mContext, String dispatchId);
    }

    interface View extends IView {
        void submitSuccess();

        void dropDownSuccess(List<DictionBean> mList);

        void loadImagesSuccess(List<ImageBean> mList);

        void queryApplyInfoSuccess(UseCarBean bean);
    }

}
