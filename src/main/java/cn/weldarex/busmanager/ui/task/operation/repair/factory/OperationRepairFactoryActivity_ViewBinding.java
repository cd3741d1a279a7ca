/*
 * Finds the factory screen's toolbar, factory label and comment field in the given root view and
 * assigns them to the activity's fields. Clicks on the label and on the submit button go to
 * onclick through debouncing listeners, and unbind reverses all of this.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.factory;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperationRepairFactoryActivity_ViewBinding implements Unbinder {
	private OperationRepairFactoryActivity target;

	public OperationRepairFactoryActivity_ViewBinding(OperationRepairFactoryActivity target) {
		// The single-argument form uses the window's decor view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	public OperationRepairFactoryActivity_ViewBinding(final OperationRepairFactoryActivity target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
		View view;
		view = Utils.findRequiredView(source, R.id.et_factory, "field 'mEtFactory' and method 'onclick'");
		target.mEtFactory = Utils.castView(view, R.id.et_factory, "field 'mEtFactory'", UITDLabelView.class);
		// The label view is kept so that unbind can remove its listener.
		etFactoryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
		target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
		btnSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onclick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		OperationRepairFactoryActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mEtFactory = null;
		target.mEtPrompt = null;

		// Listeners are detached so the views no longer call into the activity.
		etFactoryView.setOnClickListener(null);
		etFactoryView = null;
		btnSubmitView.setOnClickListener(null);
		btnSubmitView = null;
	}

	private View etFactoryView;
	private View btnSubmitView;
}
