/*
 * Screen where the user types an approval comment and submits a task decision to the server.
 * initEventAndData copies the task id, approval status, optional variables map and optional type
 * from the intent into fields, and onclick reads them later, so those fields are filled before any
 * submit. On submit the comment and these fields become a request map passed to the presenter. The
 * presenter's success callback shows a toast, sets RESULT_OK and closes the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.type1;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 审批
 */
public class OperationTypeOneActivity extends BaseActivity<OperationTypeOnePresenter> implements OperationTypeOneContract.View {

    private HashMap variables;
    private String type;
    private String approvalStatus;
    private String taskId;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;

    @Override
    public OperationTypeOnePresenter getPresenter() {
        return new OperationTypeOnePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_operation_type_one;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        variables = (HashMap) getIntent().getSerializableExtra("variables");
        type = getIntent().getStringExtra("type");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        taskId = getIntent().getStringExtra("taskId");
    }

    @OnClick(R.id.btn_submit)
    @SingleClick
    void onclick() {

        if (mEtPrompt.isEmpty()) {
            showError("请填写审批意见");
        }else {
            Map map = new HashMap();
            map.put("taskId", taskId);
            map.put("comment", mEtPrompt.getText());
            map.put("approvalStatus", approvalStatus);
            // Variables are sent only when the launching intent carried them; otherwise the key is
            // left out of the request instead of holding null.
            if (variables != null) {
                map.put("variables", variables);
            }
            // Any non-null type extra, even an empty string, selects TASK_END; a missing extra
            // selects TASK_COMPLETE.
            mPresenter.taskEnd(mContext, map, type != null ? HttpApi.TASK_END : HttpApi.TASK_COMPLETE);
        }

    }

    @Override
    public void taskEndSuccess() {
        showError("审批完成 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
