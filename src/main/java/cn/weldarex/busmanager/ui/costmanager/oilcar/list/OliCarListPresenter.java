/*
 * Fetches paged fuel records for the list screen and deletes single records. queryList posts the
 * page number, a fixed page size and an optional licence filter, parses the JSON reply into a list
 * container, and passes rows, an empty state or an error to the view. delete posts one id and
 * reports success or error. A rejected token in either request opens the base presenter's logout
 * dialog.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.list;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public class OliCarListPresenter extends BasePresenter<OliCarListContract.View> implements OliCarListContract.Presenter {


    public OliCarListPresenter(OliCarListContract.View view) {
        super(view);
    }

    @Override
    public void queryList(Context mContext, int pageIndex, String licenseNumber) {
        HttpParams httpParams = new HttpParams();
        // licenseNumber must not be null, since isEmpty is called on it; an empty string sends no
        // filter.
        if (!licenseNumber.isEmpty()) {
            httpParams.put("licenseNumber", licenseNumber);
        }
        httpParams.put("pageNo", pageIndex);
        // Page size is fixed at 15, and pageNo is sent as given, with 1 as the first page.
        httpParams.put("pageSize", 15);
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_OLI_LIST, httpParams, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // CarOliRecordBean rows.
                ListContainerBean<CarOliRecordBean> bean = new Gson().fromJson(result, new TypeToken<ListContainerBean<CarOliRecordBean>>() {
                }.getType());
                // A null body or null rows end in loadEmpty, and an empty page does on the first
                // page; a later page past the last record is passed on to end paging.
                if (bean == null || bean.getRows() == null || (pageIndex == 1 && bean.getRows().isEmpty())) {
                    mView.loadEmpty("没有获取到加油信息");
                } else {
                    mView.queryListSuccess(bean);
                }
            }

            @Override
            public void onFailed(String error) {
                // A failed first page shows the empty state with the error; on later pages, rows
                // already shown stay and only the error appears.
                if (pageIndex == 1) {
                    mView.loadEmpty(error);
                } else {
                    mView.showError(error);
                }
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        }
        );
    }

    @Override
    public void delete(Context mContext, String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // Unlike queryList, the id goes in a plain Map and a loading message is passed.
        HttpUtils.getInstance().post(mContext, HttpApi.QUERY_OLI_DELETE, map, "正在删除加油数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response body is not read.
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
