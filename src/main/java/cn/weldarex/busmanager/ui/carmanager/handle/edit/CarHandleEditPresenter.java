/*
 * Sends the disposal form's five requests and parses each response into the type its view callback
 * expects. Those types are a String id, a detail bean, lists of task instances and of dictionary
 * entries, or nothing for the approval start. Each request goes through HttpUtils with a progress
 * message and a Listener subclass. Failures and login expiry are therefore handled in one place,
 * and each call writes only onSuccess. sureSubmit needs an id, which comes from a prior save or
 * from the loaded request.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves a car disposal request, submits it for approval, and loads its detail, approval trail
 * and the disposal types.
 */
public class CarHandleEditPresenter extends BasePresenter<CarHandleEditContract.View> implements CarHandleEditContract.Presenter {

    public CarHandleEditPresenter(CarHandleEditContract.View view) {
        super(view);
    }

    /**
     * Every request shows a failure's text and answers an expired login with the logout dialog.
     */
    private abstract class Listener implements HttpListener {
        /**
         * The context of the request, kept for the logout dialog on an expired token.
         */
        private final Context ctx;

        Listener(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        public void onFailed(String error) {
            mView.showError(error);
        }

        @Override
        public void onTokenFailed() {
            showLogOutDialog(ctx);
        }
    }

    @Override
    public void submit(Context ctx, Map params, boolean isUpdate) {
        HttpUtils.getInstance().post(ctx, isUpdate ? HttpApi.LOAD_CAR_HANDLE_UPDATE : HttpApi.LOAD_CAR_HANDLE_ADD, params, "正在提交车辆处置信息...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                // The body is parsed as a JSON string: a quoted id yields the id, and a null body
                // yields null.
                mView.submitSuccess(new Gson().fromJson(result, String.class));
            }
        });
    }

    @Override
    public void sureSubmit(Context ctx, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(ctx, HttpApi.LOAD_CAR_HANDLE_START, params, "正在提交申请...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                mView.sureSubmitSuccess();
            }
        });
    }

    @Override
    public void queryDetail(Context ctx, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(ctx, HttpApi.LOAD_CAR_HANDLE_DETAIL, params, "正在查询详情...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                // The whole detail, including cars and instance id, arrives as one CarHandleBean.
                mView.queryDetailSuccess(new Gson().fromJson(result, CarHandleBean.class));
            }
        });
    }

    @Override
    public void queryInstance(Context ctx, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The trail is fetched with GET using the instance id, not the request id.
        HttpUtils.getInstance().get(ctx, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the element type, so the list holds TaskInstanceBean rather
                // than maps.
                mView.queryInstanceSuccess(new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                }.getType()));
            }
        });
    }

    @Override
    public void dropDown(Context ctx) {
        HttpParams params = new HttpParams();
        // The dictionary code selects the disposal-type list from the shared dropdown endpoint.
        params.put("code", "car_handler_type");
        HttpUtils.getInstance().get(ctx, HttpApi.DROPDOWN, params, "正在查询处置类型...", new Listener(ctx) {
            @Override
            public void onSuccess(String result) {
                mView.dropDownSuccess(new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType()));
            }
        });
    }
}
