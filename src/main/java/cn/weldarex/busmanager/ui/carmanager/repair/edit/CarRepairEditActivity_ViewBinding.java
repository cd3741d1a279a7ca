/*
 * Connects CarRepairEditActivity's view fields and click handler to the views of its layout. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. It also
 * sets listeners on the car field, the checker's phone and the submit button, which pass the
 * tapped view to the activity's onclick. unbind clears those fields and listeners and may run only
 * once.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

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

public class CarRepairEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CarRepairEditActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewEtCar;

  private View viewEtCheckUserPhone;

  private View viewBtnSubmit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public CarRepairEditActivity_ViewBinding(CarRepairEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarRepairEditActivity_ViewBinding(final CarRepairEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_car, "field 'mTvCar' and method 'onclick'");
    target.mTvCar = Utils.castView(view, R.id.et_car, "field 'mTvCar'", UITDLabelView.class);
    viewEtCar = view;
    // ButterKnife's DebouncingOnClickListener guards against rapid repeat clicks; each tap it lets
    // through reaches onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mTvCompany'", UITDInputEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.lyRepair = Utils.findRequiredViewAsType(source, R.id.ly_repair_detail, "field 'lyRepair'", LinearLayout.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", UITDInputEditView.class);
    target.mTvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'mTvProgramme'", UITDInputEditView.class);
    target.mTvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'mTvFactory'", UITDLabelView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", UITDEditView.class);
    target.mPlanRvList = Utils.findRequiredViewAsType(source, R.id.id_plan_recycler, "field 'mPlanRvList'", RecyclerView.class);
    target.mTvCheckUserName = Utils.findRequiredViewAsType(source, R.id.et_check_user_name, "field 'mTvCheckUserName'", UITDLabelView.class);
    view = Utils.findRequiredView(source, R.id.et_check_user_phone, "field 'mTvCheckUserPhone' and method 'onclick'");
    target.mTvCheckUserPhone = Utils.castView(view, R.id.et_check_user_phone, "field 'mTvCheckUserPhone'", UITDLabelView.class);
    viewEtCheckUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarRepairEditActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCar = null;
    target.mTvCompany = null;
    target.mTvPrompt = null;
    target.lyRepair = null;
    target.mTvQuestion = null;
    target.mTvProgramme = null;
    target.mTvFactory = null;
    target.mTvPrice = null;
    target.mPlanRvList = null;
    target.mTvCheckUserName = null;
    target.mTvCheckUserPhone = null;
    target.btnSubmit = null;
    target.mRvList = null;
    target.lyInstance = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    viewEtCar.setOnClickListener(null);
    viewEtCar = null;
    viewEtCheckUserPhone.setOnClickListener(null);
    viewEtCheckUserPhone = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
