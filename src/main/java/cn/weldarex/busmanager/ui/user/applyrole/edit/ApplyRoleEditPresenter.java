/*
 * Sends role-application requests to the server and passes each outcome to the view. It can save a
 * new or edited application, submit a saved one by id, load the role dropdown, load one
 * application's detail, or load its workflow task instances. Each method goes through the shared
 * HttpUtils instance with a progress message and parses the JSON body with Gson in onSuccess. It
 * then hands the typed result to the matching view callback. Every onFailed forwards the error
 * text to showError, and every onTokenFailed opens the logout dialog through showLogOutDialog. The
 * id that add returns through addSuccess is the same kind of id that sureSubmit and queryDetail
 * send.
 */
package cn.weldarex.busmanager.ui.user.applyrole.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：角色申请 逻辑类
 */

public class ApplyRoleEditPresenter extends BasePresenter<ApplyRoleEditContract.View> implements ApplyRoleEditContract.Presenter {

    public ApplyRoleEditPresenter(ApplyRoleEditContract.View view) {
        super(view);
    }

    @Override
    public void add(Context ctx, Map params, boolean isEdit) {
        // isEdit picks the endpoint: the update URL when true, the add URL otherwise. The caller's
        // params map is sent unchanged as the request body.
        HttpUtils.getInstance().post(ctx, isEdit ? HttpApi.APPLY_ROLE_UPDATE : HttpApi.APPLY_ROLE_ADD, params, "正在提交角色申请信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body is parsed as the saved application, and its id is what the
                // view receives on success; an edit answered with an empty body passes null, and
                // the view keeps its own id.
                ApplyRoleBean itemBean = new Gson().fromJson(result, ApplyRoleBean.class);
                // Both operands are booleans, so the check passes when editing or when a body was
                // parsed. Example: adding (isEdit false) with a response that parses to null gives
                // false | false, which shows the retry error instead of calling addSuccess.
                if (isEdit | itemBean != null) {
                    mView.addSuccess(itemBean != null ? itemBean.getId() : null);
                } else {
                    mView.showError("提交失败,请重试 ❗️❗️");
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void sureSubmit(Context ctx, String id) {
        // The raw map carries only the application id; the server submits the record already
        // stored under that id.
        Map params = new HashMap();
        params.put("id", id);
        HttpUtils.getInstance().post(ctx, HttpApi.APPLY_ROLE_SUBMIT, params, "正在提交申请...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.sureSubmitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void dropDownRole(Context ctx) {
        HttpParams params = new HttpParams();
        // The dropdown endpoint is shared, and the code value "authRoleData" selects which
        // dictionary it returns, here the role list.
        params.put("code", "authRoleData");
        HttpUtils.getInstance().get(ctx, HttpApi.DROPDOWN, params, "正在查询角色列表...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken subclass keeps the generic List<DictionBean> type at runtime so
                // Gson builds DictionBean elements rather than plain maps.
                List<DictionBean> itemBean = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                mView.dropDownRoleSuccess(itemBean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void queryDetail(Context ctx, String id) {
        Map params = new HashMap();
        params.put("id", id);
        // Detail is fetched by POST with a Map body, while queryInstance below uses GET with
        // HttpParams.
        HttpUtils.getInstance().post(ctx, HttpApi.APPLY_ROLE_DETAIL, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                ApplyRoleBean itemBean = new Gson().fromJson(result, ApplyRoleBean.class);
                mView.queryDetailSuccess(itemBean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }

    @Override
    public void queryInstance(Context ctx, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(ctx, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is expected to be a JSON array of task instances. It is parsed through
                // a TypeToken for the same generic-type reason as the dropdown list.
                List<TaskInstanceBean> itemBean = new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(itemBean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(ctx);
            }
        });
    }
}
