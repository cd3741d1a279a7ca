/*
 * Loads one page of approval tasks from the given URL and reports the outcome to the list view.
 * requestList builds the query from the filters and the page number, then runs a GET. It sends the
 * reply to requestListSuccess, loadEmpty or showError, depending on the reply's content and the
 * page number.
 */
package cn.weldarex.busmanager.ui.task.approval.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class TodoFragmentPresenter extends BasePresenter<TodoFragmentContract.View> implements TodoFragmentContract.Presenter {
    public TodoFragmentPresenter(TodoFragmentContract.View mView) {
        super(mView);
    }

    @Override
    public void requestList(Context mContext, int pager, String searchKey, String url, String searchType) {
        HttpParams params = new HttpParams();
        // Each filter is sent only when it is non-empty, so an empty key or type asks for all
        // tasks; both arguments must be non-null.
        if (!searchType.isEmpty()) {
            params.put("processDefinitionKey", searchType);
        }
        if (!searchKey.isEmpty()) {
            params.put("name", searchKey);
        }
        params.put("pageNo", pager);
        // Every request uses a fixed page size of 15 rows.
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(mContext, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ListContainerBean<ToDoTaskBean> data = new Gson()
                        .fromJson(result, new TypeToken<ListContainerBean<ToDoTaskBean>>() {
                        }.getType());
                // A null row list counts as empty on any page; an empty row list only clears the
                // list on the first page, while load-more passes it on so paging just stops.
                if (data != null && data.getRows() != null && (pager > 1 || !data.getRows().isEmpty()) ) {
                    mView.requestListSuccess(data);
                } else {
                    // The empty text depends on whether the URL is the handled-task list.
                    mView.loadEmpty(url.equals(HttpApi.QUERY_TODO_DONE) ? "暂时没有已办内容" : "暂时没有待办内容");
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed first page replaces the list with the error shown in the empty view; a
                // failed later page only shows the message and keeps the rows already loaded.
                if (pager == 1) {
                    mView.loadEmpty(errorMsg);
                } else {
                    mView.showError(errorMsg);
                }
            }

            @Override
            public void onTokenFailed() {
               showLogOutDialog(mContext);
            }
        });
    }
}
