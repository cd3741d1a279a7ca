/*
 * Connects OperaHFDispatchEnterpriseActivity's annotated fields to views found by id in its
 * layout, and routes clicks on the company label, the add-car text and the submit button to its
 * onClick. The three clickable views are held here so unbind can detach their listeners. unbind
 * also clears the activity's fields and may run only once, because a second call finds target null
 * and throws.
 */
package cn.weldarex.busmanager.ui.task.operation.hfenterprise;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaHFDispatchEnterpriseActivity_ViewBinding implements Unbinder {
  private OperaHFDispatchEnterpriseActivity target;

  private View viewEtEnterpriseCompany;

  private View viewTvAddUseCar;

  private View viewBtnSubmit;

  @UiThread
  public OperaHFDispatchEnterpriseActivity_ViewBinding(OperaHFDispatchEnterpriseActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperaHFDispatchEnterpriseActivity_ViewBinding(final OperaHFDispatchEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description if the layout lacks the id or the
    // view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany' and method 'onClick'");
    target.mEtEnterpriseCompany = Utils.castView(view, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany'", UITDLabelView.class);
    viewEtEnterpriseCompany = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carInfoRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'carInfoRecycler'", RecyclerView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_use_car, "method 'onClick'");
    viewTvAddUseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    OperaHFDispatchEnterpriseActivity target = this.target;
    // Target is cleared first, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtEnterpriseCompany = null;
    target.carInfoRecycler = null;
    target.mEtPrompt = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewEtEnterpriseCompany.setOnClickListener(null);
    viewEtEnterpriseCompany = null;

    viewTvAddUseCar.setOnClickListener(null);
    viewTvAddUseCar = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
