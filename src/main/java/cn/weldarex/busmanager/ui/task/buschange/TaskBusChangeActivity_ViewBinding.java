package cn.weldarex.busmanager.ui.task.buschange;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskBusChangeActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskBusChangeActivity target;

  @UiThread
  public TaskBusChangeActivity_ViewBinding(TaskBusChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskBusChangeActivity_ViewBinding(final TaskBusChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mEtCar'", UITDLabelView.class);
    target.mEtDriver = Utils.findRequiredViewAsType(source, R.id.et_car_driver, "field 'mEtDriver'", UITDLabelView.class);
    target.mEtSTime = Utils.findRequiredViewAsType(source, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    target.mEtETime = Utils.findRequiredViewAsType(source, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    target.mEtSAddress = Utils.findRequiredViewAsType(source, R.id.et_s_address, "field 'mEtSAddress'", UITDLabelView.class);
    target.mEtEAddress = Utils.findRequiredViewAsType(source, R.id.et_e_address, "field 'mEtEAddress'", UITDLabelView.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBusChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCar = null;
    target.mEtDriver = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtPrompt = null;

    super.unbind();
  }
}
