/*
 * Supplies the activity list's request and parsing rules to BaseListPresenter: which URL and
 * filter to query, how to turn the JSON reply into a typed page container, and which URL deletes a
 * record.
 */
package cn.weldarex.busmanager.ui.activitymanager.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class ActivityManagerPresenter extends BaseListPresenter<ActivityManagerBean>
        implements BaseListContract.Presenter {

    public ActivityManagerPresenter(BaseListContract.View<ActivityManagerBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<ActivityManagerBean> getListDate(String data) {
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ActivityManagerBean elements rather than untyped maps.
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<ActivityManagerBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String keyWorks) {
        HttpParams params = new HttpParams();
        // keyWorks must not be null because isEmpty is called on it; an empty string sends no name
        // filter, so the whole list is requested.
        if(!keyWorks.isEmpty()){
            params.put("activityName", keyWorks);
        }
        queryList(mContext, params, page, HttpApi.LOAD_ACTIVITY_LIST, "没有获取到活动信息");
    }

    @Override
    public void delete(Context mContext, String id) {
        // Only the record id and the delete URL are supplied here; the base method performs the
        // request.
        delete(mContext, id, HttpApi.LOAD_ACTIVITY_DELETE, "正在删除活动数据...");
    }
}
