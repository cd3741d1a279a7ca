package cn.weldarex.busmanager.ui.dispatch.buschange.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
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

public class OutBusChangeEditPresenter extends BasePresenter<OutBusChangeEditContract.View> implements OutBusChangeEditContract.Presenter {

    public OutBusChangeEditPresenter(OutBusChangeEditContract.View view) {
        super(view);
    }

    private abstract class Listener implements HttpListener {
        private final Context context;

        Listener(Context context) {
            this.context = context;
        }

        @Override
        public void onFailed(String msg) {
            mView.showError(msg);
        }

        @Override
        public void onTokenFailed() {
            showLogOutDialog(context);
        }
    }

    @Override
    public void save(Context mContext, Map<String, Object> params, boolean isUpdate) {
        HttpUtils.getInstance().post(mContext, isUpdate ? HttpApi.ITINERARY_UPDATE : HttpApi.ITINERARY_ADD, params, "正在保存数据...", new Listener(mContext) {
            @Override
            public void onSuccess(String result) {
                String id = isUpdate ? null : new Gson().fromJson(result, String.class);
                if (!isUpdate && id == null) {
                    mView.showError("提交失败,请重试 ❗️❗️");
                } else {
                    mView.saveSuccess(id);
                }
            }
        });
    }

    @Override
    public void submit(Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.ITINERARY_PRE_ADD, params, "正在提交数据...", new Listener(mContext) {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void queryDetail(Context mContext, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.ITINERARY_DETAIL, params, "正在查询详情...", new Listener(mContext) {
            @Override
            public void onSuccess(String result) {
                OutBusChangeBean bean = new Gson().fromJson(result, OutBusChangeBean.class);
                if (bean != null) {
                    mView.queryDetailSuccess(bean);
                } else {
                    mView.showError("获取行程变更失败");
                }
            }
        });
    }

    @Override
    public void queryInstance(Context mContext, String instanceId) {
        HttpParams params = new HttpParams();
        params.put("id", instanceId);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_TASK_INSTANCE, params, "正在获取流程...", new Listener(mContext) {
            @Override
            public void onSuccess(String result) {
                List<TaskInstanceBean> list = new Gson().fromJson(result, new TypeToken<List<TaskInstanceBean>>() {
                }.getType());
                mView.queryInstanceSuccess(list);
            }
        });
    }
}
