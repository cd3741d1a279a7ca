/*
 * Binds the live-dispatch edit screen's views into the activity's fields and routes clicks on six
 * of them to the activity's single onClick(View). The constructor looks up each view by id.
 * ButterKnife's findRequiredView throws if an id is missing from the layout, so a layout change
 * that drops one of these ids fails as soon as the screen is created. The six clickable views are
 * also kept in this binding's own fields so that unbind() can later remove their listeners.
 * unbind() must be called at most once.
 */
package cn.weldarex.busmanager.ui.costmanager.live.edit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class LiveDispatchEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind(), and that null is how a
   * second unbind() call is detected.
   */
  private LiveDispatchEditActivity target;

  /**
   * Kept only so unbind() can detach the click listener. The other five view fields below serve
   * the same purpose.
   */
  private View mCarRecordView;
  private View mCarNumberView;
  private View mSTimeView;
  private View mETimeView;
  private View mInOrOutView;
  private View mSubmitView;

  public LiveDispatchEditActivity_ViewBinding(LiveDispatchEditActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LiveDispatchEditActivity_ViewBinding(final LiveDispatchEditActivity target, View source) {
    this.target = target;

    // Views with no click handler are found and cast in one step. Views that take clicks are first
    // found as a plain View, so the same reference can be cast into the field and also given a
    // listener.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_car_record, "field 'mTvCarRecord' and method 'onClick'");
    target.mTvCarRecord = Utils.castView(view, R.id.tv_car_record, "field 'mTvCarRecord'", UITDLabelView.class);
    mCarRecordView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive before it re-enables
    // clicks. This keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onClick(View). The activity has to tell them apart
        // by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
    target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    mCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The car colour label is bound for display only and gets no click listener.
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    mSTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    mETimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two address fields, price, day count, person count and subsidy standard are input
    // widgets with no click routing.
    target.mEtSAddress = Utils.findRequiredViewAsType(source, R.id.tv_s_address, "field 'mEtSAddress'", UITDEditView.class);
    target.mEtEAddress = Utils.findRequiredViewAsType(source, R.id.tv_e_address, "field 'mEtEAddress'", UITDEditView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", UITDEditView.class);
    target.mEtDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'mEtDayNum'", UITDEditView.class);
    target.mEtPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mEtPersonNum'", UITDEditView.class);
    target.mTvSubsidyStandard = Utils.findRequiredViewAsType(source, R.id.tv_subsidy_standard, "field 'mTvSubsidyStandard'", UITDEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_or_out, "field 'mTvInOrOut' and method 'onClick'");
    target.mTvInOrOut = Utils.castView(view, R.id.tv_in_or_out, "field 'mTvInOrOut'", UITDLabelView.class);
    mInOrOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    // The submit button goes through the same onClick(View) as the labels, so submission logic
    // lives in the activity's click dispatch.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDispatchEditActivity target = this.target;
    // A second call fails here, before anything else is touched, so the listener removal below
    // never runs on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping references to views after unbinding.
    target.mToolbar = null;
    target.mTvCarRecord = null;
    target.mTvCarNumber = null;
    target.mTvCarColor = null;
    target.mTvSTime = null;
    target.mTvETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mTvPrice = null;
    target.mEtDayNum = null;
    target.mEtPersonNum = null;
    target.mTvSubsidyStandard = null;
    target.mTvInOrOut = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.btnSubmit = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Without it, a view that outlives the binding would keep the activity
    // reachable.
    mCarRecordView.setOnClickListener(null);
    mCarRecordView = null;
    mCarNumberView.setOnClickListener(null);
    mCarNumberView = null;
    mSTimeView.setOnClickListener(null);
    mSTimeView = null;
    mETimeView.setOnClickListener(null);
    mETimeView = null;
    mInOrOutView.setOnClickListener(null);
    mInOrOutView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
