/*
 * Shows one no-task repair record and drives its completion, end and stop requests through the
 * presenter. The bean passed in the intent only supplies the id; the screen renders the copy
 * fetched by queryDetail. queryDetailSuccess replaces that bean, works out from the server status
 * which buttons and fields are live, and builds the instance adapter before requesting the
 * approval trail, so queryInstanceSuccess finds it ready. Every success callback shows a toast,
 * sets RESULT_OK so the caller can refresh, and closes the screen.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 无任务维修: a repair's detail. While it runs (20) the repair can be completed with its plan and
 * fees, ended or stopped; opened from a to-do (`taskId`, `approvalStatus`) completing it completes
 * that task.
 */
public class NoTaskCarRepairEditActivity extends BaseActivity<NoTaskCarRepairEditPresenter> implements NoTaskCarRepairEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_car)
    UITDLabelView mTvCar;
    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.et_repair_plan)
    UITDInputEditView mTvPlan;
    @BindView(R.id.et_repair_fees)
    UITDEditView mTvFees;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_end)
    Button btnEnd;
    @BindView(R.id.btn_task_end)
    Button btnTaskEnd;

    /**
     * Starts as the intent's bean and is replaced by the server copy in queryDetailSuccess; the
     * submit, end and stop actions all read its id.
     */
    private CarRepairBean carBean;
    /**
     * Null unless the screen was opened from a to-do; it decides which submit path is taken.
     */
    private String taskId;
    /**
     * True only when the fetched instance status is 20; a null status counts as not editable.
     */
    private boolean editable;
    /**
     * Created only when the fetched record has an instance id; queryInstanceSuccess depends on it.
     */
    private TaskInstanceAdapter mInstanceAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_repair_edit;
    }

    @Override
    public NoTaskCarRepairEditPresenter getPresenter() {
        return new NoTaskCarRepairEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        taskId = getIntent().getStringExtra("taskId");
        // The intent's bean must be non-null here, because its id is needed to load the details.
        carBean = (CarRepairBean) getIntent().getSerializableExtra("bean");
        mPresenter.queryDetail(mContext, carBean.getId());
    }

    @Override
    public void queryDetailSuccess(CarRepairBean bean) {
        if (bean == null) {
            return;
        }
        carBean = bean;
        // The null check comes first because comparing an Integer with 20 unboxes it, and a null
        // status would throw a NullPointerException.
        editable = bean.getInstanceStatus() != null && bean.getInstanceStatus() == 20;
        // End and stop need both status 20 and isDetail true; for example, status 20 opened
        // without isDetail shows only the submit button.
        boolean detail = editable && getIntent().getBooleanExtra("isDetail", false);
        btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        btnEnd.setVisibility(detail ? View.VISIBLE : View.GONE);
        btnTaskEnd.setVisibility(detail ? View.VISIBLE : View.GONE);
        // Car and problem description are always passed false; plan and fees follow editable.
        mTvCar.setText(bean.getLicenseNumber(), false);
        mTvPrompt.setText(bean.getProblemDesc(), false);
        mTvPlan.setText(bean.getRepairPlan(), editable);
        mTvFees.setText(bean.getMaintenanceFees(), editable);
        // The adapter is built before the query is sent, so the result callback always has
        // somewhere to put the rows; records without an instance id never show the trail.
        if (!TextUtils.isEmpty(bean.getInstanceId())) {
            mInstanceAdapter = new TaskInstanceAdapter(mContext, bean.getInstanceId());
            mRvInstance.setLayoutManager(new LinearLayoutManager(this));
            mRvInstance.setAdapter(mInstanceAdapter);
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @OnClick({R.id.btn_submit, R.id.btn_end, R.id.btn_task_end})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Fees are the only required field; an empty plan is still submitted. The error
                // text is the field's hint followed by ❌.
                if (mTvFees.isEmpty()) {
                    showError(mTvFees.getHint() + "❌");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("id", carBean.getId());
                params.put("repairPlan", mTvPlan.getText());
                params.put("maintenanceFees", mTvFees.getText());
                // From a to-do, the task id, the approval status passed in the intent and the
                // fixed comment 维修完成 go along, and taskId == null picks the repair-completion path
                // over task completion.
                if (taskId != null) {
                    params.put("taskId", taskId);
                    params.put("approvalStatus", getIntent().getStringExtra("approvalStatus"));
                    params.put("comment", "维修完成");
                }
                mPresenter.submit(mContext, params, taskId == null);
                break;
            case R.id.btn_end:
                // Both end and stop ask for confirmation first; the presenter call runs only
                // inside the dialog's listener.
                ActivityUtility.showDialog(mContext, "确认结束无任务维修吗?", (dialog, which) -> mPresenter.end(mContext, carBean.getId()));
                break;
            case R.id.btn_task_end:
                ActivityUtility.showDialog(mContext, "确认终止无任务维修吗?", (dialog, which) -> mPresenter.taskEnd(mContext, carBean.getId()));
                break;
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        lyInstance.setVisibility(View.VISIBLE);
        mInstanceAdapter.update(data);
        mInstanceAdapter.postChange();
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void taskEndSuccess() {
        endSuccess();
    }

    @Override
    public void endSuccess() {
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
