/*
 * Looks up the detail screen's views in a layout, stores them in the activity's fields, and clears
 * them again on unbind. The base binding runs first for the inherited fields; unbind clears this
 * class's fields and then the base's.
 */
package cn.weldarex.busmanager.ui.task.applyrole;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskApplyRoleDetailActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskApplyRoleDetailActivity target;

  public TaskApplyRoleDetailActivity_ViewBinding(TaskApplyRoleDetailActivity target) {
    // When no root view is given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskApplyRoleDetailActivity_ViewBinding(TaskApplyRoleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain all six ids.
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", UITDLabelView.class);
    target.mTvUserCompany = Utils.findRequiredViewAsType(source, R.id.tv_user_company, "field 'mTvUserCompany'", UITDLabelView.class);
    target.mTvRequiredRole = Utils.findRequiredViewAsType(source, R.id.text_required_role, "field 'mTvRequiredRole'", TextView.class);
    target.mTvAddRole = Utils.findRequiredViewAsType(source, R.id.tv_add_role, "field 'mTvAddRole'", TextView.class);
    target.roleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_role_list, "field 'roleRecycler'", RecyclerView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
  }

  @Override
  public void unbind() {
    TaskApplyRoleDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUser = null;
    target.mTvUserCompany = null;
    target.mTvRequiredRole = null;
    target.mTvAddRole = null;
    target.roleRecycler = null;
    target.mTvPrompt = null;

    super.unbind();
  }
}
