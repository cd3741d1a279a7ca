/*
 * Supplies move-car list data. It turns a search key into request parameters, picks one of two
 * list endpoints by its isDone flag, and routes deletes to the delete endpoint through the base
 * presenter's helpers. getListDate parses the JSON reply with Gson into a ListContainerBean of
 * CarMoveBean.
 */
package cn.weldarex.busmanager.ui.carmanager.move.list;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarMoveListPresenter extends BaseListPresenter<CarMoveBean> {

    private boolean isDone = false;

    public CarMoveListPresenter(BaseListContract.View<CarMoveBean> view) {
        super(view);
    }

    public CarMoveListPresenter(BaseListContract.View<CarMoveBean> view, boolean isDone) {
        super(view);
        this.isDone = isDone;
    }

    @Override
    public void queryList(final Context context, int page, String key) {
        HttpParams params = new HttpParams();
        // A null or empty key sends no licenseNumber filter, so the unfiltered list is requested
        // for that page.
        if (!TextUtils.isEmpty(key)) {
            params.put("licenseNumber", key);
        }
        // isDone true reads CAR_MOVE_LIST and false reads CAR_MOVE_ME_LIST. The last argument is
        // the text used for an empty result.
        queryList(context, params, page, isDone ? HttpApi.CAR_MOVE_LIST : HttpApi.CAR_MOVE_ME_LIST, "您还没有挪车提醒记录哦");
    }

    @Override
    public void delete(final Context context, String id) {
        delete(context, id, HttpApi.CAR_MOVE_DELETE, "正在删除挪车提醒数据...");
    }

    @Override
    public ListContainerBean<CarMoveBean> getListDate(String jsonRes) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type at runtime, which Gson needs to
        // build CarMoveBean items instead of plain maps.
        return gson.fromJson(jsonRes, new TypeToken<ListContainerBean<CarMoveBean>>(){}.getType());
    }
}
