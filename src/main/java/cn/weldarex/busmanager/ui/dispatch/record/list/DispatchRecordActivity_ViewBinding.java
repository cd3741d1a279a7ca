/*
 * Connects DispatchRecordActivity's view fields to views found in a layout, and sends clicks on
 * five views to the activity's onClick. The constructor looks up each id under the source view,
 * casts it to the field's type and stores each clickable view in a private field. It then attaches
 * a debouncing listener to each clickable view. unbind reverses this: it clears the activity's
 * fields and detaches the listeners, and it may run only once per binding.
 */
package cn.weldarex.busmanager.ui.dispatch.record.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.android.material.tabs.TabLayout;

public class DispatchRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private DispatchRecordActivity target;

  /**
   * Kept only so unbind can detach its click listener; each of these five fields holds the view
   * found for one id that has an onClick binding.
   */
  private View view7f0a0385;

  private View view7f0a0446;

  private View view7f0a03e9;

  private View view7f0a00a3;

  private View view7f0a0091;

  @UiThread
  public DispatchRecordActivity_ViewBinding(DispatchRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchRecordActivity_ViewBinding(final DispatchRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not of the given class; the quoted
    // text only names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // One lookup serves three uses here: the typed field, the stored reference for unbind and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.text_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.text_time, "field 'mTvTime'", TextView.class);
    view7f0a0385 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled
    // on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'lyTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
    target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
    view7f0a0446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
    target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_search and btn_cancel have no field; they are looked up only to attach the listener, so
    // the error text names just the method.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchRecordActivity target = this.target;
    // A null target means the bindings were already released, so a second call fails instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views even if the activity object
    // lives on.
    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mTvTime = null;
    target.lyTime = null;
    target.mTvSTime = null;
    target.mTvETime = null;

    // Each listener holds the activity, so removing it breaks the link from the view back to the
    // activity.
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
  }
}
