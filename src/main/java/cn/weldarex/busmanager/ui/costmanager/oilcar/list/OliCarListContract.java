/*
 * Defines how the fuel-record list screen and its presenter talk. queryList and delete are
 * requests, and their results come back through queryListSuccess, loadEmpty or deleteSuccess.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.list;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ListContainerBean;

public interface OliCarListContract {

    interface View extends IView{

        void queryListSuccess(ListContainerBean<CarOliRecordBean> data);

        void loadEmpty(String message);

        void deleteSuccess();
    }

    interface Presenter extends IPresenter {

        void queryList(Context context, int pageNo, String searchKey);

        void delete(Context context, String id);
    }
}
