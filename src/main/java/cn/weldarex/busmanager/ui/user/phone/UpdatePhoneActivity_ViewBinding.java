/*
 * Connects an UpdatePhoneActivity to its layout. It fills the toolbar, the phone field, the code
 * field and the code button, and makes both the code button and the commit button call
 * onclick(View), which tells them apart by id. unbind() nulls those fields, removes both
 * listeners, and throws on a second call.
 */
package cn.weldarex.busmanager.ui.user.phone;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View viewTextBtnGetCode;

  private View viewBtnCommit;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", UITDEditView.class);
    target.validate = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'validate'", UITDEditView.class);
    // The code button is a field, so the activity can disable it and show the countdown, and it is
    // also a click target. It is found once and cast to TextView.
    view = Utils.findRequiredView(source, R.id.text_btn_get_code, "field 'btnCode' and method 'onclick'");
    target.btnCode = Utils.castView(view, R.id.text_btn_get_code, "field 'btnCode'", TextView.class);
    viewTextBtnGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Commit has no field; it is kept only in viewBtnCommit so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // target is cleared first, so a repeated unbind() throws here before reaching the nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtPhone = null;
    target.validate = null;
    target.btnCode = null;

    // Removing the listeners keeps clicks after unbind from calling onclick on an activity whose
    // views are now null.
    viewTextBtnGetCode.setOnClickListener(null);
    viewTextBtnGetCode = null;

    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
