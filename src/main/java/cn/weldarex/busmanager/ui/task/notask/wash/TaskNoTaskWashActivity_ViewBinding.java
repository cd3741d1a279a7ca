/*
 * Binds the activity's annotated view fields from a view tree and releases them again, using
 * ButterKnife's helpers. The base binding runs first, so the inherited fields are set before this
 * class's own; unbind reverses the order, clearing these fields before delegating. Each lookup
 * throws if its id is missing or the view has another type, so a layout that drops any of these
 * ids fails when the screen opens.
 */
package cn.weldarex.busmanager.ui.task.notask.wash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskNoTaskWashActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
  /**
   * Held only until unbind; a null here marks the binding as already released.
   */
  private TaskNoTaskWashActivity target;

  public TaskNoTaskWashActivity_ViewBinding(TaskNoTaskWashActivity target) {
    // Uses the window's decor view, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TaskNoTaskWashActivity_ViewBinding(TaskNoTaskWashActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names appear in the exception message when a lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    target.lyDetail = Utils.findRequiredViewAsType(source, R.id.ly_detail, "field 'lyDetail'", LinearLayout.class);
    target.mTvWashTime = Utils.findRequiredViewAsType(source, R.id.tv_wash_time, "field 'mTvWashTime'", UITDLabelView.class);
    target.mTvWashCompany = Utils.findRequiredViewAsType(source, R.id.tv_wash_company, "field 'mTvWashCompany'", UITDEditView.class);
    target.mTvWashAddress = Utils.findRequiredViewAsType(source, R.id.tv_wash_address, "field 'mTvWashAddress'", UITDEditView.class);
    target.mTvWashPrice = Utils.findRequiredViewAsType(source, R.id.tv_wash_price, "field 'mTvWashPrice'", UITDEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    target.mTvWashType = Utils.findRequiredViewAsType(source, R.id.tv_wash_type, "field 'mTvWashType'", UITDLabelView.class);
    target.mTvWashCompanyAppointed = Utils.findRequiredViewAsType(source, R.id.tv_wash_company_appointed, "field 'mTvWashCompanyAppointed'", UITDLabelView.class);
    target.mTvWashAddressAppointed = Utils.findRequiredViewAsType(source, R.id.tv_wash_address_appointed, "field 'mTvWashAddressAppointed'", UITDEditView.class);
  }

  @Override
  public void unbind() {
    TaskNoTaskWashActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.lyDetail = null;
    target.mTvWashTime = null;
    target.mTvWashCompany = null;
    target.mTvWashAddress = null;
    target.mTvWashPrice = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.mTvWashType = null;
    target.mTvWashCompanyAppointed = null;
    target.mTvWashAddressAppointed = null;

    // Base fields are released last, after this class's own.
    super.unbind();
  }
}
