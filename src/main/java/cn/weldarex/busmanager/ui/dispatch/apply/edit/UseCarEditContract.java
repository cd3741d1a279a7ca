/*
 * Pairs each Presenter request on the use-car edit screen with the View callback that receives its
 * parsed result; errors reach the view through the methods it inherits from IView.
 */
package cn.weldarex.busmanager.ui.dispatch.apply.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarBean;

import java.util.List;
import java.util.Map;

public interface UseCarEditContract {
  interface View extends IView {
    /**
     * id is the record id returned by the server; after an edit it may be null.
     */
    void submitSuccess(String id);

    void dropDownSuccess(List<DictionBean> beanList);

    void dropUseReasonDownSuccess(List<DictionBean> beanList);

    void queryDetailSuccess(UseCarBean useCarBean);

    void sureSubmitSuccess();

    void queryInstanceSuccess(List<TaskInstanceBean> instanceBeanList);

    void queryPassPointSuccess(List<PassingPointBean> data);
  }

  interface Presenter extends IPresenter {
    /**
     * isMod chooses between editing an existing application and adding a new one.
     */
    void submit(Context context, Map data, boolean isMod);

    void dropDown(Context context);

    void dropUseReasonDown(Context context);

    void queryDetail(Context context, String id);

    void sureSubmit(Context context, String id);

    void queryInstance(Context context, String id);

    void queryPassPoint(Context context);
  }
}
