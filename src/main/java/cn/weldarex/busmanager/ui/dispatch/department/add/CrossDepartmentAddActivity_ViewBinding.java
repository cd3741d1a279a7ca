/*
 * Connects CrossDepartmentAddActivity's form fields to the views in its layout and routes their
 * clicks back to it. The constructor looks up each view under the given root and stores it in the
 * activity's field; for clickable views it also keeps its own reference and installs a listener
 * that calls the activity's onclick, or onSubmitClicked for the submit button. unbind reverses all
 * of this by clearing the activity's fields, removing every listener it installed and dropping its
 * own references. unbind may run only once per binding.
 */
package cn.weldarex.busmanager.ui.dispatch.department.add;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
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

public class CrossDepartmentAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CrossDepartmentAddActivity target;

  /**
   * These fields hold the views that got a click listener, one per clickable view, only so unbind
   * can remove that listener again.
   */
  private View view7f0a01ea;

  private View view7f0a01ed;

  private View view7f0a01f6;

  private View view7f0a01ec;

  private View view7f0a01f5;

  private View view7f0a01f9;

  private View view7f0a01f1;

  private View view7f0a0201;

  private View view7f0a03af;

  private View view7f0a03ab;

  private View view7f0a00a5;

  @UiThread
  public CrossDepartmentAddActivity_ViewBinding(CrossDepartmentAddActivity target) {
    // With no explicit root the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrossDepartmentAddActivity_ViewBinding(final CrossDepartmentAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // Clickable views are found once, then cast, stored in the activity, kept here and given a
    // listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.label_apply_user, "field 'mLabelApplyUser' and method 'onclick'");
    target.mLabelApplyUser = Utils.castView(view, R.id.label_apply_user, "field 'mLabelApplyUser'", UITDLabelView.class);
    view7f0a01ea = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All labels and both add links share the single onclick handler; the clicked view passed
        // in is the only thing that tells them apart.
        target.onclick(v);
      }
    });
    // The applicant company, person count and remark fields get no listener; they are only looked
    // up and typed.
    target.mLabelApplyUserComp = Utils.findRequiredViewAsType(source, R.id.tv_apply_user_comp, "field 'mLabelApplyUserComp'", UITDInputEditView.class);
    target.mEvPersonCount = Utils.findRequiredViewAsType(source, R.id.label_person_count, "field 'mEvPersonCount'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.label_begin_time, "field 'mLabelBeginTime' and method 'onclick'");
    target.mLabelBeginTime = Utils.castView(view, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_end_time, "field 'mLabelEndTime' and method 'onclick'");
    target.mLabelEndTime = Utils.castView(view, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
    view7f0a01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_begin_point, "field 'mLabelBeginPoint' and method 'onclick'");
    target.mLabelBeginPoint = Utils.castView(view, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_end_point, "field 'mLabelEndPoint' and method 'onclick'");
    target.mLabelEndPoint = Utils.castView(view, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_license_number, "field 'mLabelLicense' and method 'onclick'");
    target.mLabelLicense = Utils.castView(view, R.id.label_license_number, "field 'mLabelLicense'", UITDLabelView.class);
    view7f0a01f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_driver_name, "field 'mLabelDriver' and method 'onclick'");
    target.mLabelDriver = Utils.castView(view, R.id.label_driver_name, "field 'mLabelDriver'", UITDLabelView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The use-car reason field is bound as a clickable UITDLabelView, not as an edit view.
    view = Utils.findRequiredView(source, R.id.label_use_car_reason, "field 'mEvReason' and method 'onclick'");
    target.mEvReason = Utils.castView(view, R.id.label_use_car_reason, "field 'mEvReason'", UITDLabelView.class);
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Both RecyclerViews are only looked up here; this class sets no adapter on them.
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'mRvPersonList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_use_person, "field 'mTvUsePerson' and method 'onclick'");
    target.mTvUsePerson = Utils.castView(view, R.id.tv_add_use_person, "field 'mTvUsePerson'", TextView.class);
    view7f0a03af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mEvRemark = Utils.findRequiredViewAsType(source, R.id.ev_emergency_note, "field 'mEvRemark'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onclick'");
    target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other clickable views, the submit button calls onSubmitClicked with no
        // argument.
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossDepartmentAddActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // Releases the activity's references to every bound view, including the non-clickable ones.
    target.mToolbar = null;
    target.mLabelApplyUser = null;
    target.mLabelApplyUserComp = null;
    target.mEvPersonCount = null;
    target.mLabelBeginTime = null;
    target.mLabelEndTime = null;
    target.mLabelBeginPoint = null;
    target.mLabelEndPoint = null;
    target.mLabelLicense = null;
    target.mLabelDriver = null;
    target.mEvReason = null;
    target.mRvPersonList = null;
    target.mTvUsePerson = null;
    target.mEvRemark = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;
    target.btnSubmit = null;

    // Each kept view loses its listener, which drops that listener's hold on the activity, before
    // the reference here is cleared.
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
    view7f0a01f6.setOnClickListener(null);
    view7f0a01f6 = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a01f9.setOnClickListener(null);
    view7f0a01f9 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a03af.setOnClickListener(null);
    view7f0a03af = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
