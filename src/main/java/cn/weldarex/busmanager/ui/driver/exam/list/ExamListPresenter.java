/*
 * Posts a practice query with empty parameters and reports the outcome to the view. The view gets
 * the parsed id on success, the server message on failure, and a logout dialog on token failure.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

public class ExamListPresenter extends BasePresenter<ExamListContract.View> implements ExamListContract.Presenter {

    public ExamListPresenter(ExamListContract.View view) {
        super(view);
    }

    @Override
    public void loadExamInfo(Context mContext) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_PRACTICE, params, "正在生成试卷,请稍后...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The body is parsed as a JSON string value, so a response of "abc" in quotes
                // yields abc without the quotes.
                String id = gson.fromJson(result, String.class);
                mView.loadExamInfoSuccess(id);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                // Uses the context passed to loadExamInfo, which the anonymous listener captures.
                showLogOutDialog(mContext);
            }
        });
    }
}
