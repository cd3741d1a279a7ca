/*
 * Connects each view field of TaskNoTaskInspectionActivity to the view with the matching id and
 * clears the fields again in unbind. No listeners are attached, so unbind only nulls fields before
 * handing over to the superclass.
 */
package cn.weldarex.busmanager.ui.task.notask.inspection;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskNoTaskInspectionActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  private TaskNoTaskInspectionActivity target;

  @UiThread
  public TaskNoTaskInspectionActivity_ViewBinding(TaskNoTaskInspectionActivity target) {
    // The decor view makes the whole window the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskNoTaskInspectionActivity_ViewBinding(TaskNoTaskInspectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws while this
    // constructor runs, leaving the activity unbound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    // lyDetail must exist in the layout even for records without a check date, because initInfo
    // shows it only for those that have one.
    target.lyDetail = Utils.findRequiredViewAsType(source, R.id.ly_detail, "field 'lyDetail'", LinearLayout.class);
    target.mTvInspectionTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_time, "field 'mTvInspectionTime'", UITDLabelView.class);
    target.mTvInspectionEndTime = Utils.findRequiredViewAsType(source, R.id.tv_inspection_end_time, "field 'mTvInspectionEndTime'", UITDLabelView.class);
    // Price and address are bound as UITDEditView, the problem and prompt fields as
    // UITDInputEditView; a layout that uses a different widget class for them throws.
    target.mTvInspectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_inspection_price, "field 'mTvInspectionPrice'", UITDEditView.class);
    target.mTvInspectionAddress = Utils.findRequiredViewAsType(source, R.id.tv_inspection_address, "field 'mTvInspectionAddress'", UITDEditView.class);
    target.mTvInspectionProblem = Utils.findRequiredViewAsType(source, R.id.tv_inspection_problem, "field 'mTvInspectionProblem'", UITDInputEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    // The recycler is bound at once, though it gets an adapter only when loadImagesSuccess runs.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskNoTaskInspectionActivity target = this.target;
    // target acts as the bound flag: it is cleared first, so a second unbind throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.lyDetail = null;
    target.mTvInspectionTime = null;
    target.mTvInspectionEndTime = null;
    target.mTvInspectionPrice = null;
    target.mTvInspectionAddress = null;
    target.mTvInspectionProblem = null;
    target.mTvPrompt = null;
    target.mRecycler = null;

    // Fields of this class are cleared before the superclass releases its own.
    super.unbind();
  }
}
