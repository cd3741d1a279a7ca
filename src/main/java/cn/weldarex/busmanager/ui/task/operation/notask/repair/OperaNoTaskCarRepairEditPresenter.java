/*
 * Posts the repair record to NO_TASK_REPAIR_INPUT_DATA with the map built by the activity, and
 * maps the outcome to view callbacks. Any success triggers submitSuccess without reading the body,
 * a failure message goes to showError, and a token failure calls showLogOutDialog from
 * BasePresenter.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.repair;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import java.util.Map;

public class OperaNoTaskCarRepairEditPresenter extends BasePresenter<OperaNoTaskCarRepairEditContract.View> implements OperaNoTaskCarRepairEditContract.Presenter {

    public OperaNoTaskCarRepairEditPresenter(OperaNoTaskCarRepairEditContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(final Context mContext, Map params) {
        // The raw Map goes straight to HttpUtils, so the keys sent are exactly those the activity
        // put in.
        HttpUtils.getInstance().post(mContext, HttpApi.NO_TASK_REPAIR_INPUT_DATA, params,
                "正在操作任务...", new HttpListener() {
            @Override
            public void onSuccess(String str) {
                mView.submitSuccess();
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
}
