/*
 * Connects EnterpriseCarDriverEditActivity's toolbar and its four input fields to the views with
 * matching ids, and clears them again on unbind. Each lookup is required and typed, so a missing
 * id or a view of another class fails at bind time rather than later in the activity. No click
 * listeners are attached, so unbind only nulls the fields. Unbind may run once, and a second call
 * throws IllegalStateException.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;

public class EnterpriseCarDriverEditActivity_ViewBinding implements Unbinder {
  private EnterpriseCarDriverEditActivity target;

  public EnterpriseCarDriverEditActivity_ViewBinding(EnterpriseCarDriverEditActivity target) {
    // The activity's window decor view is the search root, covering its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCarDriverEditActivity_ViewBinding(EnterpriseCarDriverEditActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mEtCar'", UITDEditView.class);
    target.mEtFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'mEtFee'", UITDEditView.class);
    target.mEtCarDriver = Utils.findRequiredViewAsType(source, R.id.et_car_driver, "field 'mEtCarDriver'", UITDEditView.class);
    target.mEtCarDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_car_driver_phone, "field 'mEtCarDriverPhone'", UITDEditView.class);
  }

  @Override
  public void unbind() {
    EnterpriseCarDriverEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtCar = null;
    target.mEtFee = null;
    target.mEtCarDriver = null;
    target.mEtCarDriverPhone = null;
  }
}
