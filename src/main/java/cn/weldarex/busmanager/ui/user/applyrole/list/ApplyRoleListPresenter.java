/*
 * Supplies the role-application list with its endpoint, an optional applicant-name filter and the
 * JSON parsing of each page. Paging and the empty message are handled by the inherited queryList.
 */
package cn.weldarex.busmanager.ui.user.applyrole.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Description：角色申请列表 逻辑类
 */

public class ApplyRoleListPresenter extends BaseListPresenter<ApplyRoleBean> implements BaseListContract.Presenter {
    public ApplyRoleListPresenter(BaseListContract.View<ApplyRoleBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<ApplyRoleBean> getListDate(String result) {
        // The body is parsed as a ListContainerBean of ApplyRoleBean. The TypeToken is needed so
        // Gson knows the element type of the generic container.
        ListContainerBean<ApplyRoleBean> bean = new Gson().fromJson(result, new TypeToken<ListContainerBean<ApplyRoleBean>>() {
        }.getType());
        return bean;
    }

    @Override
    public void queryList(Context ctx, int page, String name) {
        HttpParams params = new HttpParams();
        // name must not be null, since isEmpty is called on it. An empty string sends no userName,
        // which lists every application.
        if (!name.isEmpty()) {
            params.put("userName", name);
        }
        // The base method receives the page number, endpoint and text to show when nothing comes
        // back, and performs the request.
        queryList(ctx, params, page, HttpApi.APPLY_ROLE_LIST, "没有获取到角色申请信息");
    }
}
