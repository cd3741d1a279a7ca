/*
 * Defines the pair for fuel-record editing: the presenter submits form parameters and loads the
 * fuel-type list, and answers the view through submitSuccess or dropDownSuccess.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.oli;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;

import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * To:加油编辑
 */
public interface OperaNoTaskOliEditContract {
    interface View extends IView {
        void submitSuccess();

        void dropDownSuccess(List<DictionBean> data);
    }

    interface Presenter extends IPresenter {
        void submit(Context mContext, HttpParams params);

        void dropDown(Context mContext);
    }
}
