/*
 * Connects OperaNoTaskWashEditActivity's annotated fields to views found by id in its layout, and
 * sends clicks on the wash time, wash type, factory label and submit button to its onClick. Those
 * four views are kept here only so unbind can detach their listeners. unbind clears every bound
 * field on the activity and then the listeners. It may run only once: target is nulled first, so a
 * second call throws.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.wash;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaNoTaskWashEditActivity_ViewBinding implements Unbinder {
  private OperaNoTaskWashEditActivity target;

  private View viewTvWashTime;

  private View viewTvWashType;

  private View viewTvWashCompanyAppointed;

  private View viewBtnSubmit;

  @UiThread
  public OperaNoTaskWashEditActivity_ViewBinding(OperaNoTaskWashEditActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperaNoTaskWashEditActivity_ViewBinding(final OperaNoTaskWashEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view is of another type, so a layout change shows up here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    // A view that is both a field and a click target is found once, cast to the field's type, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_wash_time, "field 'mTvWashTime' and method 'onClick'");
    target.mTvWashTime = Utils.castView(view, R.id.tv_wash_time, "field 'mTvWashTime'", UITDLabelView.class);
    viewTvWashTime = view;
    // The debouncing listener ignores a tap that follows another too closely, so one double tap
    // cannot open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash_type, "field 'mTvWashType' and method 'onClick'");
    target.mTvWashType = Utils.castView(view, R.id.tv_wash_type, "field 'mTvWashType'", UITDLabelView.class);
    viewTvWashType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash_company_appointed, "field 'mTvWashCompanyAppointed' and method 'onClick'");
    target.mTvWashCompanyAppointed = Utils.castView(view, R.id.tv_wash_company_appointed, "field 'mTvWashCompanyAppointed'", UITDLabelView.class);
    viewTvWashCompanyAppointed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address, typed company and amount fields are bound without listeners; the activity reads
    // them only when submitting or switching the wash type.
    target.mTvWashAddressAppointed = Utils.findRequiredViewAsType(source, R.id.tv_wash_address_appointed, "field 'mTvWashAddressAppointed'", UITDEditView.class);
    target.mTvWashCompany = Utils.findRequiredViewAsType(source, R.id.tv_wash_company, "field 'mTvWashCompany'", UITDEditView.class);
    target.mTvWashAddress = Utils.findRequiredViewAsType(source, R.id.tv_wash_address, "field 'mTvWashAddress'", UITDEditView.class);
    target.mTvWashPrice = Utils.findRequiredViewAsType(source, R.id.tv_wash_price, "field 'mTvWashPrice'", UITDEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    // The submit button is not a field on the activity, so this reference is the only one kept for
    // it.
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
    OperaNoTaskWashEditActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvWashTime = null;
    target.mTvWashType = null;
    target.mTvWashCompanyAppointed = null;
    target.mTvWashAddressAppointed = null;
    target.mTvWashCompany = null;
    target.mTvWashAddress = null;
    target.mTvWashPrice = null;
    target.mTvPrompt = null;
    target.mRecycler = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which would
    // otherwise stay reachable from its views.
    viewTvWashTime.setOnClickListener(null);
    viewTvWashTime = null;

    viewTvWashType.setOnClickListener(null);
    viewTvWashType = null;

    viewTvWashCompanyAppointed.setOnClickListener(null);
    viewTvWashCompanyAppointed = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
