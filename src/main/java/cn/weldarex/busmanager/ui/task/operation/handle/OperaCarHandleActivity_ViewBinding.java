/*
 * Wires OperaCarHandleActivity's fields and click handlers to views found under the given root,
 * and undoes that wiring on unbind. The one-argument constructor uses the window's decor view as
 * the root, and each lookup fails when a required view is missing or of the wrong type. The
 * handle-type field and the submit button both route clicks into the activity's onclick through
 * debouncing listeners, and those two views are kept so unbind can detach their listeners.
 */
package cn.weldarex.busmanager.ui.task.operation.handle;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaCarHandleActivity_ViewBinding
  implements Unbinder
{
  private OperaCarHandleActivity target;
  private View view7f0a011d;
  private View view7f0a00a5;
  
  public OperaCarHandleActivity_ViewBinding(OperaCarHandleActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public OperaCarHandleActivity_ViewBinding(OperaCarHandleActivity target, View source)
  {
    this.target = target;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvApplyType = Utils.findRequiredViewAsType(source, R.id.et_apply_type, "field 'mTvApplyType'", UITDLabelView.class);
    // The handle-type view is both a bound field and a click source, so it is looked up once, cast
    // for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.et_handle_type, "field 'mTvHandleType' and method 'onclick'");
    target.mTvHandleType = Utils.castView(view, R.id.et_handle_type, "field 'mTvHandleType'", UITDLabelView.class);
    this.view7f0a011d = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onclick(clicked);
      }
    });
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    this.view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onclick(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    OperaCarHandleActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException; clearing the listeners
    // drops the references they hold to the activity.
    if (target != null)
    {
      this.target = null;
      target.mToolbar = null;
      target.mTvApplyType = null;
      target.mTvHandleType = null;
      target.mEtPrompt = null;
      this.view7f0a011d.setOnClickListener(null);
      view7f0a011d = null;
      this.view7f0a00a5.setOnClickListener(null);
      view7f0a00a5 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
