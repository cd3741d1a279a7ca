/*
 * Binds CarReasonEditActivity's views by id into its fields and routes submit-button clicks to its
 * onClick through a debouncing listener; unbind undoes both. The one-argument constructor searches
 * the window's decor view. Every lookup is required, so a layout missing any of the ids fails at
 * bind time rather than when a field is first used.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class CarReasonEditActivity_ViewBinding implements Unbinder {
  private CarReasonEditActivity target;

  private View viewBtnSubmit;

  @UiThread
  public CarReasonEditActivity_ViewBinding(CarReasonEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarReasonEditActivity_ViewBinding(final CarReasonEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", UITDInputEditView.class);
    // The button is kept only so unbind can detach its listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarReasonEditActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvTitle = null;
    target.mEtReason = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
