/*
 * ButterKnife binding for the inspection screen. The constructor looks up the toolbar and two
 * label views under the source view and assigns them to the activity's fields. It also routes
 * clicks on the car-number label and the submit button through DebouncingOnClickListener to
 * target.onClick. unbind reverses all of this by clearing the fields and detaching both listeners,
 * and it may run only once.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class NoTaskInspectionAddActivity_ViewBinding implements Unbinder {
  private NoTaskInspectionAddActivity target;

  /**
   * Kept so that unbind can remove the click listener from the car-number label; the next field
   * does the same for the submit button.
   */
  private View view7f0a03cf;

  private View view7f0a00a5;

  public NoTaskInspectionAddActivity_ViewBinding(NoTaskInspectionAddActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NoTaskInspectionAddActivity_ViewBinding(final NoTaskInspectionAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls fail with the quoted field description when the id is missing from
    // the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
    target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoTaskInspectionAddActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;

    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
