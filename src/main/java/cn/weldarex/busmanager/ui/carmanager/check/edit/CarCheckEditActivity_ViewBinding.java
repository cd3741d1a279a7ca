/*
 * Binds the car check edit screen's layout views into CarCheckEditActivity's fields and sends
 * clicks on five of them (log time, car number, start time, end time, submit) to the activity's
 * OnClick method. The constructor looks up every view by resource id in the source tree and throws
 * if a required view is missing or has the wrong type. It keeps the five clickable views so unbind
 * can detach their listeners later. unbind clears every field and listener, and it may run only
 * once, because a second call throws.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarCheckEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CarCheckEditActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners. Views that are
   * bound only as fields need no such reference.
   */
  private View logTimeView;
  private View carNumberView;
  private View sTimeView;
  private View eTimeView;
  private View submitView;

  /**
   * Searches from the window's decor view, so ids are resolved across the whole activity window.
   * The activity's content view must already be set when this runs.
   */
  public CarCheckEditActivity_ViewBinding(CarCheckEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description strings only go into the exception message when a lookup or cast fails,
   * which names the field at fault.
   */
  public CarCheckEditActivity_ViewBinding(final CarCheckEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // Each view that is both a field and a click target is looked up once as a plain View. It is
    // then cast to the field's type, kept, and given a listener, all through the one reused
    // variable.
    view = Utils.findRequiredView(source, R.id.tv_log_time, "field 'tvLogTime' and method 'OnClick'");
    target.tvLogTime = Utils.castView(view, R.id.tv_log_time, "field 'tvLogTime'", UITDLabelView.class);
    logTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's dispatch
    // finishes, so a quick double tap reaches OnClick once. All five listeners call the same
    // OnClick, so it must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber' and method 'OnClick'");
    target.tvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'tvCarNumber'", UITDLabelView.class);
    carNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvCarNumberColor = Utils.findRequiredViewAsType(source, R.id.tv_car_number_color, "field 'tvCarNumberColor'", UITDLabelView.class);
    target.tvUseUnitName = Utils.findRequiredViewAsType(source, R.id.tv_use_unit_name, "field 'tvUseUnitName'", UITDEditView.class);
    target.tvPasserNum = Utils.findRequiredViewAsType(source, R.id.tv_passer_num, "field 'tvPasserNum'", UITDEditView.class);
    // The two RecyclerViews, recyclerXcq here and recyclerXcz further down, are bound as plain
    // fields with no click handling.
    target.recyclerXcq = Utils.findRequiredViewAsType(source, R.id.recycler_xcq, "field 'recyclerXcq'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'tvSTime' and method 'OnClick'");
    target.tvSTime = Utils.castView(view, R.id.tv_s_time, "field 'tvSTime'", UITDLabelView.class);
    sTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'tvETime' and method 'OnClick'");
    target.tvETime = Utils.castView(view, R.id.tv_e_time, "field 'tvETime'", UITDLabelView.class);
    eTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvSAddress = Utils.findRequiredViewAsType(source, R.id.tv_s_address, "field 'tvSAddress'", UITDEditView.class);
    target.tvEAddress = Utils.findRequiredViewAsType(source, R.id.tv_e_address, "field 'tvEAddress'", UITDEditView.class);
    target.tvKmNum = Utils.findRequiredViewAsType(source, R.id.tv_km_num, "field 'tvKmNum'", UITDEditView.class);
    target.tvPassPoint = Utils.findRequiredViewAsType(source, R.id.tv_pass_point, "field 'tvPassPoint'", UITDInputEditView.class);
    target.recyclerXcz = Utils.findRequiredViewAsType(source, R.id.recycler_xcz, "field 'recyclerXcz'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", UITDInputEditView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarCheckEditActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail fast instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that still reads these fields sees null, so it
    // must not run after unbind.
    target.mToolbar = null;
    target.tvLogTime = null;
    target.tvWeather = null;
    target.tvCarNumber = null;
    target.tvCarNumberColor = null;
    target.tvUseUnitName = null;
    target.tvPasserNum = null;
    target.recyclerXcq = null;
    target.tvSTime = null;
    target.tvETime = null;
    target.tvSAddress = null;
    target.tvEAddress = null;
    target.tvKmNum = null;
    target.tvPassPoint = null;
    target.recyclerXcz = null;
    target.tvDescription = null;
    target.tvRemark = null;
    target.btnSubmit = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so leaving them attached would keep it reachable from the view tree.
    logTimeView.setOnClickListener(null);
    logTimeView = null;
    carNumberView.setOnClickListener(null);
    carNumberView = null;
    sTimeView.setOnClickListener(null);
    sTimeView = null;
    eTimeView.setOnClickListener(null);
    eTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
