/*
 * Defines how the car-wash fee list screen and its presenter talk. queryList and delete are
 * requests, and their results come back through queryListSuccess, loadEmpty or deleteSuccess.
 */
package cn.weldarex.busmanager.ui.costmanager.washcar.list;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ListContainerBean;

public interface WashCarListContract {

    interface View extends IView{

        void queryListSuccess(ListContainerBean<CarWashBean> data);

        void loadEmpty(String message);

        void deleteSuccess();
    }

    interface Presenter extends IPresenter {

        void queryList(Context context, int pageNo, String searchKey);

        void delete(Context context, String id);
    }
}
