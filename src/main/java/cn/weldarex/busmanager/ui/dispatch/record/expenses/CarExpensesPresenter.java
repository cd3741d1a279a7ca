/*
 * Fetches the expenses of one dispatch record with a GET request that sends the id as
 * carDispatchRecordId, parses the reply as a JSON array of CarExpensesBean with Gson, and hands
 * the outcome to the view. A non-empty list goes to loadCarExpensesSuccess. An empty or null
 * parse, or a failed request, goes to loadEmpty. An expired token opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.record.expenses;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarExpensesBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class CarExpensesPresenter extends BasePresenter<CarExpensesContract.View> implements CarExpensesContract.Presenter {
    public CarExpensesPresenter(CarExpensesContract.View view) {
        super(view);
    }

    @Override
    public void loadCarExpenses(Context context, String id) {
        HttpParams params = new HttpParams();
        params.put("carDispatchRecordId", id, new boolean[0]);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_CAR_TOTAL_EXPENSES, params,
                "", new HttpListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        // The TypeToken keeps the List element type for Gson; a reply of "[]"
                        // gives an empty list and "null" gives null, and both end in loadEmpty.
                        List<CarExpensesBean> beans = new Gson().fromJson(resultStr,
                                new TypeToken<List<CarExpensesBean>>() {
                                }.getType());
                        if (beans != null && beans.size() > 0) {
                            mView.loadCarExpensesSuccess(beans);
                        } else {
                            mView.loadEmpty("暂时没有用车费用信息");
                        }
                    }

                    @Override
                    public void onFailed(String errorNo) {
                        // The failure text is shown in the empty view, which also clears any rows
                        // listed before.
                        mView.loadEmpty(errorNo);
                    }

                    @Override
                    public void onTokenFailed() {
                        showLogOutDialog(context);
                    }
                });
    }
}
