/*
 * Completes a workflow task after the approver picks a supervising user and writes a comment,
 * using OperationRepairFactoryPresenter. The task id, the approval status and any existing
 * variables map arrive as intent extras in initEventAndData. The user comes back from
 * UserManagerActivity, opened in single-select mode under request code 275, and is kept in the
 * user field until submit. On submit the user's id, name and phone are added to the variables,
 * which are sent with taskId, comment and approvalStatus. taskCompleteSuccess then reports
 * success, sets RESULT_OK and closes the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.supervisor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryContract;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryPresenter;
import cn.weldarex.busmanager.ui.user.manager.UserManagerActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 指定监修人员: the approver picks the user who supervises the repair and completes the task; the
 * user goes to the repair as checkUserId/checkUserName/checkUserPhone.
 */
public class OperationRepairSupervisorActivity extends BaseActivity<OperationRepairFactoryPresenter> implements
        OperationRepairFactoryContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_check_user)
    UITDLabelView mEtCheckUser;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;

    /**
     * Variables passed in by the opener; may be null, in which case submit starts a new map.
     */
    private HashMap variables;
    private String taskId, approvalStatus;
    /**
     * In this class the label text is set only when this field is set, so a non-empty label means
     * a user has been picked.
     */
    private UserManagerBean user;

    @Override
    public OperationRepairFactoryPresenter getPresenter() {
        return new OperationRepairFactoryPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_operation_repair_supervisor;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        taskId = getIntent().getStringExtra("taskId");
    }

    @OnClick({R.id.et_check_user, R.id.btn_submit})
    void onclick(View view) {
        // The picker label opens the user list and returns; any other bound view, which here is
        // the submit button, falls through to validation.
        if (view.getId() == R.id.et_check_user) {
            // isSingle makes the list return one tapped user; the url picks which user list it
            // pages.
            Params params = new Params("isSingle", true);
            params.put("url", HttpApi.LOAD_USER_MANAGER_LIST);
            ActivityUtility.switchTo(this, UserManagerActivity.class, params, 275);
            return;
        }
        // Checks the supervisor first, then the comment, and shows only the first failure. An
        // empty string means both are filled.
        String errorHit = mEtCheckUser.isEmpty() ? "请选择监修人员" : mEtPrompt.isEmpty() ? "请填写审批意见" : "";
        if (!errorHit.isEmpty()) {
            showError(errorHit);
            return;
        }
        if (variables == null) {
            variables = new HashMap();
        }
        // These entries are added to the received variables, so whatever the opener sent goes
        // along with the supervisor.
        variables.put("formCheckUserId", user.getUserId());
        variables.put("formCheckUserName", user.getUserName());
        variables.put("formCheckUserPhone", user.getPhone());
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("comment", mEtPrompt.getText());
        params.put("approvalStatus", approvalStatus);
        params.put("variables", variables);
        mPresenter.taskComplete(mContext, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so a cancelled pick keeps the user
        // chosen before.
        if (resultCode == RESULT_OK && requestCode == 275 && data != null) {
            user = (UserManagerBean) data.getSerializableExtra("userManagerBean");
            mEtCheckUser.setText(user.getUserName());
        }
    }

    @Override
    public void taskCompleteSuccess() {
        showError("审批完成 ✅");
        // Set before closing so the opener receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
