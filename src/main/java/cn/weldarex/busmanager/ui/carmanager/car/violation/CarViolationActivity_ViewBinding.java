/*
 * Binds CarViolationActivity's six car-header text views on top of the list views bound by
 * BaseListActivity_ViewBinding, and clears them again on unbind.
 */
package cn.weldarex.busmanager.ui.carmanager.car.violation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class CarViolationActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can clear its own fields.
   */
  private CarViolationActivity target;

  @UiThread
  public CarViolationActivity_ViewBinding(CarViolationActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarViolationActivity_ViewBinding(CarViolationActivity target, View source) {
    // The parent binds the base list views first, so a missing base view fails before any header
    // view is looked up.
    super(target, source);

    this.target = target;

    // Each header view must exist as a TextView, or the lookup fails with the field named in its
    // message.
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", TextView.class);
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CarViolationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNumber = null;
    target.mTvCarNum = null;
    target.mTvCarType = null;
    target.mTvCarNature = null;
    target.mTvCarAddress = null;
    target.mTvCarStatus = null;

    // This class clears its own fields first and then lets the parent clear the base ones; a
    // repeat call throws before reaching this line.
    super.unbind();
  }
}
