/*
 * Connects an OperationRepairActivity to its layout. The constructor finds the toolbar, the fee
 * field and the prompt field under a root view, stores each in the activity's matching field, and
 * makes the submit button call the activity's onclick(). unbind() undoes this: it nulls those
 * fields and removes the click listener.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.repair;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class OperationRepairActivity_ViewBinding implements Unbinder {
  private OperationRepairActivity target;

  private View viewBtnSubmit;

  @UiThread
  public OperationRepairActivity_ViewBinding(OperationRepairActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRepairActivity_ViewBinding(final OperationRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'mEtFee'", UITDEditView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    OperationRepairActivity target = this.target;
    // Clearing target first makes a second unbind() throw here, before it reaches views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtFee = null;
    target.mEtPrompt = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
