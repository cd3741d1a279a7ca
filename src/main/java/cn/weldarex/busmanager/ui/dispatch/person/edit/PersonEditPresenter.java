/*
 * Drives the dispatch-person edit screen. It adds or updates a record, loads its details, submits
 * it as an application, fetches its workflow instances, and looks up areas, towns, units and
 * departments for the view. Every method follows the same pattern: it makes a post or get call
 * through the shared HttpUtils instance with a progress message, then parses the JSON string in
 * onSuccess with a new Gson. Results go to a matching mView callback, failure messages go to
 * mView.showError, and an expired token opens showLogOutDialog. The lookup methods take the code
 * that scopes each query as a parameter.
 */
package cn.weldarex.busmanager.ui.dispatch.person.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.AreCompanyBean;
import cn.weldarex.busmanager.bean.AreUnitBean;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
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

public class PersonEditPresenter extends BasePresenter<PersonEditContract.View> implements PersonEditContract.Presenter{

    public PersonEditPresenter(PersonEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context mContext, Map params, boolean update) {
        // The update flag only picks the endpoint; the caller supplies the same params map for
        // both add and update.
        String api = update ? HttpApi.LOAD_DISPATCH_PERSON_UPDATE : HttpApi.LOAD_DISPATCH_PERSON_ADD;
        HttpUtils.getInstance().post(mContext, api, params, "正在提交人员调剂信息...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DispatchPersonBean bean = new Gson().fromJson(data, DispatchPersonBean.class);
                // The non-short-circuit | evaluates both operands, so an update succeeds even when
                // the body parses to null. An add succeeds only with a non-null bean. For example,
                // update=true with an empty body gives submitSuccess(null), while update=false
                // with an empty body gives the retry error.
                if(update | bean != null){
                    // A null id reaches the view only on the update path, because an add with a
                    // null bean never gets here.
                    mView.submitSuccess(bean != null ? bean.getId() : null);
                }else{
                    mView.showError("提交失败,请重试 ❗️❗️");
                }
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
    public void queryDetail(Context mContext, String id) {
        // The body is a raw Map whose single key is the record id.
        Map params = new HashMap();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DISPATCH_PERSON_DETAIL, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DispatchPersonBean bean = new Gson().fromJson(data, DispatchPersonBean.class);
                mView.queryDetailSuccess(bean);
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
    public void sureSubmit(Context mContext, String id) {
        Map params = new HashMap();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_DISPATCH_PERSON_SUBMIT, params, "正在提交申请...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored, so any success callback counts as a completed
                // submission.
                mView.sureSubmitSuccess();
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
    public void queryInstance(Context mContext, String id) {
        // The get calls put their query parameters in OkGo HttpParams, while the post calls send a
        // Map body.
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // TaskInstanceBean objects rather than maps. The list is passed on without an
                // empty check, unlike the area lookups below.
                List<TaskInstanceBean> beanList = new Gson().fromJson(data, new TypeToken<List<TaskInstanceBean>>(){}.getType());
                mView.queryInstanceSuccess(beanList);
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
    public void queryAre(Context mContext) {
        // An empty map is sent as the body, so the area query carries no filters.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ARE, new HashMap(), "正在查询区域...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AreUnitBean> beanList = new Gson().fromJson(data, new TypeToken<List<AreUnitBean>>(){}.getType());
                // An empty result is reported through showError, so queryAreSuccess is never
                // called with an empty list.
                if(beanList.isEmpty()){
                    mView.showError("暂时没有数据");
                }else{
                    mView.queryAreSuccess(beanList);
                }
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
    public void queryTown(Context mContext, String code) {
        HttpParams params = new HttpParams();
        // The literal prefix "town" is added to the caller's code, so a code of "01" is sent as
        // "town01".
        params.put("code", "town"+code);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_TOWN, params, "正在查询乡镇...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AreCompanyBean> beanList = new Gson().fromJson(data, new TypeToken<List<AreCompanyBean>>(){}.getType());
                if(beanList.isEmpty()){
                    mView.showError("暂时没有数据");
                }else{
                    mView.queryTownSuccess(beanList);
                }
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
    public void queryUnit(Context mContext, String townCode) {
        HttpParams params = new HttpParams();
        params.put("townCode", townCode);
        // The type filter is a fixed comma-separated string that is sent with every unit query.
        params.put("type", "1,2,3,5");
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_UNIT, params, "正在查询单位...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<AreUnitBean> beanList = new Gson().fromJson(data, new TypeToken<List<AreUnitBean>>(){}.getType());
                if(beanList.isEmpty()){
                    mView.showError("暂时没有数据");
                }else{
                    mView.queryUnitSuccess(beanList);
                }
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
    public void queryDept(Context mContext, String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        HttpUtils.getInstance().get(mContext, HttpApi.LOAD_DEPT, params, "正在查询部门...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Departments are parsed into the same AreUnitBean type as areas and units, and
                // empty results are handled the same way.
                List<AreUnitBean> beanList = new Gson().fromJson(data, new TypeToken<List<AreUnitBean>>(){}.getType());
                if(beanList.isEmpty()){
                    mView.showError("暂时没有数据");
                }else{
                    mView.queryDeptSuccess(beanList);
                }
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
