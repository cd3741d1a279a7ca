/*
 * Wires an OliCarEditActivity to its layout. The constructor finds each required view by id, casts
 * it to the field's declared type and stores it on the activity. For the car record, car number,
 * time, type and submit views it also installs a click listener that forwards to the activity's
 * single onClick. unbind reverses all of this: it clears every activity field and detaches the
 * five listeners. The target reference records whether the binding is still live, so unbind may
 * run only once.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.edit;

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

public class OliCarEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been released.
   */
  private OliCarEditActivity target;

  /**
   * These five fields keep the clickable views after their activity fields are cleared, so unbind
   * can still detach each listener.
   */
  private View carRecordBoundView;

  private View carNumberBoundView;

  private View oliTimeBoundView;

  private View oliTypeBoundView;

  private View submitBoundView;

  public OliCarEditActivity_ViewBinding(OliCarEditActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OliCarEditActivity_ViewBinding(final OliCarEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the untyped result while its listener is attached.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_car_record, "field 'mTvCarRecord' and method 'onClick'");
    target.mTvCarRecord = Utils.castView(view, R.id.tv_car_record, "field 'mTvCarRecord'", UITDLabelView.class);
    carRecordBoundView = view;
    // The debouncing listener drops a click that follows a handled one too closely, so a quick
    // double tap reaches onClick once. The clicked view is passed through, which lets the shared
    // onClick tell the five controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
    target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    carNumberBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without an onClick binding are found and cast in one step.
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    target.mTvOliPrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_price, "field 'mTvOliPrice'", UITDEditView.class);
    target.mTvOliCompany = Utils.findRequiredViewAsType(source, R.id.tv_oli_company, "field 'mTvOliCompany'", UITDEditView.class);
    target.mTvOliAddress = Utils.findRequiredViewAsType(source, R.id.tv_oli_address, "field 'mTvOliAddress'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_oli_time, "field 'mTvOliTime' and method 'onClick'");
    target.mTvOliTime = Utils.castView(view, R.id.tv_oli_time, "field 'mTvOliTime'", UITDLabelView.class);
    oliTimeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oli_type, "field 'mTvOliType' and method 'onClick'");
    target.mTvOliType = Utils.castView(view, R.id.tv_oli_type, "field 'mTvOliType'", UITDLabelView.class);
    oliTypeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOliNum = Utils.findRequiredViewAsType(source, R.id.tv_oli_num, "field 'mTvOliNum'", UITDEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OliCarEditActivity target = this.target;
    // A second unbind throws instead of touching an activity already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarRecord = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvOliPrice = null;
    target.mTvOliCompany = null;
    target.mTvOliAddress = null;
    target.mTvOliTime = null;
    target.mTvOliType = null;
    target.mTvOliNum = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.btnSubmit = null;

    // Each anonymous listener holds the activity, so the listener is removed from the view as well
    // as the reference being dropped.
    carRecordBoundView.setOnClickListener(null);
    carRecordBoundView = null;
    carNumberBoundView.setOnClickListener(null);
    carNumberBoundView = null;
    oliTimeBoundView.setOnClickListener(null);
    oliTimeBoundView = null;
    oliTypeBoundView.setOnClickListener(null);
    oliTypeBoundView = null;
    submitBoundView.setOnClickListener(null);
    submitBoundView = null;
  }
}
