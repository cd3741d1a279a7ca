/*
 * Connects CarHistoryActivity's fields to the views of its layout and routes clicks on the two
 * time labels and the search button to the activity's onClick. The constructor looks up each view
 * by id and fails if a required view is missing or has the wrong type. unbind drops the field
 * references and listeners; it must be called only once, since a second call throws.
 */
package cn.weldarex.busmanager.ui.carmanager.car.history;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.amap.api.maps.MapView;

public class CarHistoryActivity_ViewBinding implements Unbinder {
  private CarHistoryActivity target;

  private View viewTvSTime;

  private View viewTvETime;

  private View viewBtnSearch;

  @UiThread
  public CarHistoryActivity_ViewBinding(CarHistoryActivity target) {
    // With no root given, the search covers the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHistoryActivity_ViewBinding(final CarHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_address, "field 'mapView'", MapView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    // Kept here so unbind can still remove the listener after the activity's field is nulled.
    viewTvSTime = view;
    // The debouncing listener ignores a click that comes before the main thread has finished
    // handling the previous one, so a fast double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    viewTvETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search button has no field in the activity, only the click route.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarHistoryActivity target = this.target;
    // Nulling target right after this check makes any later unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    // After this line mapView is null, which is why the activity destroys the map before calling
    // super.onDestroy.
    target.mapView = null;
    target.mTvCarNumber = null;
    target.mTvSTime = null;
    target.mTvETime = null;

    viewTvSTime.setOnClickListener(null);
    viewTvSTime = null;

    viewTvETime.setOnClickListener(null);
    viewTvETime = null;

    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
