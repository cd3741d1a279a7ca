/*
 * Loads the dispatched vehicles for one application record page by page. queryList sends the
 * record ID, the page number and a fixed page size of 15 to HttpApi.QUERY_DISPATCH_CAR. On success
 * the body is parsed by getListDate and routed either to the list or to the empty view; failures
 * go to the view and token expiry to a logout dialog.
 */
package cn.weldarex.busmanager.ui.common.dispatchcar;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

public class DispatchCarPresenter extends BaseListPresenter<OutBusBean> {
    /**
     * Set once in the constructor and sent as carApplyRecordId on every page request.
     */
    private String id;

    public DispatchCarPresenter(BaseListContract.View<OutBusBean> view, String ids) {
        super(view);
        this.id = ids;
    }

    @Override
    public ListContainerBean<OutBusBean> getListDate(String response) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic argument OutBusBean, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<ListContainerBean<OutBusBean>>() {
        }.getType();
        // Malformed JSON makes Gson throw here, inside onSuccess.
        return gson.fromJson(response, type);
    }

    @Override
    public void queryList(Context mContext, int pageIndex, String str) {
        HttpParams params = new HttpParams();
        params.put("carApplyRecordId", id);
        params.put("pageNo", pageIndex);
        params.put("pageSize", 15);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_DISPATCH_CAR, params
                , "", new HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        ListContainerBean<OutBusBean> mData = getListDate(response);
                        // Null body or null rows lead to the empty state, and an empty page does
                        // on the first page; later pages pass it on to end paging.
                        if (null != mData && null != mData.getRows() && (pageIndex > 1 || !mData.getRows().isEmpty())) {
                            mView.queryListSuccess(mData);
                        } else {
                            mView.loadEmpty("暂时没有派车信息");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // On the first page the failure message becomes the empty-state text; on
                        // later pages it goes to showError instead.
                        if (pageIndex == 1) {
                            mView.loadEmpty(message);
                        } else {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onTokenFailed() {
                        // Token failure is handled the same way on every page.
                        showLogOutDialog(mContext);
                    }
                });
    }
}
