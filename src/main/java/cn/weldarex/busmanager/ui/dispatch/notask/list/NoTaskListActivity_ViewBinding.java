package cn.weldarex.busmanager.ui.dispatch.notask.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

import com.google.android.material.tabs.TabLayout;

public class NoTaskListActivity_ViewBinding implements Unbinder {
  private NoTaskListActivity target;

  @UiThread
  public NoTaskListActivity_ViewBinding(NoTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTaskListActivity_ViewBinding(NoTaskListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NoTaskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
