package cn.weldarex.busmanager.ui.carmanager.car.violation;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarViolationPresenter extends BaseListPresenter<CarViolationBean> {
    private HttpParams params;
    public CarViolationPresenter(BaseListContract.View<CarViolationBean> view,HttpParams params) {
        super(view);
        this.params = params;
    }

    @Override
    public ListContainerBean<CarViolationBean> getListDate(String json) {
        // A TypeToken keeps the generic element type, so Gson builds CarViolationBean items rather
        // than plain maps.
        return new Gson().fromJson(json,new TypeToken<ListContainerBean<CarViolationBean>>(){}.getType());
    }

    @Override
    public void queryList(Context context, int PAGE_NO, String searchKey) {
        // Every page uses the plate number and colour set up by the activity; searchKey is ignored,
        // and the text is what appears when the car has no alarm records.
        queryList(context,params,PAGE_NO, HttpApi.LOAD_CAR_VIOLATION_BY_NUMBER,"该车还没有告警信息");
    }
}
