/*
 * Queries a car list for the choose screen, using a URL and a status filter fixed at construction.
 * It parses each JSON reply into a typed page of CarManagerBean.
 */
package cn.weldarex.busmanager.ui.carmanager.car.choose;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.ListContainerBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

public class CarChooseListPresenter extends BaseListPresenter<CarManagerBean> {
	private String url;
	private String status;
	public CarChooseListPresenter(BaseListContract.View<CarManagerBean> view, String url, String status) {
		super(view);
		this.url = url;
		this.status = status;
	}

	@Override
	public ListContainerBean<CarManagerBean> getListDate(String data) {
		return new Gson().fromJson(data, new TypeToken<ListContainerBean<CarManagerBean>>() {
		}.getType());
	}

	@Override
	public void queryList(Context mContext, int page, String keyWorks) {
		HttpParams params = new HttpParams();
		// Neither keyWorks nor status may be null, since isEmpty is called on both; an empty value
		// leaves its filter out.
		if(!keyWorks.isEmpty()){
			params.put("licenseNumber", keyWorks);
		}
		if(!status.isEmpty()){
			params.put("status", status);
		}
		// Each query sends a page size of 1000.
		params.put("pageSize", 1000);
		queryList(mContext, params, page, url, "没有获取到车辆信息....");
	}
}
