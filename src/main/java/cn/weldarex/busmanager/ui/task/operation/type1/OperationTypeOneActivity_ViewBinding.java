/*
 * Butter Knife binding that fills the activity's toolbar and prompt fields from a view tree and
 * sends submit-button clicks to onclick through a debouncing listener. The one-argument
 * constructor searches the window's decor view, so the content view must be set first. unbind
 * clears the fields and the listener.
 */
package cn.weldarex.busmanager.ui.task.operation.type1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class OperationTypeOneActivity_ViewBinding implements Unbinder {
  private OperationTypeOneActivity target;

  private View view7f0a00a5;

  @UiThread
  public OperationTypeOneActivity_ViewBinding(OperationTypeOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationTypeOneActivity_ViewBinding(final OperationTypeOneActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    // The button is kept so that unbind can detach its listener, which holds a reference to the
    // activity.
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
    OperationTypeOneActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtPrompt = null;

    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
