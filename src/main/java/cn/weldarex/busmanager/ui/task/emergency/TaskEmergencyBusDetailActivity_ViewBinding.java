/*
 * Binds the views of TaskEmergencyBusDetailActivity, wires the applicant phone label to its
 * OnClick handler, and undoes both on unbind. The base binding runs first, and each field is then
 * looked up by id as a required view of the stated type. The phone label is found once, cast into
 * its field and also kept in applyPhoneView, because unbind must remove its listener after the
 * activity field has been cleared. unbind clears all fields, detaches the listener and finally
 * calls the base unbind.
 */
package cn.weldarex.busmanager.ui.task.emergency;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

@UiThread
public class TaskEmergencyBusDetailActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskEmergencyBusDetailActivity target;

  /**
   * Held apart from the activity field so the click listener can still be removed after target's
   * fields are set to null.
   */
  private View applyPhoneView;

  @UiThread
  public TaskEmergencyBusDetailActivity_ViewBinding(TaskEmergencyBusDetailActivity target) {
    // The search root defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskEmergencyBusDetailActivity_ViewBinding(final TaskEmergencyBusDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLabelApplyUser = Utils.findRequiredViewAsType(source, R.id.label_apply_user, "field 'mLabelApplyUser'", UITDLabelView.class);
    // The phone view is fetched untyped first, so the same instance serves both the field cast and
    // the listener. The description names both uses so that the error message covers both when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.label_apply_phone, "field 'mLabelApplyPhone' and method 'OnClick'");
    // castView fails if the found view is not a UITDLabelView.
    target.mLabelApplyPhone = Utils.castView(view, R.id.label_apply_phone, "field 'mLabelApplyPhone'", UITDLabelView.class);
    applyPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, which adds to the SingleClickAspect check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so the anonymous listener can capture it and call the
        // activity's package-private OnClick.
        target.OnClick();
      }
    });
    // The remaining fields use the same required lookup, so any missing or mistyped view stops
    // binding at that point.
    target.mLabelApplyUserComp = Utils.findRequiredViewAsType(source, R.id.label_apply_user_comp, "field 'mLabelApplyUserComp'", UITDInputEditView.class);
    target.mEvPersonCount = Utils.findRequiredViewAsType(source, R.id.label_person_count, "field 'mEvPersonCount'", UITDEditView.class);
    target.mLabelBeginTime = Utils.findRequiredViewAsType(source, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
    target.mLabelEndTime = Utils.findRequiredViewAsType(source, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
    target.mLabelBeginPoint = Utils.findRequiredViewAsType(source, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
    target.mLabelEndPoint = Utils.findRequiredViewAsType(source, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
    target.mLabelLicense = Utils.findRequiredViewAsType(source, R.id.label_license_number, "field 'mLabelLicense'", UITDLabelView.class);
    target.mLabelDriver = Utils.findRequiredViewAsType(source, R.id.label_driver_name, "field 'mLabelDriver'", UITDLabelView.class);
    target.mTvDispatchType = Utils.findRequiredViewAsType(source, R.id.label_dispatch_type, "field 'mTvDispatchType'", UITDLabelView.class);
    target.lyDispatchCom = Utils.findRequiredViewAsType(source, R.id.ly_dispatch_com, "field 'lyDispatchCom'", LinearLayout.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.label_car_type, "field 'mTvCarType'", UITDLabelView.class);
    target.mEvReason = Utils.findRequiredViewAsType(source, R.id.label_use_car_reason, "field 'mEvReason'", UITDLabelView.class);
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'mRvPersonList'", RecyclerView.class);
    target.mTvUsePerson = Utils.findRequiredViewAsType(source, R.id.tv_add_use_person, "field 'mTvUsePerson'", TextView.class);
    target.mEvRemark = Utils.findRequiredViewAsType(source, R.id.ev_emergency_note, "field 'mEvRemark'", UITDInputEditView.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskEmergencyBusDetailActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelApplyUser = null;
    target.mLabelApplyPhone = null;
    target.mLabelApplyUserComp = null;
    target.mEvPersonCount = null;
    target.mLabelBeginTime = null;
    target.mLabelEndTime = null;
    target.mLabelBeginPoint = null;
    target.mLabelEndPoint = null;
    target.mLabelLicense = null;
    target.mLabelDriver = null;
    target.mTvDispatchType = null;
    target.lyDispatchCom = null;
    target.mTvCarType = null;
    target.mEvReason = null;
    target.mRvPersonList = null;
    target.mTvUsePerson = null;
    target.mEvRemark = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;

    // The listener is removed through the saved view, since target.mLabelApplyPhone was already
    // cleared above.
    applyPhoneView.setOnClickListener(null);
    applyPhoneView = null;

    // The base unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
