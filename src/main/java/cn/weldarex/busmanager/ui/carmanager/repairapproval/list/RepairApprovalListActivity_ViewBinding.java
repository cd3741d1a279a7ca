/*
 * Finds the activity's toolbar, tab strip and pager by id in its window's decor view and stores
 * them in its fields, then clears those fields again on unbind. A view that is missing or of the
 * wrong type fails at bind time through findRequiredViewAsType.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

import com.google.android.material.tabs.TabLayout;

public class RepairApprovalListActivity_ViewBinding implements Unbinder {
  private RepairApprovalListActivity target;

  public RepairApprovalListActivity_ViewBinding(RepairApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairApprovalListActivity_ViewBinding(RepairApprovalListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepairApprovalListActivity target = this.target;
    // A second unbind is rejected rather than ignored, since target is set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
