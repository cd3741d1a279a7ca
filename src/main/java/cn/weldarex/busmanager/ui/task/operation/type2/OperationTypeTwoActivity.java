/*
 * Screen where the user types an approval comment and sends the task to a target activity id
 * supplied by the launcher. initEventAndData reads the task id, target id, approval status and
 * optional variables from the intent into fields, and onclick later packs them into a request map.
 * A non-empty param_bean extra replaces the submit button's label. On success the presenter's
 * callback shows a toast, sets RESULT_OK and closes the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.type2;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import java.util.HashMap;
import java.util.Map;

public class OperationTypeTwoActivity extends BaseActivity<OperationTypeTwoPresenter> implements OperationTypeTwoContract.View {

    private HashMap variables;
    private String targetActId;
    private String approvalStatus;
    private String taskId;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public OperationTypeTwoPresenter getPresenter() {
        return new OperationTypeTwoPresenter(this);
    }

    @Override
    public int getLayout() {
        // Uses the type-one layout, so the toolbar, prompt and submit-button ids bound here must
        // exist in that layout.
        return R.layout.activity_operation_type_one;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        variables = (HashMap) getIntent().getSerializableExtra("variables");
        taskId = getIntent().getStringExtra("taskId");
        targetActId = getIntent().getStringExtra("targetActId");
        approvalStatus = getIntent().getStringExtra("approvalStatus");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("param_bean"))){
            btnSubmit.setText(getIntent().getStringExtra("param_bean"));
        }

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
            // targetActId is put in the map even when the extra was missing, so in that case the
            // request holds null for it.
            map.put("targetActId", targetActId);
            if (variables != null) {
                map.put("variables", variables);
            }
            mPresenter.taskJump(mContext, map);
        }

    }

    @Override
    public void taskJumpSuccess() {
        showError("审批完成 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
