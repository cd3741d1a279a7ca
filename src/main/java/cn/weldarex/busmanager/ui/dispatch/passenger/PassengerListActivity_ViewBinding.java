/*
 * Butter Knife binding for the passenger list screen: the constructor looks up each annotated view
 * in the given root and writes it into the activity's fields, and unbind nulls those fields again.
 * It must be built after the activity's content view is set, since the required lookups read the
 * view tree.
 */
package cn.weldarex.busmanager.ui.dispatch.passenger;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class PassengerListActivity_ViewBinding implements Unbinder {
  private PassengerListActivity target;

  public PassengerListActivity_ViewBinding(PassengerListActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerListActivity_ViewBinding(PassengerListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
    target.mTvInitiatorName = Utils.findRequiredViewAsType(source, R.id.tv_initiator_name, "field 'mTvInitiatorName'", TextView.class);
    target.mTvInitiatorPhone = Utils.findRequiredViewAsType(source, R.id.tv_initiator_phone, "field 'mTvInitiatorPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    PassengerListActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
    target.mEmptyView = null;
    target.mTvInitiatorName = null;
    target.mTvInitiatorPhone = null;
  }
}
