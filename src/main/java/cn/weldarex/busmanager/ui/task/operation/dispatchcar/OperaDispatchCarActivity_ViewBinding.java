package cn.weldarex.busmanager.ui.task.operation.dispatchcar;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaDispatchCarActivity_ViewBinding implements Unbinder {
  private OperaDispatchCarActivity target;

  private View viewEtCar;

  private View viewEtCarDriver;

  private View viewBtnSubmit;

  @UiThread
  public OperaDispatchCarActivity_ViewBinding(OperaDispatchCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperaDispatchCarActivity_ViewBinding(final OperaDispatchCarActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_car, "field 'mEtCar' and method 'onClick'");
    target.mEtCar = Utils.castView(view, R.id.et_car, "field 'mEtCar'", UITDLabelView.class);
    viewEtCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_car_driver, "field 'mEtCarDriver' and method 'onClick'");
    target.mEtCarDriver = Utils.castView(view, R.id.et_car_driver, "field 'mEtCarDriver'", UITDLabelView.class);
    viewEtCarDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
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
    OperaDispatchCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtCar = null;
    target.mEtCarDriver = null;
    target.mEtPrompt = null;

    viewEtCar.setOnClickListener(null);
    viewEtCar = null;

    viewEtCarDriver.setOnClickListener(null);
    viewEtCarDriver = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
