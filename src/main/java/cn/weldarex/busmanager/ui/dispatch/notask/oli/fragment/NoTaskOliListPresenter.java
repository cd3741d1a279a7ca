/*
 * Supplies the refuelling-record list. It builds each query from an optional plate keyword and the
 * car id fixed at construction. Paging, requests and deletion are handed to BaseListPresenter
 * along with this list's endpoints and messages.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.fragment;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class NoTaskOliListPresenter extends BaseListPresenter<CarOliRecordBean> {
    private String carId;

    public NoTaskOliListPresenter(BaseListContract.View<CarOliRecordBean> mView, String carId) {
        super(mView);
        this.carId = carId;
    }

    @Override
    public ListContainerBean<CarOliRecordBean> getListDate(String data) {
        // Parses the page wrapper that holds the records. The TypeToken keeps the generic element
        // type for Gson.
        return new Gson().fromJson(data, new TypeToken<ListContainerBean<CarOliRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context mContext, int page, String keyWords) {
        HttpParams params = new HttpParams();
        // An empty keyword adds no licenseNumber filter, and a null carId leaves out the carId
        // field entirely.
        if (!keyWords.isEmpty())
            params.put("licenseNumber", keyWords, new boolean[0]);
        if (carId != null)
            params.put("carId", carId, new boolean[0]);
        queryList(mContext, params, page, HttpApi.LOAD_NO_TASK_OLI_LIST, "暂时没有加油信息");
    }

    @Override
    public void delete(Context mContext, String id) {
        delete(mContext, id, HttpApi.QUERY_OLI_DELETE, "正在删除加油数据...");
    }
}
