/*
 * Wires CarHandleEditActivity's fields to the views of its layout. Clicks on the type label, the
 * add-car text and the submit button all go to the one onClick method, each through a debouncing
 * listener. The three clickable views are kept so unbind can detach their listeners. unbind also
 * nulls every bound field and marks the binding as spent. Every lookup is required, so a layout
 * lacking any id fails during binding, not later when the field is used.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.edit;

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
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarHandleEditActivity_ViewBinding implements Unbinder {
  private CarHandleEditActivity target;

  /**
   * Clickable views held only so unbind can clear their listeners.
   */
  private View viewTvApplyType;

  private View viewTvAddUseCar;

  private View viewBtnSubmit;

  @UiThread
  public CarHandleEditActivity_ViewBinding(CarHandleEditActivity target) {
    // Binds against the whole window, so the ids are searched across the decor view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHandleEditActivity_ViewBinding(final CarHandleEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // For a view that is both a field and a click target, one findRequiredView serves both.
    // castView then fails with the field's name if the view has some other type.
    view = Utils.findRequiredView(source, R.id.tv_apply_type, "field 'mTvApplyType' and method 'onClick'");
    target.mTvApplyType = Utils.castView(view, R.id.tv_apply_type, "field 'mTvApplyType'", UITDLabelView.class);
    viewTvApplyType = view;
    // DebouncingOnClickListener lets one click through at a time across all debounced views, so a
    // fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_use_car, "field 'mTvAddCar' and method 'onClick'");
    target.mTvAddCar = Utils.castView(view, R.id.tv_add_use_car, "field 'mTvAddCar'", TextView.class);
    viewTvAddUseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'mRecycler'", RecyclerView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarHandleEditActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvApplyType = null;
    target.mTvReason = null;
    target.mTvAddCar = null;
    target.mRecycler = null;
    target.mTvPrompt = null;
    target.btnSubmit = null;
    target.lyInstance = null;
    target.mRvInstance = null;

    // The held views are used here because the matching fields were nulled above.
    viewTvApplyType.setOnClickListener(null);
    viewTvApplyType = null;

    viewTvAddUseCar.setOnClickListener(null);
    viewTvAddUseCar = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
