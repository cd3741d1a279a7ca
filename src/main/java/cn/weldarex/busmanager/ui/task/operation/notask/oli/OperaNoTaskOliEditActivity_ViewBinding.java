/*
 * Binds the fuel-entry screen's views into fields of OperaNoTaskOliEditActivity, sends clicks on
 * four of them to its single onClick method, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view and hands off to the two-argument constructor,
 * which does every lookup. A missing id or a wrong view type therefore throws at bind time, not
 * later. The four clickable views are also kept here so unbind can take their listeners off.
 * unbind may run only once, and afterwards the target's bound fields are null.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.oli;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaNoTaskOliEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
   * call.
   */
  private OperaNoTaskOliEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from the time label. The three View fields
   * below exist for the same reason for their own views.
   */
  private View oliTimeView;

  private View oliTypeView;

  private View priceTypeView;

  private View submitView;

  public OperaNoTaskOliEditActivity_ViewBinding(OperaNoTaskOliEditActivity target) {
    // Searches the whole activity window, so the layout must already be in place, or the required
    // lookups in the other constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  public OperaNoTaskOliEditActivity_ViewBinding(final OperaNoTaskOliEditActivity target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source. The raw View has to be held
    // for the listener and for unbind.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarRecord = Utils.findRequiredViewAsType(source, R.id.tv_car_record, "field 'mTvCarRecord'", UITDLabelView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    target.mTvOliPrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_price, "field 'mTvOliPrice'", UITDEditView.class);
    target.mTvOliCompany = Utils.findRequiredViewAsType(source, R.id.tv_oli_company, "field 'mTvOliCompany'", UITDEditView.class);
    target.mTvOliAddress = Utils.findRequiredViewAsType(source, R.id.tv_oli_address, "field 'mTvOliAddress'", UITDEditView.class);
    // The time, type and price-type labels and the submit button all follow the same steps: find
    // as a plain View, cast into the field, remember it, and attach a listener that passes the
    // clicked view to target.onClick. onClick must then tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_oli_time, "field 'mTvOliTime' and method 'onClick'");
    target.mTvOliTime = Utils.castView(view, R.id.tv_oli_time, "field 'mTvOliTime'", UITDLabelView.class);
    oliTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oli_type, "field 'mTvOliType' and method 'onClick'");
    target.mTvOliType = Utils.castView(view, R.id.tv_oli_type, "field 'mTvOliType'", UITDLabelView.class);
    oliTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oli_price_type, "field 'mTvPriceType' and method 'onClick'");
    target.mTvPriceType = Utils.castView(view, R.id.tv_oli_price_type, "field 'mTvPriceType'", UITDLabelView.class);
    priceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout and the remaining fields get no listener. They only need to be reachable from the
    // activity.
    target.lyOliPriceType = Utils.findRequiredViewAsType(source, R.id.ly_oli_price_type, "field 'lyOliPriceType'", LinearLayout.class);
    target.mTvOliNum = Utils.findRequiredViewAsType(source, R.id.tv_oli_num, "field 'mTvOliNum'", UITDEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperaNoTaskOliEditActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object is still
    // referenced.
    target.mToolbar = null;
    target.mTvCarRecord = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvOliPrice = null;
    target.mTvOliCompany = null;
    target.mTvOliAddress = null;
    target.mTvOliTime = null;
    target.mTvOliType = null;
    target.mTvPriceType = null;
    target.lyOliPriceType = null;
    target.mTvOliNum = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.btnSubmit = null;

    // Listeners are removed through the saved views, because the target's fields were just nulled.
    // After this the labels and button no longer call into the activity.
    oliTimeView.setOnClickListener(null);
    oliTimeView = null;
    oliTypeView.setOnClickListener(null);
    oliTypeView = null;
    priceTypeView.setOnClickListener(null);
    priceTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
