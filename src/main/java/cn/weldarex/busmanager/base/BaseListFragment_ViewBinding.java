/*
 * Binds the list fragment's two views, its XRecyclerView and its UITDEmptyView, from the inflated
 * layout, and clears them again on unbind.
 */
package cn.weldarex.busmanager.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, so a layout
    // without both ids fails here.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mEmptyView = null;
  }
}
