/*
 * Fetches one page of exam list rows for a completeType and hands the outcome to
 * HistoryContract.View as rows, an empty state or an error. The page number also decides how
 * failures are shown, so the caller must pass 1 for a refresh and the next index for load-more.
 */
package cn.weldarex.busmanager.ui.driver.exam.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ExamListBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter {
    public HistoryPresenter(HistoryContract.View view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int completeType, int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("completeType", completeType);
        params.put("pageNo", pageIndex);
        // Page size is fixed at 15 here, while the fragment works out the next page from the count
        // of rows it already holds.
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_EXAM_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ListContainerBean<ExamListBean> retBean = new Gson().fromJson(result, new TypeToken<ListContainerBean<ExamListBean>>() {
                }.getType());

                // A null body counts as no data, and an empty rows array does on the first page;
                // later pages pass it on to end paging.
                if (retBean == null || retBean.getRows() == null || (pageIndex == 1 && retBean.getRows().isEmpty())) {
                    mView.loadEmpty("");
                } else mView.queryListSuccess(retBean);
            }

            @Override
            public void onFailed(String message) {
                // A failed first page replaces the list with the empty view showing the error
                // text; a failed later page keeps the rows and only reports the message.
                if (pageIndex == 1) {
                    mView.loadEmpty(message);
                } else {
                    mView.showError(message);
                }
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
