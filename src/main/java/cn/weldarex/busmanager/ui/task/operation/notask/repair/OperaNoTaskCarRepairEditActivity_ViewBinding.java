/*
 * Looks up the repair screen's views into the activity's fields and wires the type label, factory
 * label and submit button to its onclick method, then reverses both in unbind. The decor-view
 * constructor hands off to the one that does the work. Required lookups throw at bind time if an
 * id is missing or has another view type. unbind may run only once.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.repair;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaNoTaskCarRepairEditActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind. unbind relies on this to refuse a second
   * call.
   */
  private OperaNoTaskCarRepairEditActivity target;

  /**
   * The three View fields exist only so unbind can detach the listeners set here.
   */
  private View repairTypeView;

  private View factoryView;

  private View submitView;

  public OperaNoTaskCarRepairEditActivity_ViewBinding(OperaNoTaskCarRepairEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperaNoTaskCarRepairEditActivity_ViewBinding(
      final OperaNoTaskCarRepairEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mTvCar'", UITDLabelView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mTvCompany'", UITDInputEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    // Each clickable view follows the same steps: find it, cast it into the field, remember it,
    // and attach a debounced listener. That listener passes the view to target.onclick, which
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_repair_type, "field 'mTvRepairType' and method 'onclick'");
    target.mTvRepairType = Utils.castView(view, R.id.tv_repair_type, "field 'mTvRepairType'", UITDLabelView.class);
    repairTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // mTvFactoryEdit gets no listener. It is typed into rather than tapped, and the activity
    // toggles its visibility.
    target.mTvFactoryEdit = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit, "field 'mTvFactoryEdit'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_factory, "field 'mTvFactory' and method 'onclick'");
    target.mTvFactory = Utils.castView(view, R.id.tv_factory, "field 'mTvFactory'", UITDLabelView.class);
    factoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lyDetail = Utils.findRequiredViewAsType(source, R.id.ly_repair_detail, "field 'lyDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperaNoTaskCarRepairEditActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCar = null;
    target.mTvCompany = null;
    target.mTvPrompt = null;
    target.mTvRepairType = null;
    target.mTvFactoryEdit = null;
    target.mTvFactory = null;
    target.lyDetail = null;
    target.btnSubmit = null;

    // Listeners come off the stored views, so a late click cannot reach the activity once its
    // fields are null.
    repairTypeView.setOnClickListener(null);
    repairTypeView = null;
    factoryView.setOnClickListener(null);
    factoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
