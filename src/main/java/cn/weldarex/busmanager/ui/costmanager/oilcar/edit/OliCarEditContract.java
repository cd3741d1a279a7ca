/*
 * Defines the contract between the fuel-record edit screen and its presenter. Each Presenter
 * request runs asynchronously and, on success, reports back through the matching View callback:
 * submit to submitSuccess, dropDown to dropDownSuccess, and so on.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

public interface OliCarEditContract {

    interface View extends IView {

        void submitSuccess();

        void dropDownSuccess(List<DictionBean> images);

        void loadImagesSuccess(List<ImageBean> images);

        void queryApplyInfoSuccess(UseCarBean bean);
    }

    interface Presenter extends IPresenter {

        /**
         * isUpdate chooses whether the record is updated or newly added.
         */
        void submit(Context mContext, HttpParams params, boolean isUpdate);

        void dropDown(Context mContext);

        void loadImages(Context mContext, String unionId);

        void queryApplyInfo(Context mContext, String id);
    }
}
