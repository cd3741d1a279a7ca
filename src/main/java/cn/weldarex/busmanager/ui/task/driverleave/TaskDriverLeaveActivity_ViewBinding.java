/*
 * Connects the six view fields of TaskDriverLeaveActivity to views in its layout and releases them
 * again. The base binding is set up first so the shared task views are bound, and then each field
 * is looked up by id and cast to its widget type. unbind clears this class's fields before handing
 * off to the base unbind.
 */
package cn.weldarex.busmanager.ui.task.driverleave;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

@UiThread
public class TaskDriverLeaveActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskDriverLeaveActivity target;

  @UiThread
  public TaskDriverLeaveActivity_ViewBinding(TaskDriverLeaveActivity target) {
    // When no explicit root is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDriverLeaveActivity_ViewBinding(TaskDriverLeaveActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here, with the
    // quoted field name in the error message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", UITDEditView.class);
    target.mEtLeaveType = Utils.findRequiredViewAsType(source, R.id.et_leave_type, "field 'mEtLeaveType'", UITDLabelView.class);
    target.mEtSTime = Utils.findRequiredViewAsType(source, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    target.mEtETime = Utils.findRequiredViewAsType(source, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    target.mEtLeaveTime = Utils.findRequiredViewAsType(source, R.id.et_leave_time, "field 'mEtLeaveTime'", UITDEditView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_leave_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
  }

  @Override
  public void unbind() {
    TaskDriverLeaveActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtLeaveType = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtLeaveTime = null;
    target.mEtPrompt = null;

    super.unbind();
  }
}
