/*
 * Butter Knife binding that fills the activity's toolbar, prompt and submit-button fields from a
 * view tree and sends clicks on that button to onclick through a debouncing listener. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first.
 */
package cn.weldarex.busmanager.ui.task.operation.type2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class OperationTypeTwoActivity_ViewBinding implements Unbinder {
  private OperationTypeTwoActivity target;

  private View view7f0a00a5;

  @UiThread
  public OperationTypeTwoActivity_ViewBinding(OperationTypeTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationTypeTwoActivity_ViewBinding(final OperationTypeTwoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    // The same view serves as both the btnSubmit field and the click source; castView fails if
    // that view is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationTypeTwoActivity target = this.target;
    // A repeated unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtPrompt = null;
    target.btnSubmit = null;

    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
