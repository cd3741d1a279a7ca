/*
 * Defines the calls between the approval list screen and its presenter: the presenter loads a page
 * by number, search key, URL and process type, and the view shows the rows or an empty message.
 */
package cn.weldarex.busmanager.ui.task.approval.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.ToDoTaskBean;

public interface TodoFragmentContract {
    interface View extends IView {
        void requestListSuccess(ListContainerBean<ToDoTaskBean> resultList);

        void loadEmpty(String msg);
    }

    interface Presenter extends IPresenter {
        void requestList(Context mContext, int pager, String searchKey, String baseUrl, String searchType);
    }
}
