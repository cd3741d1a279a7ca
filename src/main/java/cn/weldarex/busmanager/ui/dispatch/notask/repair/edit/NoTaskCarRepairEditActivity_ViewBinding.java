/*
 * Looks up each view the repair screen needs, stores it in the matching activity field, and routes
 * clicks on the three buttons to the activity's onClick. The button views are kept so that unbind
 * can clear the fields and detach their listeners. After unbind the binding cannot be used again.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class NoTaskCarRepairEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NoTaskCarRepairEditActivity target;

  /**
   * The button views are kept only so unbind can remove their click listeners.
   */
  private View viewBtnSubmit;

  private View viewBtnEnd;

  private View viewBtnTaskEnd;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public NoTaskCarRepairEditActivity_ViewBinding(NoTaskCarRepairEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskCarRepairEditActivity_ViewBinding(final NoTaskCarRepairEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails at once with an exception that names the
    // field, rather than leaving a null field behind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mTvCar'", UITDLabelView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mTvPlan = Utils.findRequiredViewAsType(source, R.id.et_repair_plan, "field 'mTvPlan'", UITDInputEditView.class);
    target.mTvFees = Utils.findRequiredViewAsType(source, R.id.et_repair_fees, "field 'mTvFees'", UITDEditView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
    // The button is found as a plain View first so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send the submit
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The end button goes through the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onClick'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The stop button is bound the same way as the other two.
    view = Utils.findRequiredView(source, R.id.btn_task_end, "field 'btnTaskEnd' and method 'onClick'");
    target.btnTaskEnd = Utils.castView(view, R.id.btn_task_end, "field 'btnTaskEnd'", Button.class);
    viewBtnTaskEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoTaskCarRepairEditActivity target = this.target;
    // A second unbind throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer keeps its views after unbinding.
    target.mToolbar = null;
    target.mTvCar = null;
    target.mTvPrompt = null;
    target.mTvPlan = null;
    target.mTvFees = null;
    target.lyInstance = null;
    target.mRvInstance = null;
    target.btnSubmit = null;
    target.btnEnd = null;
    target.btnTaskEnd = null;

    // Detaching the listeners drops the anonymous classes that still point at the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;

    viewBtnTaskEnd.setOnClickListener(null);
    viewBtnTaskEnd = null;
  }
}
