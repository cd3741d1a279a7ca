/*
 * Pages users from a fixed url, filtered by name when a search key is given, and parses each
 * response into a ListContainerBean of users.
 */
package cn.weldarex.busmanager.ui.user.manager;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.UserManagerBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

/**
 * Pages the users of the given list url, filtered by name.
 */
public class UserManagerPresenter extends BaseListPresenter<UserManagerBean> {

    private final String url;

    public UserManagerPresenter(BaseListContract.View<UserManagerBean> view, String url) {
        super(view);
        this.url = url;
    }

    @Override
    public ListContainerBean<UserManagerBean> getListDate(String result) {
        // The TypeToken keeps the generic element type, so Gson builds UserManagerBean items, not
        // maps.
        return new Gson().fromJson(result, new TypeToken<ListContainerBean<UserManagerBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String searchKey) {
        HttpParams params = new HttpParams();
        // An empty key sends no "name" parameter, so the whole list is requested.
        if (!searchKey.isEmpty()) {
            params.put("name", searchKey);
        }
        queryList(context, params, pageIndex, url, "没有获取到人员信息");
    }
}
