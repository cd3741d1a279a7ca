/*
 * Connects the leave-edit activity's fields to views in its layout and routes clicks to its
 * onclick method. The constructor looks up each view under the given root and assigns the
 * activity's fields. It also attaches debouncing click listeners to the type, start, end and
 * submit views. Those four views are held here so unbind can detach their listeners. unbind clears
 * every field and listener and may be called only once.
 */
package cn.weldarex.busmanager.ui.driver.leave.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class DriverLeaveEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private DriverLeaveEditActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View view7f0a0120;

  private View view7f0a0132;

  private View view7f0a0119;

  private View view7f0a00a5;

  @UiThread
  public DriverLeaveEditActivity_ViewBinding(DriverLeaveEditActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverLeaveEditActivity_ViewBinding(DriverLeaveEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", UITDEditView.class);
    // findRequiredView fails if the view is missing, and castView fails if it has another type.
    // The message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.et_leave_type, "field 'mEtLeaveType' and method 'onclick'");
    target.mEtLeaveType = Utils.castView(view, R.id.et_leave_type, "field 'mEtLeaveType'", UITDLabelView.class);
    view7f0a0120 = view;
    // Debouncing drops a click that comes too soon after another, in addition to the activity's
    // own SingleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_s_time, "field 'mEtSTime' and method 'onclick'");
    target.mEtSTime = Utils.castView(view, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    view7f0a0132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_e_time, "field 'mEtETime' and method 'onclick'");
    target.mEtETime = Utils.castView(view, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mEtLeaveTime = Utils.findRequiredViewAsType(source, R.id.et_leave_time, "field 'mEtLeaveTime'", UITDEditView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_leave_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'onclick'");
    target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", Button.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLeaveEditActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtName = null;
    target.mEtLeaveType = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtLeaveTime = null;
    target.mEtPrompt = null;
    target.submit = null;
    target.mRvList = null;
    target.lyInstance = null;
    target.mRecycler = null;

    // Listeners are removed so these views no longer reach the activity.
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
    view7f0a0132.setOnClickListener(null);
    view7f0a0132 = null;
    view7f0a0119.setOnClickListener(null);
    view7f0a0119 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
