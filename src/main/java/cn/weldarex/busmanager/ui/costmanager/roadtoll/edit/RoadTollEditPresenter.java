package cn.weldarex.busmanager.ui.costmanager.roadtoll.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class RoadTollEditPresenter extends BasePresenter<RoadTollEditContract.View> implements RoadTollEditContract.Presenter {

    public RoadTollEditPresenter(RoadTollEditContract.View view) {
        super(view);
    }

    @Override
    public void submit(final Context mContext, HttpParams params, boolean isUpdate) {
        HttpUtils.getInstance().post(mContext, isUpdate ? HttpApi.LOAD_ROAD_TOLL_UPDATE : HttpApi.LOAD_ROAD_TOLL_ADD, params, "正在提交数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void loadImages(final Context mContext, String unionId) {
        HttpParams params = new HttpParams();
        params.put("unionId", unionId);
        params.put("type", "carRoadBridgeRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_ROAD_TOLL_IMGS, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<ImageBean> list = new Gson().fromJson(result, new TypeToken<List<ImageBean>>() {
                }.getType());
                mView.loadImagesSuccess(list);
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    @Override
    public void queryApplyInfo(final Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(mContext, HttpApi.QUERY_CAR_APPLY_BY_DISPATCH_ID, params, "正在查询申请和用车信息...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.queryApplyInfoSuccess(new Gson().fromJson(result, UseCarBean.class));
            }

            @Override
            public void onFailed(String message) {
                mView.showError(message);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }
}
