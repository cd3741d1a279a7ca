/*
 * Connects NoTaskCarRepairAddActivity's toolbar, car labels and description field to their layout
 * views. Clicks on the car label and the submit button go to the activity's onClick. The
 * constructor looks up each view by id and fails when one is missing or of the wrong type. unbind
 * clears the fields, detaches both listeners and may run only once. DebouncingOnClickListener
 * ignores quick repeat clicks.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.add;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class NoTaskCarRepairAddActivity_ViewBinding implements Unbinder {
  private NoTaskCarRepairAddActivity target;

  private View viewTvCarNumber;

  private View viewBtnSubmit;

  @UiThread
  public NoTaskCarRepairAddActivity_ViewBinding(NoTaskCarRepairAddActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskCarRepairAddActivity_ViewBinding(final NoTaskCarRepairAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the view is missing or not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
    target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    // Kept only so unbind can remove the listener again.
    viewTvCarNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    // The description field uses id et_dispatch_prompt, so the layout must use that id.
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    // The submit button has no field in the activity, so only its listener is kept.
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
    NoTaskCarRepairAddActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvPrompt = null;

    // Listeners are removed so the views no longer call the activity after unbinding.
    viewTvCarNumber.setOnClickListener(null);
    viewTvCarNumber = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
