package cn.weldarex.busmanager.ui.task.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.ActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.CarTypeAdapter;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.activity.ActivityDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.activityenterprise.OperaActivityEnterpriseActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.task.operation.type2.OperationTypeTwoActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

/**
 * Detail screen of a major-event car request task (read-only, as ActivityUseCarEditActivity shows
 * it); the workflow's buttons approve, return, resubmit or end it, or open the dispatch of
 * car/driver pairs or of enterprise cars.
 */
public class TaskActivityUseCarEditActivity extends BaseTaskActivity<UseCarActivityBean> {
    @BindView(R.id.et_num)
    UITDEditView mEtNum;
    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;
    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;
    @BindView(R.id.et_s_address)
    UITDLabelView mEtSAddress;
    @BindView(R.id.et_e_address)
    UITDLabelView mEtEAddress;
    @BindView(R.id.et_use_activity)
    UITDLabelView mEtUseActivity;
    @BindView(R.id.et_use_prompt)
    UITDLabelView mEtUsePrompt;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;
    @BindView(R.id.rv_use_car_list)
    RecyclerView carRecycler;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    private CarTypeAdapter carAdapter;
    private ApplyAddressAdapter addressAdapter;
    private UseCarActivityBean useCarBean;

    @Override
    public int getLayout() {
        return R.layout.activity_task_activity_use_car;
    }

    @Override
    public BaseTaskPresenter<UseCarActivityBean> getPresenter() {
        return new TaskActivityUseCarEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        carAdapter = new CarTypeAdapter(this);
        carAdapter.setDelete(false);
        carRecycler.setLayoutManager(new LinearLayoutManager(this));
        carRecycler.setAdapter(carAdapter);
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressAdapter.setDelete(false);
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.setAdapter(addressAdapter);
    }

    @Override
    public void initInfo(boolean enable, UseCarActivityBean bean) {
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        useCarBean = bean;
        mEtNum.setText(bean.getPassengerNum(), enable);
        mEtSTime.setText(bean.getStartTime(), enable);
        mEtETime.setText(bean.getEndTime(), enable);
        mEtSAddress.setText(bean.getStartPoint(), enable);
        mEtEAddress.setText(bean.getEndPoint(), enable);
        mEtUseActivity.setText(bean.getActivityName(), enable);
        mEtUsePrompt.setText(bean.getCarUseReasonName(), enable);
        mEtPrompt.setText(bean.getRemark(), enable);
        carAdapter.update(bean.getCarTypeLists());
        carAdapter.postChange();
        addressAdapter.update(bean.getPassingPoints());
        addressAdapter.postChange();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            if ("handleOpenComplete".equals(key) || "handleOpenSubmit".equals(key)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if ("handleJumpWriteForm".equals(key)) {
                params.put("targetActId", "writeForm");
                params.put("param_bean", "退回申请人");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params, 273);
            } else if ("end".equals(key)) {
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if (useCarBean == null || carApplyRecordBean == null) {
                // the steps below need the request and its dispatch check loaded
                showDialog("审批信息获取失败，请获取后再试");
            } else if ("handleOpenEdit".equals(key)) {
                Params edit = new Params("isUpdate", true);
                edit.put("id", useCarBean.getId());
                edit.put("isSubmit", true);
                ActivityUtility.switchTo(this, ActivityUseCarEditActivity.class, edit, 274);
            } else if ("handleActivityDispatchCar".equals(key)) {
                params.put("useCarBean", useCarBean);
                ActivityUtility.switchTo(this, ActivityDispatchCarActivity.class, params, 273);
            } else if ("handleActivityDispatchEnterprise".equals(key)) {
                if (carApplyRecordBean.isCanEnterDispatch()) {
                    params.put("useCarBean", useCarBean);
                    ActivityUtility.switchTo(this, OperaActivityEnterpriseActivity.class, params, 273);
                } else {
                    showDialog(carApplyRecordBean.getCanEnterDispatchMsg());
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
