/*
 * Binds the activity's views by id and routes clicks on the two date labels, the car-select text
 * and the submit button to OnClick, each through a DebouncingOnClickListener. Every lookup is
 * required, so the layout must already be set and must contain each id, or binding throws with the
 * field description. Each clickable view is kept in a field so unbind can detach its listener.
 * unbind clears the target's view fields and listeners and may run only once.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarReportingEditActivity_ViewBinding implements Unbinder {
  private CarReportingEditActivity target;

  private View view2131362886;

  private View view2131362887;

  private View view2131362793;

  private View view2131361957;

  public CarReportingEditActivity_ViewBinding(CarReportingEditActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarReportingEditActivity_ViewBinding(final CarReportingEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the view up and casts it. A missing id or wrong type throws an
    // error naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'OnClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    // Kept only so unbind can remove this listener later.
    view2131362886 = view;
    // The debouncing listener drops rapid repeat clicks before they reach OnClick, which also
    // passes through SingleClickAspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'OnClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    view2131362793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_car, "field 'btnSelectCar' and method 'OnClick'");
    target.btnSelectCar = Utils.castView(view, R.id.tv_select_car, "field 'btnSelectCar'", TextView.class);
    view2131362887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recyclerCar = Utils.findRequiredViewAsType(source, R.id.recycler_car, "field 'recyclerCar'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarReportingEditActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.mToolbar = null;
    target.mTvSTime = null;
    target.mTvETime = null;
    target.mTvReason = null;
    target.btnSelectCar = null;
    target.btnSubmit = null;
    target.recyclerCar = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    view2131362886.setOnClickListener(null);
    view2131362886 = null;
    view2131362793.setOnClickListener(null);
    view2131362793 = null;
    view2131362887.setOnClickListener(null);
    view2131362887 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
  }
}
