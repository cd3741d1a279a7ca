/*
 * Finds the pause screen's toolbar and two input fields in the given root and assigns them to the
 * activity. Submit clicks go through a debouncing listener to the no-argument onclick, and unbind
 * reverses all of this.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.pause;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class OperationRepairPauseActivity_ViewBinding implements Unbinder {
	private OperationRepairPauseActivity target;

	public OperationRepairPauseActivity_ViewBinding(OperationRepairPauseActivity target) {
		// Uses the window's decor view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	public OperationRepairPauseActivity_ViewBinding(final OperationRepairPauseActivity target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
		target.mEtQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'mEtQuestion'", UITDInputEditView.class);
		target.mEtProgramme = Utils.findRequiredViewAsType(source, R.id.et_programme, "field 'mEtProgramme'", UITDInputEditView.class);
		View view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
		btnSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view is dropped, because the activity's handler takes none.
				target.onclick();
			}
		});
	}

	@Override
	public void unbind() {
		OperationRepairPauseActivity target = this.target;
		// Calling unbind twice throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mEtQuestion = null;
		target.mEtProgramme = null;

		// Detaching the listener stops the button from calling into the activity.
		btnSubmitView.setOnClickListener(null);
		btnSubmitView = null;
	}

	private View btnSubmitView;
}
