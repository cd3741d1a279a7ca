package cn.weldarex.busmanager.ui.dispatch.buschange.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class OutBusChangeEditActivity_ViewBinding implements Unbinder {
  private OutBusChangeEditActivity target;

  private View viewTvOutBus;

  private View viewTvSTime;

  private View viewTvETime;

  private View viewBtnSubmit;

  @UiThread
  public OutBusChangeEditActivity_ViewBinding(OutBusChangeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBusChangeEditActivity_ViewBinding(final OutBusChangeEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_out_bus, "field 'mTvOutBus' and method 'onClick'");
    target.mTvOutBus = Utils.castView(view, R.id.tv_out_bus, "field 'mTvOutBus'", UITDLabelView.class);
    viewTvOutBus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriver'", UITDLabelView.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    viewTvSTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    viewTvETime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSPoint = Utils.findRequiredViewAsType(source, R.id.et_s_point, "field 'mEtSPoint'", UITDEditView.class);
    target.mEtEPoint = Utils.findRequiredViewAsType(source, R.id.et_e_point, "field 'mEtEPoint'", UITDEditView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", UITDInputEditView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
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
    OutBusChangeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvOutBus = null;
    target.mTvDriver = null;
    target.mTvSTime = null;
    target.mTvETime = null;
    target.mEtSPoint = null;
    target.mEtEPoint = null;
    target.mEtReason = null;
    target.lyInstance = null;
    target.mRvInstance = null;
    target.btnSubmit = null;

    viewTvOutBus.setOnClickListener(null);
    viewTvOutBus = null;

    viewTvSTime.setOnClickListener(null);
    viewTvSTime = null;

    viewTvETime.setOnClickListener(null);
    viewTvETime = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
