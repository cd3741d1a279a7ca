package cn.weldarex.busmanager.base;

import android.content.Context;

import cn.weldarex.busmanager.bean.ListContainerBean;

/**
 * The paged list screens and their presenters.
 */
public interface BaseListContract {

    interface View<T> extends IView {
        /**
         * One page of rows; page 1 replaces the list, later pages append.
         */
        void queryListSuccess(ListContainerBean<T> data);

        /**
         * No rows, or page 1 failed: the empty view shows the message.
         */
        void loadEmpty(String msg);

        void deleteSuccess();

        void onCancelSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * searchKey is never null: "" means no filter.
         */
        void queryList(Context context, int pageIndex, String searchKey);

        void delete(Context context, String id);

        void cancel(Context context, String id);
    }
}
