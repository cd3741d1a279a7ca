/*
 * Binds the edit screen's views into the activity's fields. It also wires the start time, end
 * time, status and submit views to the activity's onClick, each through a
 * DebouncingOnClickListener. Those four views are kept in fields so that unbind can detach their
 * listeners and drop every reference, after which the activity's view fields are null.
 */
package cn.weldarex.busmanager.ui.activitymanager.edit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class ActivityManagerEditActivity_ViewBinding implements Unbinder {
  private ActivityManagerEditActivity target;

  private View sTimeView;
  private View eTimeView;
  private View statusView;
  private View submitView;

  public ActivityManagerEditActivity_ViewBinding(ActivityManagerEditActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityManagerEditActivity_ViewBinding(final ActivityManagerEditActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here, and the quoted field and
    // method names describe it in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", UITDInputEditView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", UITDInputEditView.class);
    View view;
    // Views that also take clicks are found once, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    sTimeView = view;
    // A click passes through the debouncing listener before it reaches onClick, which then goes
    // through the activity's own aspect handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    eTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
    target.mTvStatus = Utils.castView(view, R.id.tv_status, "field 'mTvStatus'", UITDLabelView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityManagerEditActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvSTime = null;
    target.mTvETime = null;
    target.mTvStatus = null;
    target.mTvPrompt = null;
    target.mRecycler = null;
    target.btnSubmit = null;

    // Detaching the listeners stops them from keeping a reference to the target after unbind.
    sTimeView.setOnClickListener(null);
    sTimeView = null;
    eTimeView.setOnClickListener(null);
    eTimeView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
