package cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit;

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

public class NoTaskInspectionEditActivity_ViewBinding implements Unbinder {
  private NoTaskInspectionEditActivity target;

  private View viewTvInspectionTime;

  private View viewTvInspectionEndTime;

  private View viewBtnSubmit;

  private View viewBtnEnd;

  private View viewBtnTaskEnd;

  @UiThread
  public NoTaskInspectionEditActivity_ViewBinding(NoTaskInspectionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskInspectionEditActivity_ViewBinding(final NoTaskInspectionEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    view = Utils.findRequiredView(source, R.id.tv_inspection_time, "field 'mTvInspectionTime' and method 'onClick'");
    target.mTvInspectionTime = Utils.castView(view, R.id.tv_inspection_time, "field 'mTvInspectionTime'", UITDLabelView.class);
    viewTvInspectionTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inspection_end_time, "field 'mTvInspectionEndTime' and method 'onClick'");
    target.mTvInspectionEndTime = Utils.castView(view, R.id.tv_inspection_end_time, "field 'mTvInspectionEndTime'", UITDLabelView.class);
    viewTvInspectionEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvInspectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_inspection_price, "field 'mTvInspectionPrice'", UITDEditView.class);
    target.mTvInspectionAddress = Utils.findRequiredViewAsType(source, R.id.tv_inspection_address, "field 'mTvInspectionAddress'", UITDEditView.class);
    target.mTvInspectionProblem = Utils.findRequiredViewAsType(source, R.id.tv_inspection_problem, "field 'mTvInspectionProblem'", UITDInputEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onClick'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task_end, "field 'btnTaskEnd' and method 'onClick'");
    target.btnTaskEnd = Utils.castView(view, R.id.btn_task_end, "field 'btnTaskEnd'", Button.class);
    viewBtnTaskEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoTaskInspectionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvInspectionTime = null;
    target.mTvInspectionEndTime = null;
    target.mTvInspectionPrice = null;
    target.mTvInspectionAddress = null;
    target.mTvInspectionProblem = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.lyInstance = null;
    target.mRvInstance = null;
    target.btnSubmit = null;
    target.btnEnd = null;
    target.btnTaskEnd = null;

    viewTvInspectionTime.setOnClickListener(null);
    viewTvInspectionTime = null;

    viewTvInspectionEndTime.setOnClickListener(null);
    viewTvInspectionEndTime = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;

    viewBtnTaskEnd.setOnClickListener(null);
    viewBtnTaskEnd = null;
  }
}
