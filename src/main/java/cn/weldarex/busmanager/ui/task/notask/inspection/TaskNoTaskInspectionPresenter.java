/*
 * Loads and ends no-task inspection records over HTTP. requestDetail posts the instance id to the
 * detail URL and parses the reply with getDate into a CarInspectionBean for the base task view.
 * loadImages, end and taskEnd post their own requests and report success through the
 * OnNoTaskPresenterResult given to the constructor. In every request, failures go to
 * mView.showError and token failures go to showLogOutDialog.
 */
package cn.weldarex.busmanager.ui.task.notask.inspection;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarInspectionBean;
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

public class TaskNoTaskInspectionPresenter extends BaseTaskPresenter<CarInspectionBean> {

    /**
     * Receives image and end results. It may be null, and then the success replies of loadImages,
     * end and taskEnd are dropped with no message.
     */
    private OnNoTaskPresenterResult onNoTaskPresenterResult;

    public TaskNoTaskInspectionPresenter(BaseTaskContract.View<CarInspectionBean> mView, OnNoTaskPresenterResult onNoTaskPresenterResult) {
        super(mView);
        this.onNoTaskPresenterResult = onNoTaskPresenterResult;
    }

    @Override
    public CarInspectionBean getDate(String result) {
        // Gson gives null for empty input, and requestDetail then shows an error instead of
        // passing a bean on. Malformed JSON throws instead.
        return new Gson().fromJson(result, CarInspectionBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.LOAD_NO_TASK_INSPECTION_DETAIL;
    }

    @Override
    public void requestDetail(Context mContext, String instanceId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", instanceId);
        HttpUtils.getInstance().post(mContext, getDetailUrl(), map, "正在获取任务数据...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Parsing runs inside the callback. A null bean goes to showError with a fixed
                // message, never to requestDetailSuccess.
                CarInspectionBean date = getDate(result);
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
                // An expired or rejected token leads to the logout dialog rather than an error
                // message.
                showLogOutDialog(mContext);
            }
        });
    }

    /**
     * Posts the record id as "unionId" together with a fixed type, and hands the parsed list to
     * the result callback.
     */
    public void loadImages(Context mContext, String id) {
        HttpParams params = new HttpParams();
        params.put("unionId", id);
        params.put("type", "carAddOilRecord");
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_OLI_IMAGES, params, "正在查询详情...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ImageBean objects rather than maps.
                List<ImageBean> url = new Gson().fromJson(result, new TypeToken<List<ImageBean>>() {
                }.getType());

                // A JSON null or empty reply reaches loadImagesSuccess as a null list.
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
     * Posts only the record id to the finish URL. The reply body is not read, so any success reply
     * counts as finished.
     */
    public void end(Context mContext, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_FINISH, map, "正在结束任务...", new HttpListener() {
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
     * Sends both the record id and the task id to the end-task URL. Success goes to the same
     * endSuccess as end, so the receiver cannot tell which request completed.
     */
    public void taskEnd(Context mContext, String id, String taskId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("taskId", taskId);
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_NO_TASK_INSPECTION_END_TASK, map, "正在终止任务...", new HttpListener() {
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
     * Package-private callback for results that the base view contract does not cover. Both ending
     * requests share endSuccess.
     */
    interface OnNoTaskPresenterResult {
        void loadImagesSuccess(List<ImageBean> url);

        void endSuccess();
    }
}
