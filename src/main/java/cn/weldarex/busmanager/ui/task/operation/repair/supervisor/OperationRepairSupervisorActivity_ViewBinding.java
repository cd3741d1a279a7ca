/*
 * Connects an OperationRepairSupervisorActivity to its layout. It fills the toolbar, the
 * check-user label and the prompt fields, and makes both the label and the submit button call
 * onclick(View). The clicked view is passed in, and the activity tells the two apart by id.
 * unbind() nulls the fields and removes both listeners; calling it twice throws.
 */
package cn.weldarex.busmanager.ui.task.operation.repair.supervisor;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperationRepairSupervisorActivity_ViewBinding implements Unbinder {
  private OperationRepairSupervisorActivity target;

  private View viewEtCheckUser;

  private View viewBtnSubmit;

  @UiThread
  public OperationRepairSupervisorActivity_ViewBinding(OperationRepairSupervisorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationRepairSupervisorActivity_ViewBinding(final OperationRepairSupervisorActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // The label is both a field and a click target, so it is found once as a plain View and then
    // cast. A wrong type fails in castView with the field named.
    view = Utils.findRequiredView(source, R.id.et_check_user, "field 'mEtCheckUser' and method 'onclick'");
    target.mEtCheckUser = Utils.castView(view, R.id.et_check_user, "field 'mEtCheckUser'", UITDLabelView.class);
    viewEtCheckUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    // The submit button has no field; it is kept only in viewBtnSubmit so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperationRepairSupervisorActivity target = this.target;
    // target is cleared before the views, so a second call throws here instead of dereferencing
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtCheckUser = null;
    target.mEtPrompt = null;

    // Removing listeners stops clicks arriving after unbind from calling into an activity whose
    // fields are now null.
    viewEtCheckUser.setOnClickListener(null);
    viewEtCheckUser = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
