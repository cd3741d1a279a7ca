/*
 * Binds WashCarListActivity's toolbar, list and empty view from the activity's window. unbind
 * clears those fields once and throws if it is called a second time. Unlike the edit screen's
 * binding, it installs no click listeners; the activity wires the list events itself.
 */
package cn.weldarex.busmanager.ui.costmanager.washcar.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class WashCarListActivity_ViewBinding implements Unbinder {
  private WashCarListActivity target;

  public WashCarListActivity_ViewBinding(WashCarListActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WashCarListActivity_ViewBinding(WashCarListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    WashCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
  }
}
