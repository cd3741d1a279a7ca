package cn.weldarex.busmanager.ui.task.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskActivityUseCarEditActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskActivityUseCarEditActivity target;

  @UiThread
  public TaskActivityUseCarEditActivity_ViewBinding(TaskActivityUseCarEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivityUseCarEditActivity_ViewBinding(final TaskActivityUseCarEditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", UITDEditView.class);
    target.mEtSTime = Utils.findRequiredViewAsType(source, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    target.mEtETime = Utils.findRequiredViewAsType(source, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    target.mEtSAddress = Utils.findRequiredViewAsType(source, R.id.et_s_address, "field 'mEtSAddress'", UITDLabelView.class);
    target.mEtEAddress = Utils.findRequiredViewAsType(source, R.id.et_e_address, "field 'mEtEAddress'", UITDLabelView.class);
    target.mEtUseActivity = Utils.findRequiredViewAsType(source, R.id.et_use_activity, "field 'mEtUseActivity'", UITDLabelView.class);
    target.mEtUsePrompt = Utils.findRequiredViewAsType(source, R.id.et_use_prompt, "field 'mEtUsePrompt'", UITDLabelView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    target.carRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'carRecycler'", RecyclerView.class);
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivityUseCarEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNum = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtUseActivity = null;
    target.mEtUsePrompt = null;
    target.mEtPrompt = null;
    target.carRecycler = null;
    target.addressRecycler = null;

    super.unbind();
  }
}
