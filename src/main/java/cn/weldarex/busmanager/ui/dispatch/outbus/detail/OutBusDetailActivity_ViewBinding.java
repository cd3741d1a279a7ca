/*
 * Binds the out-bus detail screen's toolbar, map, text fields and three action buttons into the
 * activity. It wires each button to its activity handler through a debouncing click listener. The
 * binder keeps its own reference to each button view so that unbind can detach the listeners after
 * the activity's fields have been cleared. Unbinding twice throws an exception.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

import com.amap.api.maps.MapView;

public class OutBusDetailActivity_ViewBinding implements Unbinder {
  private OutBusDetailActivity target;

  /**
   * These are kept apart from the target's fields, which unbind sets to null first. Without them
   * the listeners could not be removed.
   */
  private View submitView;
  private View continueView;
  private View overView;

  /**
   * Uses the decor view as the lookup root for every view below.
   */
  public OutBusDetailActivity_ViewBinding(OutBusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutBusDetailActivity_ViewBinding(final OutBusDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.a_map_view, "field 'mapView'", MapView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvNum'", TextView.class);
    target.mTvSAddress = Utils.findRequiredViewAsType(source, R.id.tv_s_address, "field 'mTvSAddress'", TextView.class);
    target.mTvPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'mTvPointAddress'", TextView.class);
    target.mTvEAddress = Utils.findRequiredViewAsType(source, R.id.tv_e_address, "field 'mTvEAddress'", TextView.class);
    target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    View view;
    // The description names both the field and the handler method, so an error for a missing view
    // points to both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnBeginTask' and method 'onBeginTaskClick'");
    // castView fails if the view found under btn_submit is not a Button.
    target.mBtnBeginTask = Utils.castView(view, R.id.btn_submit, "field 'mBtnBeginTask'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession. A double tap on
    // begin task therefore calls onBeginTaskClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeginTaskClick();
      }
    });
    // Continue-task button, wired the same way to onContinueTaskClicked.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'mBtnContinueTask' and method 'onContinueTaskClicked'");
    target.mBtnContinueTask = Utils.castView(view, R.id.btn_continue, "field 'mBtnContinueTask'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueTaskClicked();
      }
    });
    // End-task button, wired the same way to onOverTaskClicked.
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'mBtnOverTask' and method 'onOverTaskClicked'");
    target.mBtnOverTask = Utils.castView(view, R.id.btn_over, "field 'mBtnOverTask'", Button.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverTaskClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OutBusDetailActivity target = this.target;
    // This guard makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mapView = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvNum = null;
    target.mTvSAddress = null;
    target.mTvPointAddress = null;
    target.mTvEAddress = null;
    target.mTvUseTime = null;
    target.mTvRemark = null;
    target.mBtnBeginTask = null;
    target.mBtnContinueTask = null;
    target.mBtnOverTask = null;

    // Listeners are detached through the saved views, because the matching target fields were set
    // to null above.
    submitView.setOnClickListener(null);
    submitView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    overView.setOnClickListener(null);
    overView = null;
  }
}
