/*
 * Attaches the two list views of a HistoryFragment by id from its inflated layout and detaches
 * them again; a missing or mistyped view fails at bind time.
 */
package cn.weldarex.busmanager.ui.driver.exam.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind is rejected because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mEmptyView = null;
  }
}
