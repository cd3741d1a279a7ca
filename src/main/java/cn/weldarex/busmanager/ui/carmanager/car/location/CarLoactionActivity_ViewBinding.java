/*
 * Binds each view field of CarLoactionActivity to the view with the matching id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when an id is missing or the view has a different type, naming the
 * field in its message.
 */
package cn.weldarex.busmanager.ui.carmanager.car.location;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.amap.api.maps.MapView;

public class CarLoactionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already cleared.
   */
  private CarLoactionActivity target;

  public CarLoactionActivity_ViewBinding(CarLoactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLoactionActivity_ViewBinding(CarLoactionActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_address, "field 'mapView'", MapView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAcc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'mTvAcc'", TextView.class);
    target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'mTvMileage'", UITDLabelView.class);
    target.mTvAltitude = Utils.findRequiredViewAsType(source, R.id.tv_altitude, "field 'mTvAltitude'", UITDLabelView.class);
    target.mTvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'mTvSpeed'", UITDLabelView.class);
    target.mTvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'mTvPressure'", UITDInputEditView.class);
  }

  @Override
  public void unbind() {
    CarLoactionActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these fields in the activity throws
    // NullPointerException.
    target.mToolbar = null;
    target.mapView = null;
    target.mTvCarNumber = null;
    target.mTvTime = null;
    target.mTvAcc = null;
    target.mTvMileage = null;
    target.mTvAltitude = null;
    target.mTvSpeed = null;
    target.mTvPressure = null;
  }
}
