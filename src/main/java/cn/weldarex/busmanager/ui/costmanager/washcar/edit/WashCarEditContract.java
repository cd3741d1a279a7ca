package cn.weldarex.busmanager.ui.costmanager.washcar.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * The car-wash edit screen and its presenter: submit, the record's pictures, the trip's
 * application.
 */
public interface WashCarEditContract {

    interface View extends IView {

        void submitSuccess();

        void loadImagesSuccess(List<ImageBean> images);

        void queryApplyInfoSuccess(UseCarBean bean);
    }

    interface Presenter extends IPresenter {

        /**
         * isUpdate picks the update endpoint, else the add endpoint.
         */
        void submit(Context mContext, HttpParams params, boolean isUpdate);

        void loadImages(Context mContext, String unionId);

        void queryApplyInfo(Context mContext, String id);
    }
}
