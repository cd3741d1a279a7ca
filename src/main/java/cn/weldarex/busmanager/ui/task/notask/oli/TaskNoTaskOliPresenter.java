/*
 * Loads and ends no-task refuelling records over HTTP. requestDetail posts the instance id to the
 * refuelling detail URL and parses the reply into a CarOliRecordBean for the base view. loadImages
 * and end report success through an OnNoTaskPresenterResult, which TaskNoTaskOliActivity supplies
 * as itself. Failures reach mView.showError, and token failures open the logout dialog.
 */
package cn.weldarex.busmanager.ui.task.notask.oli;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskNoTaskOliPresenter extends BaseTaskPresenter<CarOliRecordBean> {

    /**
     * May be null, and then image lists and end confirmations are dropped with no message.
     */
    private OnNoTaskPresenterResult onNoTaskPresenterResult;

    public TaskNoTaskOliPresenter(BaseTaskContract.View<CarOliRecordBean> mView, OnNoTaskPresenterResult onNoTaskPresenterResult) {
        super(mView);
        this.onNoTaskPresenterResult = onNoTaskPresenterResult;
    }

    @Override
    public CarOliRecordBean getDate(String result) {
        // An empty reply yields null, which requestDetail turns into a fixed error message.
        return new Gson().fromJson(result, CarOliRecordBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_NO_TASK_OLI_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String instanceId) {
        // The id is sent in HttpParams, while end sends its id in a plain Map.
        HttpParams map = new HttpParams();
        map.put("id", instanceId);
        HttpUtils.getInstance().post(mContext, getDetailUrl(), map, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Only a non-null bean reaches requestDetailSuccess, which in turn drives the
                // activity's initInfo.
                CarOliRecordBean date = getDate(result);
                if (date != null) {
                    mView.requestDetailSuccess(date);
                } else {
                    mView.showError("获取任务数据失败...");
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * Posts the record id as "unionId" with the refuelling image type. The parsed list goes to
     * loadImagesSuccess, which may receive null.
     */
    public void loadImages(Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("unionId", id);
        params.put("type", "carAddOilRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_OLI_IMAGES, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the List element type, so each entry becomes an ImageBean.
                List<ImageBean> url = new Gson().fromJson(result, new TypeToken<List<ImageBean>>() {
                }.getType());

                if (onNoTaskPresenterResult != null) {
                    onNoTaskPresenterResult.loadImagesSuccess(url);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * Posts the record id to the refuelling finish URL. Any success reply triggers endSuccess
     * without reading the body.
     */
    public void end(Context mContext, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_OLI_FINISH, map, "正在结束任务...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                if (onNoTaskPresenterResult != null) {
                    onNoTaskPresenterResult.endSuccess();
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * Implemented by TaskNoTaskOliActivity, which reacts to these calls by filling the image grid
     * or closing the screen with RESULT_OK.
     */
    interface OnNoTaskPresenterResult {
        void loadImagesSuccess(List<ImageBean> url);

        void endSuccess();
    }
}
