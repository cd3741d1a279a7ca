/*
 * Connects RegisterActivity's layout to its fields and click handler. The constructor looks up
 * each required view by id, stores it on the activity, and gives the code and submit buttons
 * DebouncingOnClickListeners that forward to onclick. unbind undoes this, clearing the activity's
 * fields and both listeners, and may be called only once.
 */
package cn.weldarex.busmanager.ui.user.register;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnCodeView;

  private View btnCommitView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // layout must already be inflated there.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'mTvAccount'", UITDEditView.class);
    target.mTvPWD = Utils.findRequiredViewAsType(source, R.id.tv_user_pwd, "field 'mTvPWD'", UITDEditView.class);
    target.mTvPrePwd = Utils.findRequiredViewAsType(source, R.id.tv_user_pwd_pre, "field 'mTvPrePwd'", UITDEditView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", UITDEditView.class);
    target.validate = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'validate'", UITDEditView.class);
    // The code button is both a field and a click target, so it is found as a plain View first,
    // then cast for the field and kept in btnCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.text_btn_get_code, "field 'btnCode' and method 'onclick'");
    target.btnCode = Utils.castView(view, R.id.text_btn_get_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvPromptAccount = Utils.findRequiredViewAsType(source, R.id.tv_prompt_account, "field 'tvPromptAccount'", TextView.class);
    target.tvPromptPwd = Utils.findRequiredViewAsType(source, R.id.tv_prompt_pwd, "field 'tvPromptPwd'", TextView.class);
    // The submit button has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvAccount = null;
    target.mTvPWD = null;
    target.mTvPrePwd = null;
    target.mTvPhone = null;
    target.validate = null;
    target.btnCode = null;
    target.tvPromptAccount = null;
    target.tvPromptPwd = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
