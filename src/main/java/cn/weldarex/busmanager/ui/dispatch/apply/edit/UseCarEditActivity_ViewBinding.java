/*
 * Binds the use-car edit screen's views to fields of UseCarEditActivity and sends clicks from
 * eleven of them to its single onclick method. The constructor looks up each view by resource id
 * under a root view and assigns the field. For each clickable view it also stores the view in a
 * private field and sets a debounced listener. unbind undoes this: it clears the target, nulls
 * every assigned field, and removes and forgets each stored listener view, so it can run only once
 * per binding.
 */
package cn.weldarex.busmanager.ui.dispatch.apply.edit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class UseCarEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private UseCarEditActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove the listener again; the
   * constructor sets each one once and unbind clears it.
   */
  private View clickSTimeView;
  private View clickETimeView;
  private View clickSAddressView;
  private View clickEAddressView;
  private View clickCarTypeView;
  private View clickUsePromptView;
  private View clickAddAddressView;
  private View clickAddCarView;
  private View clickEnterCarView;
  private View clickSubmitView;
  private View clickDispatchCarView;

  /**
   * The window's decor view is the lookup root, so this works only after the activity's content
   * view has been set.
   */
  public UseCarEditActivity_ViewBinding(UseCarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, or a view does not match the field's type, the ButterKnife
   * lookup throws; the quoted strings only name the field or method in that error message.
   */
  public UseCarEditActivity_ViewBinding(UseCarEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", UITDEditView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.et_s_time, "field 'mEtSTime' and method 'onclick'");
    target.mEtSTime = Utils.castView(view, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    clickSTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; every listener here calls the
    // same onclick, so that method has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.et_e_time, "field 'mEtETime' and method 'onclick'");
    target.mEtETime = Utils.castView(view2, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    clickETimeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.et_s_address, "field 'mEtSAddress' and method 'onclick'");
    target.mEtSAddress = Utils.castView(view3, R.id.et_s_address, "field 'mEtSAddress'", UITDLabelView.class);
    clickSAddressView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.et_e_address, "field 'mEtEAddress' and method 'onclick'");
    target.mEtEAddress = Utils.castView(view4, R.id.et_e_address, "field 'mEtEAddress'", UITDLabelView.class);
    clickEAddressView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.et_car_type, "field 'mEtCarType' and method 'onclick'");
    target.mEtCarType = Utils.castView(view5, R.id.et_car_type, "field 'mEtCarType'", UITDLabelView.class);
    clickCarTypeView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.et_use_prompt, "field 'mEtUsePrompt' and method 'onclick'");
    target.mEtUsePrompt = Utils.castView(view6, R.id.et_use_prompt, "field 'mEtUsePrompt'", UITDLabelView.class);
    clickUsePromptView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.mEtUseUserNum = Utils.findRequiredViewAsType(source, R.id.et_use_user_num, "field 'mEtUseUserNum'", UITDEditView.class);
    View view7 = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onclick'");
    target.mTvAddAddress = Utils.castView(view7, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    clickAddAddressView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    // The view with id tv_add_use_person is bound to the field tvAddCar, and its listener is
    // stored in clickAddCarView; trace this view by its id, since the names differ.
    View view8 = Utils.findRequiredView(source, R.id.tv_add_use_person, "field 'tvAddCar' and method 'onclick'");
    target.tvAddCar = Utils.castView(view8, R.id.tv_add_use_person, "field 'tvAddCar'", TextView.class);
    clickAddCarView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'userRecycler'", RecyclerView.class);
    target.lyDispatchCar = Utils.findRequiredViewAsType(source, R.id.ly_dispatch, "field 'lyDispatchCar'", LinearLayout.class);
    View view9 = Utils.findRequiredView(source, R.id.tv_enter_car, "field 'mTvEnterCar' and method 'onclick'");
    // The enter-car view is bound as a CheckedTextView, so the activity can read or toggle its
    // checked state.
    target.mTvEnterCar = Utils.castView(view9, R.id.tv_enter_car, "field 'mTvEnterCar'", CheckedTextView.class);
    clickEnterCarView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvEnterpriseCompany = Utils.findRequiredViewAsType(source, R.id.et_enterprise_company, "field 'mTvEnterpriseCompany'", UITDEditView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    View view10 = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    target.btnSubmit = Utils.castView(view10, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    clickSubmitView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    // The dispatch-car view gets only a click handler and no field; reusing the local variable
    // view is harmless because the earlier view is still held in clickSTimeView.
    view = Utils.findRequiredView(source, R.id.et_dispatch_car, "method 'onclick'");
    clickDispatchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UseCarEditActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the cleanup, so a repeated call fails at the check
    // above instead of touching released views.
    this.target = null;

    target.mToolbar = null;
    target.mEtName = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtCarType = null;
    target.mEtUsePrompt = null;
    target.mEtUseUserNum = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;
    target.tvAddCar = null;
    target.userRecycler = null;
    target.lyDispatchCar = null;
    target.mTvEnterCar = null;
    target.mTvEnterpriseCompany = null;
    target.mEtPrompt = null;
    target.btnSubmit = null;
    target.mRvList = null;
    target.lyInstance = null;

    // Each listener is removed before its reference is dropped; none of these fields is null here,
    // because the constructor either set all of them or threw.
    clickSTimeView.setOnClickListener(null);
    clickSTimeView = null;
    clickETimeView.setOnClickListener(null);
    clickETimeView = null;
    clickSAddressView.setOnClickListener(null);
    clickSAddressView = null;
    clickEAddressView.setOnClickListener(null);
    clickEAddressView = null;
    clickCarTypeView.setOnClickListener(null);
    clickCarTypeView = null;
    clickUsePromptView.setOnClickListener(null);
    clickUsePromptView = null;
    clickAddAddressView.setOnClickListener(null);
    clickAddAddressView = null;
    clickAddCarView.setOnClickListener(null);
    clickAddCarView = null;
    clickEnterCarView.setOnClickListener(null);
    clickEnterCarView = null;
    clickSubmitView.setOnClickListener(null);
    clickSubmitView = null;
    // The dispatch-car view has no target field, so this listener cleanup is the only step for it.
    clickDispatchCarView.setOnClickListener(null);
    clickDispatchCarView = null;
  }
}
