/*
 * Loads one exam's questions and submits answers for the exam edit screen, turning each HTTP
 * callback into a call on the bound ExamContract.View. queryDetail sends the exam id as a GET
 * parameter and parses the body as a JSON array of ExamQuestionBean, while addExam posts the
 * caller's map unchanged. Both methods send failures to showError and an expired token to the
 * logout dialog from BasePresenter.
 */
package cn.weldarex.busmanager.ui.driver.exam.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ExamQuestionBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

public class ExamPresenter extends BasePresenter<ExamContract.View> implements ExamContract.Presenter {
    public ExamPresenter(ExamContract.View view) {
        super(view);
    }

    @Override
    public void queryDetail(final Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_EXAM_DETAIL, params, "正在查询考题信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the generic element type so Gson builds ExamQuestionBean
                // objects; a JSON null body yields null and takes the error branch, while an empty
                // array still counts as success.
                List<ExamQuestionBean> retBean = new Gson().fromJson(result, new TypeToken<List<ExamQuestionBean>>() {
                }.getType());

                if (retBean != null) {
                    mView.queryDetailSuccess(retBean);
                } else
                    mView.showError("获取考题信息失败");

            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void addExam(final Context mContext, Map map) {
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_EXAM_ADD, map, "正在提交答题信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body is not read; any success callback counts as a completed
                // submission.
                mView.addExamSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
