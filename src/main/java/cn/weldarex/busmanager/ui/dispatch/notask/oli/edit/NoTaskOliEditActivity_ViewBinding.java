/*
 * Connects NoTaskOliEditActivity's toolbar, labels, edit fields, image and trail lists and both
 * buttons to their layout views. Clicks on the payment-type label, oil-type label, time label,
 * submit button and end button all go to one onClick in the activity. The constructor looks up
 * every view by id and fails when one is missing or of the wrong type. unbind clears each field,
 * detaches the five listeners and may run only once. DebouncingOnClickListener ignores quick
 * repeat clicks, so a double tap on submit or end reaches onClick once.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class NoTaskOliEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private NoTaskOliEditActivity target;

  /**
   * Clickable views are kept separately so unbind can still detach their listeners after the
   * activity fields are nulled.
   */
  private View viewTvOliPriceType;

  private View viewTvOliType;

  private View viewTvOliTime;

  private View viewBtnSubmit;

  private View viewBtnEnd;

  @UiThread
  public NoTaskOliEditActivity_ViewBinding(NoTaskOliEditActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskOliEditActivity_ViewBinding(final NoTaskOliEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the view is missing or has the
    // wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    // The view is fetched once, then cast to the field type and given the shared listener, so the
    // field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_oli_price_type, "field 'mTvPriceType' and method 'onClick'");
    target.mTvPriceType = Utils.castView(view, R.id.tv_oli_price_type, "field 'mTvPriceType'", UITDLabelView.class);
    viewTvOliPriceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Layout and edit fields below are bound without listeners; their contents are read in the
    // activity's submit.
    target.lyOliPriceType = Utils.findRequiredViewAsType(source, R.id.ly_oli_price_type, "field 'lyOliPriceType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_oli_type, "field 'mTvOliType' and method 'onClick'");
    target.mTvOliType = Utils.castView(view, R.id.tv_oli_type, "field 'mTvOliType'", UITDLabelView.class);
    viewTvOliType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are bound as UITDEditView, so the layout must use that type for these ids.
    target.mTvOliNum = Utils.findRequiredViewAsType(source, R.id.tv_oli_num, "field 'mTvOliNum'", UITDEditView.class);
    target.mTvOliPrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_price, "field 'mTvOliPrice'", UITDEditView.class);
    target.mTvOliCompany = Utils.findRequiredViewAsType(source, R.id.tv_oli_company, "field 'mTvOliCompany'", UITDEditView.class);
    target.mTvOliAddress = Utils.findRequiredViewAsType(source, R.id.tv_oli_address, "field 'mTvOliAddress'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_oli_time, "field 'mTvOliTime' and method 'onClick'");
    target.mTvOliTime = Utils.castView(view, R.id.tv_oli_time, "field 'mTvOliTime'", UITDLabelView.class);
    viewTvOliTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark field is bound as UITDInputEditView.
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
    // Unlike the add screens, both buttons are also kept as fields so the activity can hide them.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The end button shares onClick; the activity tells the buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onClick'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoTaskOliEditActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvPriceType = null;
    target.lyOliPriceType = null;
    target.mTvOliType = null;
    target.mTvOliNum = null;
    target.mTvOliPrice = null;
    target.mTvOliCompany = null;
    target.mTvOliAddress = null;
    target.mTvOliTime = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.lyInstance = null;
    target.mRvInstance = null;
    target.btnSubmit = null;
    target.btnEnd = null;

    // Each listener is removed before its reference is dropped, so the views no longer call the
    // activity.
    viewTvOliPriceType.setOnClickListener(null);
    viewTvOliPriceType = null;

    viewTvOliType.setOnClickListener(null);
    viewTvOliType = null;

    viewTvOliTime.setOnClickListener(null);
    viewTvOliTime = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
  }
}
