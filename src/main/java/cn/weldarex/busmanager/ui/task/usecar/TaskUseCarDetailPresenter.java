/*
 * Supplies the use-car detail endpoint and JSON parsing to BaseTaskPresenter. It also fetches the
 * approval-flow record for a business id, but only when the constructor flag allows it. Results
 * and errors go back through the shared task view contract, and a token failure leads to the
 * logout dialog.
 */
package cn.weldarex.busmanager.ui.task.usecar;

import android.content.Context;

import cn.weldarex.busmanager.bean.CarApplyRecordBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.task.common.BaseTaskContract;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TaskUseCarDetailPresenter extends BaseTaskPresenter<UseCarBean> implements BaseTaskContract.Presenter {

    /**
     * Fixed at construction; when it is false, queryApplyRecord does nothing.
     */
    private boolean isQueryApplyRecord = false;

    public TaskUseCarDetailPresenter(BaseTaskContract.View<UseCarBean> view, boolean isQueryApplyRecord) {
        super(view);
        this.isQueryApplyRecord = isQueryApplyRecord;
    }

    @Override
    public UseCarBean getDate(String result) {
        // Gson maps the whole JSON response onto UseCarBean, and a new Gson instance is created on
        // every call.
        return new Gson().fromJson(result,UseCarBean.class);
    }

    @Override
    public String getDetailUrl() {
        return HttpApi.USE_CAR_DETAIL;
    }

    @Override
    public void queryApplyRecord(Context mContext, String businessId) {
        // When the flag is false no request is made, so the view never receives a record or an
        // error.
        if (isQueryApplyRecord){
            Map<String, String> params = new HashMap<>();
            // The record is looked up by the business id, sent under the key "id".
            params.put("id", businessId);
            HttpUtils.getInstance().post(mContext, HttpApi.QUERY_APPLY_RECORD, params, "正在获取流程...", new HttpListener() {
                @Override
                public void onSuccess(String result) {
                    // The parsed record goes to the view through a raw cast, because mView is
                    // declared in the base presenter.
                    CarApplyRecordBean carApplyRecordBean = new Gson().fromJson(result,CarApplyRecordBean.class);
                    ((BaseTaskContract.View)mView).queryApplyRecordSuccess(carApplyRecordBean);
                }

                @Override
                public void onFailed(String error) {
                    ((BaseTaskContract.View)mView).showError(error);
                }

                @Override
                public void onTokenFailed() {
                    // A token failure shows the logout dialog instead of passing an error to the
                    // view.
                    showLogOutDialog(mContext);
                }
            });

        }
    }
}
