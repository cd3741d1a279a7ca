/*
 * Connects the view fields of TaskCarHandleEditActivity to the views with matching ids and wires
 * the submit button's click to onSubmit. unbind reverses both steps. The constructor has to run
 * before the activity reads these fields, and unbind works only once per binding.
 */
package cn.weldarex.busmanager.ui.task.handle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskCarHandleEditActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskCarHandleEditActivity target;

  private View viewBtnSubmit;

  @UiThread
  public TaskCarHandleEditActivity_ViewBinding(TaskCarHandleEditActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCarHandleEditActivity_ViewBinding(final TaskCarHandleEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another class, so a layout
    // that drops one of these ids fails here while binding.
    target.mTvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'mTvApplyType'", UITDLabelView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", UITDInputEditView.class);
    target.mTvRequired = Utils.findRequiredViewAsType(source, R.id.text_type_required, "field 'mTvRequired'", TextView.class);
    target.mTvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_use_car, "field 'mTvAddCar'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'mRecycler'", RecyclerView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    // The submit view is looked up once and used for both the field and the listener. It is kept
    // in viewBtnSubmit so unbind can detach that listener.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener ignores clicks that come right after a handled one, so a quick
    // double tap does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    TaskCarHandleEditActivity target = this.target;
    // target acts as the bound flag: it is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApplyType = null;
    target.mTvReason = null;
    target.mTvRequired = null;
    target.mTvAddCar = null;
    target.mRecycler = null;
    target.mTvPrompt = null;
    target.btnSubmit = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    // This class's own bindings are released before the superclass releases its bindings.
    super.unbind();
  }
}
