/*
 * Screen where an operator picks a repair factory, enters an approval comment and then completes a
 * workflow task. Task id, approval status and a variables map come from the launching Intent.
 * Tapping the factory label opens a picker, and its result is stored and shown. Submit checks both
 * fields, adds the chosen factory as JSON to the variables and passes everything to the presenter.
 * Clicks reach onclick_aroundBody0 only through SingleClickAspect, and a successful completion
 * closes the screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.factory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;
import cn.weldarex.busmanager.ui.common.repairfactory.CarRepairFactoryActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperationRepairFactoryActivity  extends BaseActivity<OperationRepairFactoryPresenter> implements
		OperationRepairFactoryContract.View {

	/**
	 * Static join-point description for onclick, built once in the static initializer before any
	 * click.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	@BindView(R.id.common_toolbar) Toolbar mToolbar;
	@BindView(R.id.et_factory) UITDLabelView mEtFactory;
	@BindView(R.id.et_prompt) UITDInputEditView mEtPrompt;

	/**
	 * Workflow variables from the Intent; null when the extra is absent, in which case submit
	 * creates a new map.
	 */
	private HashMap variables;
	private String taskId, approvalStatus;
	/**
	 * Factory chosen in the picker; null until a result with request code 275 arrives.
	 */
	private CarRepairFactoryBean carFactoryBean;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("OperationRepairFactoryActivity.java", OperationRepairFactoryActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "onclick",
						"cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryActivity",
						"android.view.View", "view", "", "void"), 65);
	}

	@Override
	public OperationRepairFactoryPresenter getPresenter() {
		return new OperationRepairFactoryPresenter(this);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_operation_repair_factory;
	}

	@Override
	public void initEventAndData(Bundle savedInstanceState) {
		initToolbar(mToolbar);

		variables = (HashMap) getIntent().getSerializableExtra("variables");
		approvalStatus = getIntent().getStringExtra("approvalStatus");
		taskId = getIntent().getStringExtra("taskId");
	}

	// Routes the click through SingleClickAspect, which filters out repeated taps
	@OnClick({R.id.btn_submit, R.id.et_factory})
	void onclick(View view) {
		try {
			// Packs this activity and the clicked view into the closure, so the aspect can invoke
			// the real click body through it.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, view, point};
			aspect.aroundJoinPoint(new OperationRepairFactoryActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow$ lets checked throwables from the aspect escape without a throws clause on
			// onclick.
			throw rethrow$(throwable);
		}
	}

	static final void onclick_aroundBody0(OperationRepairFactoryActivity activity, View view, JoinPoint point) {
		switch (view.getId()) {
			case R.id.btn_submit:
				String errorHit = "";
				// The factory is checked before the comment, so only the first missing field is
				// reported; an empty errorHit means both fields are filled.
				if (activity.mEtFactory.isEmpty()) errorHit = "请选择维修厂";
				else if (activity.mEtPrompt.isEmpty()) errorHit = "请填写审批意见";

				if (errorHit.isEmpty()) {
					Map<String, Object> params = new HashMap<>();
					params.put("taskId", activity.taskId);
					params.put("comment", activity.mEtPrompt.getText());
					params.put("approvalStatus", activity.approvalStatus);
					if(activity.variables == null){
						activity.variables = new HashMap();
					}
					// Writes into the activity's own map, so a later submit overwrites the same
					// key.
					activity.variables.put("formAssignRepairPlant", new Gson().toJson(activity.carFactoryBean));
					if (activity.variables != null) params.put("variables", activity.variables);

					activity.mPresenter.taskComplete(activity.mContext, params);
				} else activity.showError(errorHit);
				break;
			case R.id.et_factory:
				// Opens the factory picker with request code 275, which onActivityResult matches.
				ActivityUtility.switchTo(activity, CarRepairFactoryActivity.class, 275);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or empty results are ignored, and any earlier choice stays in place.
		if (resultCode == RESULT_OK && data != null) {
			switch (requestCode) {
				case 275:
					// The label is updated only when the extra cast to CarRepairFactoryBean is
					// non-null.
					carFactoryBean = (CarRepairFactoryBean) data.getSerializableExtra("bean");
					if (carFactoryBean != null)
						mEtFactory.setText(carFactoryBean.getInUnitIdName());
					break;
			}
		}
	}

	@Override
	public void taskCompleteSuccess() {
		// Success reuses showError to show a toast, then sets RESULT_OK before leaving through
		// back navigation.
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
