/*
 * Assigns the alarm detail screen's eight view fields from its layout by id. Each lookup fails at
 * once if the view is missing or has the wrong type. No click listeners are set, so unbind only
 * nulls the fields; it must run once, as a second call throws IllegalStateException.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class GiveAnAlarmDetailActivity_ViewBinding implements Unbinder {
  private GiveAnAlarmDetailActivity target;

  @UiThread
  public GiveAnAlarmDetailActivity_ViewBinding(GiveAnAlarmDetailActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's window is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveAnAlarmDetailActivity_ViewBinding(final GiveAnAlarmDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", UITDLabelView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", UITDLabelView.class);
    // The container of the route and reason rows, which the activity hides for device alarms.
    target.lyViolation = Utils.findRequiredViewAsType(source, R.id.ly_violation, "field 'lyViolation'", LinearLayout.class);
    target.mTvStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_start_point, "field 'mTvStartPoint'", UITDLabelView.class);
    target.mTvEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_end_point, "field 'mTvEndPoint'", UITDLabelView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", UITDLabelView.class);
  }

  @Override
  public void unbind() {
    GiveAnAlarmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.lyViolation = null;
    target.mTvStartPoint = null;
    target.mTvEndPoint = null;
    target.mTvReason = null;
  }
}
