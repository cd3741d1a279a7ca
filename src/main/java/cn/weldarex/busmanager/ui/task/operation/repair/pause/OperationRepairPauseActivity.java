/*
 * Screen that records a fault cause and a repair plan and completes a workflow task with them.
 * Task id, approval status and variables come from the launching Intent. The submit click passes
 * through SingleClickAspect to onclick_aroundBody0, which checks both fields, stores them in the
 * variables map with a fixed comment and hands the request to the presenter. Success closes the
 * screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.pause;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperationRepairPauseActivity  extends BaseActivity<OperationRepairPausePresenter> implements
		OperationRepairPauseContract.View {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	@BindView(R.id.common_toolbar) Toolbar mToolbar;
	@BindView(R.id.et_question) UITDInputEditView mEtQuestion;
	@BindView(R.id.et_programme) UITDInputEditView mEtProgramme;

	/**
	 * Workflow variables from the Intent; null when the extra is absent, in which case submit
	 * creates one.
	 */
	private HashMap variables;
	private String taskId, approvalStatus;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("OperationRepairPauseActivity.java", OperationRepairPauseActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "onclick",
						"cn.weldarex.busmanager.ui.task.operation.repair.pause.OperationRepairPauseActivity",
						"", "", "", "void"), 55);
	}

	@Override
	public OperationRepairPausePresenter getPresenter() {
		return new OperationRepairPausePresenter(this);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_operation_repair_pause;
	}

	@Override
	public void initEventAndData(Bundle savedInstanceState) {
		initToolbar(mToolbar);

		variables = (HashMap) getIntent().getSerializableExtra("variables");
		approvalStatus = getIntent().getStringExtra("approvalStatus");
		taskId = getIntent().getStringExtra("taskId");
	}

	// Routes the click through SingleClickAspect, which filters out repeated taps
	@OnClick(R.id.btn_submit)
	void onclick() {
		try {
			// No view is passed, because the handler takes no arguments, so the closure state
			// holds only this activity and the join point.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, point};
			aspect.aroundJoinPoint(new OperationRepairPauseActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow$ lets any throwable from the aspect propagate unchecked.
			throw rethrow$(throwable);
		}
	}

	static final void onclick_aroundBody0(OperationRepairPauseActivity activity, JoinPoint point) {
		String errorHit = "";
		// If either field is empty, the same single message is shown.
		if (activity.mEtQuestion.isEmpty() || activity.mEtProgramme.isEmpty()) errorHit = "请填写故障原因";

		if (errorHit.isEmpty()) {
			Map<String, Object> params = new HashMap<>();
			params.put("taskId", activity.taskId);
			// This screen has no comment field, so a fixed placeholder is sent instead.
			params.put("comment", "无");
			params.put("approvalStatus", activity.approvalStatus);

			if (activity.variables == null) activity.variables = new HashMap();
			// Both texts are written into the activity's map, so repeated submits overwrite the
			// same keys.
			activity.variables.put("formReason", activity.mEtQuestion.getText());
			activity.variables.put("formRepairPlan", activity.mEtProgramme.getText());
			if (activity.variables != null) params.put("variables", activity.variables);

			activity.mPresenter.taskComplete(activity.mContext, params);
		} else activity.showError(errorHit);
	}


	@Override
	public void taskCompleteSuccess() {
		// Success reuses showError to show a toast, sets RESULT_OK, then leaves through back
		// navigation.
		showError("审批完成 ✅");
		setResult(RESULT_OK);
		onBackPressed();
	}

	@Override
	public void showError(String errorMsg) {
		ToastUtils.showShort(errorMsg);
	}

	// Rethrows any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
