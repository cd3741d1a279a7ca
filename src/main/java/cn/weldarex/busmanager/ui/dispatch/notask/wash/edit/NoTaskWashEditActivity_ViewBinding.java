/*
 * Looks up each view the wash screen needs and stores it in the matching activity field. Clicks on
 * the wash time label and on the two buttons are all sent to the activity's onClick, which checks
 * editability. The clickable views are kept so unbind can detach their listeners after clearing
 * the fields. Once unbind has run, the binding cannot be used again.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.edit;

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

public class NoTaskWashEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private NoTaskWashEditActivity target;

  /**
   * The wash time label is clickable as well as the buttons, so its view is kept for unbind too.
   */
  private View viewTvWashTime;

  private View viewBtnSubmit;

  private View viewBtnEnd;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public NoTaskWashEditActivity_ViewBinding(NoTaskWashEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskWashEditActivity_ViewBinding(final NoTaskWashEditActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails at once with an exception that names the
    // field, rather than leaving a null field behind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    // The time label is found as a plain View so the same reference can be cast into the field and
    // also receive the listener; a tap here opens the time picker only when the receipt is
    // editable.
    view = Utils.findRequiredView(source, R.id.tv_wash_time, "field 'mTvWashTime' and method 'onClick'");
    target.mTvWashTime = Utils.castView(view, R.id.tv_wash_time, "field 'mTvWashTime'", UITDLabelView.class);
    viewTvWashTime = view;
    // The debouncing listener drops rapid repeat taps, so the picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWashCompany = Utils.findRequiredViewAsType(source, R.id.tv_wash_company, "field 'mTvWashCompany'", UITDEditView.class);
    target.mTvWashAddress = Utils.findRequiredViewAsType(source, R.id.tv_wash_address, "field 'mTvWashAddress'", UITDEditView.class);
    target.mTvWashPrice = Utils.findRequiredViewAsType(source, R.id.tv_wash_price, "field 'mTvWashPrice'", UITDEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    // The image grid has no listener here; its taps are wired by the activity through the adapter.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.rv_instance_list, "field 'mRvInstance'", RecyclerView.class);
    // The submit button uses the same pattern as the time label and goes through the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The end button is bound the same way as submit.
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onClick'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoTaskWashEditActivity target = this.target;
    // A second unbind throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer keeps its views after unbinding.
    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvWashTime = null;
    target.mTvWashCompany = null;
    target.mTvWashAddress = null;
    target.mTvWashPrice = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.lyInstance = null;
    target.mRvInstance = null;
    target.btnSubmit = null;
    target.btnEnd = null;

    // Detaching each listener drops the anonymous classes that still point at the activity.
    viewTvWashTime.setOnClickListener(null);
    viewTvWashTime = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
  }
}
