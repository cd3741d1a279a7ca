/*
 * Connects an ApplyRoleEditActivity to its layout. The constructor fills the toolbar, add-role
 * text, role list, prompt, submit button, instance container and instance list fields. It also
 * makes both the add-role text and the submit button call onClick(View), which tells them apart by
 * id. unbind() nulls every field, removes both listeners and throws if called twice.
 */
package cn.weldarex.busmanager.ui.user.applyrole.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class ApplyRoleEditActivity_ViewBinding implements Unbinder {
  private ApplyRoleEditActivity target;

  private View viewTvAddRole;

  private View viewBtnSubmit;

  @UiThread
  public ApplyRoleEditActivity_ViewBinding(ApplyRoleEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRoleEditActivity_ViewBinding(final ApplyRoleEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // Add-role is both a field and a click target, so it is found once as a View and then cast to
    // TextView; a wrong type fails in castView with the field named.
    view = Utils.findRequiredView(source, R.id.tv_add_role, "field 'mTvAddRole' and method 'onClick'");
    target.mTvAddRole = Utils.castView(view, R.id.tv_add_role, "field 'mTvAddRole'", TextView.class);
    viewTvAddRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is absent from the layout, so a layout missing any of
    // these views fails here, not later.
    target.mRvRoles = Utils.findRequiredViewAsType(source, R.id.rv_role_list, "field 'mRvRoles'", RecyclerView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    // Submit is also bound as a field because the activity hides it for read-only applications.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The instance container and its list have no listeners; they are only stored for the activity
    // to fill and show.
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyRoleEditActivity target = this.target;
    // Clearing target first means a repeated unbind() throws here, before touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvAddRole = null;
    target.mRvRoles = null;
    target.mEtPrompt = null;
    target.btnSubmit = null;
    target.lyInstance = null;
    target.mRvInstance = null;

    // Listeners are removed so clicks after unbind do not reach an activity whose fields are now
    // null.
    viewTvAddRole.setOnClickListener(null);
    viewTvAddRole = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
