/*
 * Connects OperaActivityEnterpriseActivity's view fields to views found in its layout, and sends
 * clicks from three of those views to the activity's onclick method. The constructor looks up
 * every view at once, so it must run after the activity's content view is set. Each lookup is
 * required, and it fails if the id is absent or the view has another type. The clickable views are
 * kept in fields so that unbind can later remove their listeners, and unbind may run only once per
 * binding.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaActivityEnterpriseActivity_ViewBinding implements Unbinder {
  private OperaActivityEnterpriseActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can detach
   * it.
   */
  private View view7f0a011a;

  private View view7f0a00a5;

  private View view7f0a03ae;

  public OperaActivityEnterpriseActivity_ViewBinding(OperaActivityEnterpriseActivity target) {
    // With only the activity given, the search root is its window's decor view, which covers the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public OperaActivityEnterpriseActivity_ViewBinding(final OperaActivityEnterpriseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // This view both fills a field and takes clicks, so it is looked up once as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany' and method 'onclick'");
    target.mEtEnterpriseCompany = Utils.castView(view, R.id.et_enterprise_company, "field 'mEtEnterpriseCompany'", UITDLabelView.class);
    view7f0a011a = view;
    // DebouncingOnClickListener ignores clicks that come before the main thread re-enables it
    // after the previous one, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.carInfoRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'carInfoRecycler'", RecyclerView.class);
    target.useCarTypeRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_type_list, "field 'useCarTypeRecycler'", RecyclerView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    // The submit button has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_use_car, "method 'onclick'");
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OperaActivityEnterpriseActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtEnterpriseCompany = null;
    target.carInfoRecycler = null;
    target.useCarTypeRecycler = null;
    target.mEtPrompt = null;

    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
