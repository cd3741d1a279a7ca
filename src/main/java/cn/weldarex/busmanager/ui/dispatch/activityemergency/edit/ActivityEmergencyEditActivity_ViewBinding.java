/*
 * Binds the emergency-activity edit screen's views to the activity's fields and sends clicks on
 * most of them to the activity's single onclick method. The constructor finds each required view
 * under source, casts it and assigns it to the target. For clickable views it also keeps the view
 * in a private field and attaches a debouncing listener. unbind must run once, after the
 * constructor: it nulls every target field and detaches each kept listener, and a second call
 * throws.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.edit;

import android.view.View;
import android.widget.Button;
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

public class ActivityEmergencyEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared, which unbind checks to reject a
   * repeat call.
   */
  private ActivityEmergencyEditActivity target;

  /**
   * The view… fields keep each view that got a listener, one per clickable view, so unbind can
   * detach listeners even from views the activity holds no field for.
   */
  private View view2131755164;

  private View view2131755169;

  private View view2131755170;

  private View view2131755171;

  private View view2131755172;

  private View view2131755173;

  private View view2131755175;

  private View view2131755448;

  private View view2131755451;

  private View view2131755452;

  private View view2131755453;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity, or each required lookup fails.
   */
  public ActivityEmergencyEditActivity_ViewBinding(ActivityEmergencyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired… call throws IllegalStateException if the id is absent under source; the
   * quoted text names the field and method for that message. Any such failure leaves the binding
   * half done.
   */
  public ActivityEmergencyEditActivity_ViewBinding(final ActivityEmergencyEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up and cast in two steps because the same view both fills a field and needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_user, "field 'mTvApplyUser' and method 'onclick'");
    target.mTvApplyUser = Utils.castView(view, R.id.tv_apply_user, "field 'mTvApplyUser'", UITDLabelView.class);
    view2131755169 = view;
    // Every listener forwards the clicked view to the same target.onclick, so that method must
    // tell the views apart by id. The debouncing base class drops a click that arrives right after
    // another one, across all these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Field only, no listener, so nothing is kept for unbind to detach.
    target.mTvApplyUserComp = Utils.findRequiredViewAsType(source, R.id.tv_apply_user_comp, "field 'mTvApplyUserComp'", UITDInputEditView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.et_s_time, "field 'mEtSTime' and method 'onclick'");
    target.mEtSTime = Utils.castView(view, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    view2131755170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_e_time, "field 'mEtETime' and method 'onclick'");
    target.mEtETime = Utils.castView(view, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    view2131755171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_s_address, "field 'mEtSAddress' and method 'onclick'");
    target.mEtSAddress = Utils.castView(view, R.id.et_s_address, "field 'mEtSAddress'", UITDLabelView.class);
    view2131755172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_e_address, "field 'mEtEAddress' and method 'onclick'");
    target.mEtEAddress = Utils.castView(view, R.id.et_e_address, "field 'mEtEAddress'", UITDLabelView.class);
    view2131755173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_use_activity, "field 'mEtUseActivity' and method 'onclick'");
    target.mEtUseActivity = Utils.castView(view, R.id.et_use_activity, "field 'mEtUseActivity'", UITDLabelView.class);
    view2131755164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_use_prompt, "field 'mEtUsePrompt' and method 'onclick'");
    target.mEtUsePrompt = Utils.castView(view, R.id.et_use_prompt, "field 'mEtUsePrompt'", UITDLabelView.class);
    view2131755175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onclick'");
    target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The two RecyclerViews and the layouts below are bound as plain fields without click
    // handling.
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    target.lyUseCar = Utils.findRequiredViewAsType(source, R.id.ly_use_car, "field 'lyUseCar'", LinearLayout.class);
    target.lyDispatchCar = Utils.findRequiredViewAsType(source, R.id.ly_dispatch, "field 'lyDispatchCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_use_car, "field 'mTvAddUseCar' and method 'onclick'");
    target.mTvAddUseCar = Utils.castView(view, R.id.tv_add_use_car, "field 'mTvAddUseCar'", TextView.class);
    view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.carInfoRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'carInfoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound for the click only, with no target field; view2131755452 is the only reference unbind
    // has to this view.
    view = Utils.findRequiredView(source, R.id.et_dispatch_car, "method 'onclick'");
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before nulling anything. A second call
   * therefore sees null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    ActivityEmergencyEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvApplyUser = null;
    target.mTvApplyUserComp = null;
    target.mEtNum = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtUseActivity = null;
    target.mEtUsePrompt = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;
    target.mEtPrompt = null;
    target.lyUseCar = null;
    target.lyDispatchCar = null;
    target.mTvAddUseCar = null;
    target.carInfoRecycler = null;
    target.btnSubmit = null;

    // Listeners are detached through the kept views, each set to null afterwards, so the binding
    // holds no views once unbind returns.
    view2131755169.setOnClickListener(null);
    view2131755169 = null;
    view2131755170.setOnClickListener(null);
    view2131755170 = null;
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
    view2131755172.setOnClickListener(null);
    view2131755172 = null;
    view2131755173.setOnClickListener(null);
    view2131755173 = null;
    view2131755164.setOnClickListener(null);
    view2131755164 = null;
    view2131755175.setOnClickListener(null);
    view2131755175 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
  }
}
