/*
 * Loads one page of car wash cost records and deletes a record, reporting each outcome back to the
 * list view. queryList posts the paging parameters and parses the reply into a paged container.
 * Depending on the result and the page number, it then shows an empty state, the result or an
 * error. delete posts the record id and signals success or error. Both requests open the logout
 * dialog when the token is rejected.
 */
package cn.weldarex.busmanager.ui.costmanager.washcar.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class WashCarListPresenter extends BasePresenter<WashCarListContract.View> implements WashCarListContract.Presenter {

    public WashCarListPresenter(WashCarListContract.View mView) {
        super(mView);
    }

    @Override
    public void queryList(Context mContext, final int pageNum, String keyword) {
        HttpParams params = new HttpParams();
        // The license number filter is sent only when a keyword was typed, so an empty keyword
        // lists all records.
        if (!keyword.isEmpty()) {
            params.put("licenseNumber",keyword);
        }
        params.put("pageNo",pageNum);
        // Pages hold 15 rows, so page 2 asks for records 16 to 30.
        params.put("pageSize",15);

        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ROAD_WASH_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // CarWashBean rows instead of untyped maps.
                ListContainerBean<CarWashBean> bean = new Gson().fromJson(
                        data, new TypeToken<ListContainerBean<CarWashBean>>(){}.getType());
                // A null body or missing rows are shown as the empty state; zero rows are the
                // empty state only on the first page, later pages pass them on to end paging.
                if (bean == null || bean.getRows() == null || (pageNum == 1 && bean.getRows().isEmpty())) {
                    mView.loadEmpty("没有获取到洗车费用");
                } else {
                    mView.queryListSuccess(bean);
                }
            }
            @Override
            public void onFailed(String code) {
                // A failed first page replaces the list with the empty state carrying the error
                // text. A failed later page only reports the error and leaves the loaded rows
                // visible.
                if (pageNum == 1) {
                    mView.loadEmpty(code);
                } else {
                    mView.showError(code);
                }
            }
            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void delete(Context mContext, String dataId) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", dataId);
        // This message is shown while the delete runs, unlike the list query, which passes an
        // empty message.
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ROAD_WASH_DELETE, param, "正在删除洗车费用数据...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.deleteSuccess();
            }
            @Override
            public void onFailed(String code) {
                mView.showError(code);
            }
            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
