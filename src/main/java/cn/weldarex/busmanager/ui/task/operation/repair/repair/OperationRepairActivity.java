/*
 * Lets the repair plant enter a fee and a comment and complete a workflow task through
 * OperationRepairFactoryPresenter, the presenter shared with the repair factory screen. The task
 * id, approval status and variables come from the launching intent. Submitting adds the fee to the
 * variables and sends them with the comment, and taskCompleteSuccess returns RESULT_OK and closes
 * the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.repair;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryContract;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryPresenter;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修理厂维修: the repair plant records the repair's cost and a comment and completes the task; the
 * cost goes to the repair as maintenanceFees.
 */
public class OperationRepairActivity extends BaseActivity<OperationRepairFactoryPresenter> implements
        OperationRepairFactoryContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_fee)
    UITDEditView mEtFee;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;

    /**
     * Workflow variables from the caller; null when the intent has no "variables" extra.
     */
    private HashMap variables;
    private String taskId, approvalStatus;

    @Override
    public OperationRepairFactoryPresenter getPresenter() {
        return new OperationRepairFactoryPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_operation_repair;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        taskId = getIntent().getStringExtra("taskId");
    }

    @OnClick(R.id.btn_submit)
    void onclick() {
        // The fee is checked before the comment and only the first missing item is shown: with
        // both empty, the fee's hint appears.
        String errorHit = mEtFee.isEmpty() ? mEtFee.getHint() : mEtPrompt.isEmpty() ? "请填写审批意见" : "";
        if (!errorHit.isEmpty()) {
            showError(errorHit);
            return;
        }
        // A fresh map stands in when the caller sent none, so the fee still reaches the task.
        if (variables == null) {
            variables = new HashMap();
        }
        // The fee is sent as the field's text; no number parsing happens here.
        variables.put("formMaintenanceFees", mEtFee.getText());
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("comment", mEtPrompt.getText());
        params.put("approvalStatus", approvalStatus);
        params.put("variables", variables);
        mPresenter.taskComplete(mContext, params);
    }

    @Override
    public void taskCompleteSuccess() {
        showError("审批完成 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
