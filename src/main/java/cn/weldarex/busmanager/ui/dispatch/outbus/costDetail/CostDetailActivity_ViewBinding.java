/*
 * Binds the cost-detail screen's toolbar and grid list into the activity's fields, and clears them
 * again on unbind.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.costDetail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class CostDetailActivity_ViewBinding implements Unbinder {
  private CostDetailActivity target;

  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // Uses the window's decor view as the root, so the views are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CostDetailActivity_ViewBinding(CostDetailActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, this fails right away, and the quoted field name
    // appears in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CostDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target was already set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
  }
}
