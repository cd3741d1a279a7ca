/*
 * Presenter for the list screen: it parses paged responses into ListContainerBean and hands
 * querying and deletion to BaseListPresenter along with this screen's endpoints and messages.
 */
package cn.weldarex.busmanager.ui.dispatch.person.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class PersonListPresenter extends BaseListPresenter<DispatchPersonBean> implements BaseListContract.Presenter {

    public PersonListPresenter(BaseListContract.View<DispatchPersonBean> mView) {
        super(mView);
    }

    @Override
    public ListContainerBean<DispatchPersonBean> getListDate(String data) {
        // The TypeToken keeps the generic type so that Gson fills ListContainerBean with
        // DispatchPersonBean items.
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<DispatchPersonBean>>(){}.getType());
    }

    @Override
    public void queryList(Context mContext, int currentPage, String qeuryKey) {
        HttpParams params = new HttpParams();
        // An empty key sends no activityName filter. The key must not be null, because isEmpty is
        // called on it.
        if (!qeuryKey.isEmpty()) {
            params.put("activityName", qeuryKey);
        }
        // The last argument is the message passed to the base presenter's query when no records
        // are found.
        queryList(mContext, params, currentPage, HttpApi.LOAD_DISPATCH_PERSON_LIST, "暂时没有人员调剂信息");
    }

    @Override
    public void delete(Context mContext, String id) {
        // The progress message is shown while the base presenter sends the delete request to this
        // screen's endpoint.
        delete(mContext, id, HttpApi.LOAD_DISPATCH_PERSON_DELETE, "正在删除人员调剂数据...");
    }
}
