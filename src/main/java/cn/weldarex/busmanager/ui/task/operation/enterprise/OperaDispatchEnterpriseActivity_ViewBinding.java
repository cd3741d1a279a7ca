/*
 * Binds the enterprise dispatch screen's views to its activity: the constructor finds each view by
 * id, stores it in the activity's fields, and sends clicks on the company row, car row and submit
 * button to the activity's single onClick. unbind reverses this and may run only once per binding,
 * since it throws once the target is cleared.
 */
package cn.weldarex.busmanager.ui.task.operation.enterprise;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaDispatchEnterpriseActivity_ViewBinding implements Unbinder {
  private OperaDispatchEnterpriseActivity target;

  private View viewEtEnterpriseCompany;

  private View viewEtCar;

  private View viewBtnSubmit;

  @UiThread
  public OperaDispatchEnterpriseActivity_ViewBinding(OperaDispatchEnterpriseActivity target) {
    // Binding to an activity searches its whole window, so any id in its layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperaDispatchEnterpriseActivity_ViewBinding(final OperaDispatchEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is missing from
    // the layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany' and method 'onClick'");
    target.mEtEnterpriseCompany = Utils.castView(view, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany'", UITDLabelView.class);
    viewEtEnterpriseCompany = view;
    // The debouncing listener drops a click that follows another too quickly, and passes the
    // tapped view on so the shared onClick receives it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_car, "field 'mEtCar' and method 'onClick'");
    target.mEtCar = Utils.castView(view, R.id.et_car, "field 'mEtCar'", UITDLabelView.class);
    viewEtCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    // The submit button has no field; it is kept only in viewBtnSubmit so unbind can remove its
    // listener.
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
    OperaDispatchEnterpriseActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtEnterpriseCompany = null;
    target.mEtCar = null;
    target.mEtPrompt = null;

    // Each anonymous listener captures target, so clearing them stops the views from holding on to
    // the activity.
    viewEtEnterpriseCompany.setOnClickListener(null);
    viewEtEnterpriseCompany = null;

    viewEtCar.setOnClickListener(null);
    viewEtCar = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
