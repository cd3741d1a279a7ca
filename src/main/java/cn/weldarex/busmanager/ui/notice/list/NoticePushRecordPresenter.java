/*
 * Loads notice push record pages for the list screen. queryList builds the request parameters and
 * hands them, with the notice list endpoint and an empty-list message, to the base presenter.
 * getListDate turns each response body into a typed list container.
 */
package cn.weldarex.busmanager.ui.notice.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.NoticePushRecordBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class NoticePushRecordPresenter extends BaseListPresenter<NoticePushRecordBean> implements BaseListContract.Presenter {

    public NoticePushRecordPresenter(BaseListContract.View<NoticePushRecordBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<NoticePushRecordBean> getListDate(String body) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // NoticePushRecordBean items rather than plain maps.
        return new Gson().fromJson(body, new TypeToken<ListContainerBean<NoticePushRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int pageIndex, String keyword) {
        HttpParams params = new HttpParams();
        // An empty keyword sends no filter. Otherwise the keyword goes out under the activityName
        // parameter.
        if (!keyword.isEmpty()) {
            params.put("activityName", keyword);
        }
        queryList(context, params, pageIndex, HttpApi.LOAD_NOTICE_PUSH_LIST, "暂时没有通知公告信息");
    }
}
