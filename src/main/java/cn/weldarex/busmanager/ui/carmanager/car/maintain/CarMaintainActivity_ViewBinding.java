/*
 * Adds the header views of CarMaintainActivity on top of the bindings made by
 * BaseListActivity_ViewBinding. The superclass constructor runs first and binds the inherited list
 * views from the same source. unbind clears this class's six fields and then delegates to the
 * superclass, so one call releases both sets.
 */
package cn.weldarex.busmanager.ui.carmanager.car.maintain;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class CarMaintainActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept separately from the superclass's own reference and set to null on unbind.
   */
  private CarMaintainActivity target;

  public CarMaintainActivity_ViewBinding(CarMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarMaintainActivity_ViewBinding(CarMaintainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'mTvCarNum'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", TextView.class);
    target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CarMaintainActivity target = this.target;
    // This check runs before super.unbind, so a second call throws here without reaching the base
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNumber = null;
    target.mTvCarNum = null;
    target.mTvCarType = null;
    target.mTvCarNature = null;
    target.mTvCarAddress = null;
    target.mTvCarStatus = null;

    super.unbind();
  }
}
