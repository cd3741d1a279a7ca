/*
 * Binds UpdatePwdActivity to its layout. The constructor looks up each required view under source,
 * stores it in the activity's fields and wires the commit button through a
 * DebouncingOnClickListener to onclick. unbind reverses all of this and may run only once; target
 * is cleared first so that a second call throws.
 */
package cn.weldarex.busmanager.ui.user.updatepwd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses this to detect a second call.
   */
  private UpdatePwdActivity target;

  /**
   * The button is kept so that unbind can remove its listener.
   */
  private View btnCommit;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches the whole window's decor view, so it must run after the content view has been set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing from source or the view has the
    // wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", UITDEditView.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", UITDEditView.class);
    target.mEtPrePwd = Utils.findRequiredViewAsType(source, R.id.et_pre_pwd, "field 'mEtPrePwd'", UITDEditView.class);
    target.tvPromptPwd = Utils.findRequiredViewAsType(source, R.id.tv_prompt_pwd, "field 'tvPromptPwd'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
    btnCommit = view;
    // DebouncingOnClickListener drops further clicks until its reset runs, which adds a guard on
    // top of the one in SingleClickAspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mEtPrePwd = null;
    target.tvPromptPwd = null;

    // The listener is removed so the button no longer calls into the activity after unbinding.
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
