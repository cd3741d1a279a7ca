/*
 * Binds the views of the use-car task detail screen to fields of TaskUseCarDetailActivity and
 * sends clicks on the phone and dispatch-car views to the activity's onclick method. The
 * base-class constructor binds its own views first. Each required view is then looked up by id in
 * the source view and cast to its field's type, and ButterKnife throws if one is missing. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears
 * every field set here, removes both listeners and then hands over to the base class; a second
 * call throws.
 */
package cn.weldarex.busmanager.ui.task.usecar;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskUseCarDetailActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  /**
   * Holds the activity so unbind can clear its fields; it is set to null after unbinding to mark
   * the binding as cleared.
   */
  private TaskUseCarDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the phone view.
   */
  private View etPhoneView;

  /**
   * Kept only so unbind can remove the click listener from the dispatch-car view, which has no
   * field on the activity.
   */
  private View etDispatchCarView;

  public TaskUseCarDetailActivity_ViewBinding(TaskUseCarDetailActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in the
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TaskUseCarDetailActivity_ViewBinding(final TaskUseCarDetailActivity target,
      View source) {
    // The base binding runs first and binds the views shared by all task screens.
    super(target, source);

    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", UITDEditView.class);
    View view;
    // The phone view is both a field and a click source, so it is found untyped once, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'onclick'");
    target.mEtPhone = Utils.castView(view, R.id.et_phone, "field 'mEtPhone'", UITDLabelView.class);
    etPhoneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view on to
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mEtUserComp = Utils.findRequiredViewAsType(source, R.id.et_user_comp, "field 'mEtUserComp'", UITDInputEditView.class);
    target.mEtSTime = Utils.findRequiredViewAsType(source, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    target.mEtETime = Utils.findRequiredViewAsType(source, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    target.mEtSAddress = Utils.findRequiredViewAsType(source, R.id.et_s_address, "field 'mEtSAddress'", UITDEditView.class);
    target.mEtEAddress = Utils.findRequiredViewAsType(source, R.id.et_e_address, "field 'mEtEAddress'", UITDEditView.class);
    target.mEtCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'mEtCarType'", UITDLabelView.class);
    target.mEtUsePrompt = Utils.findRequiredViewAsType(source, R.id.et_use_prompt, "field 'mEtUsePrompt'", UITDInputEditView.class);
    target.mTvEnterCar = Utils.findRequiredViewAsType(source, R.id.tv_enter_car, "field 'mTvEnterCar'", CheckedTextView.class);
    target.mEtUseUserNum = Utils.findRequiredViewAsType(source, R.id.et_use_user_num, "field 'mEtUseUserNum'", UITDEditView.class);
    target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_use_person, "field 'tvAddCar'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'userRecycler'", RecyclerView.class);
    target.lyDispatchCar = Utils.findRequiredViewAsType(source, R.id.ly_dispatch, "field 'lyDispatchCar'", LinearLayout.class);
    target.mTvEnterpriseCompany = Utils.findRequiredViewAsType(source, R.id.et_enterprise_company, "field 'mTvEnterpriseCompany'", UITDEditView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    // This view has only a click handler, so it is found but never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.et_dispatch_car, "method 'onclick'");
    etDispatchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskUseCarDetailActivity target = this.target;
    // A second unbind fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above stops any re-entry.
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtUserComp = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtCarType = null;
    target.mEtUsePrompt = null;
    target.mTvEnterCar = null;
    target.mEtUseUserNum = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;
    target.tvAddCar = null;
    target.userRecycler = null;
    target.lyDispatchCar = null;
    target.mTvEnterpriseCompany = null;
    target.mEtPrompt = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etDispatchCarView.setOnClickListener(null);
    etDispatchCarView = null;

    // The base class unbinds last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
