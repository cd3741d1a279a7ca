/*
 * Binds CarNavigationActivity's toolbar and list fields to their views by id, and sets them back
 * to null on unbind.
 */
package cn.weldarex.busmanager.ui.carmanager.car.navigation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class CarNavigationActivity_ViewBinding implements Unbinder {
  private CarNavigationActivity target;

  @UiThread
  public CarNavigationActivity_ViewBinding(CarNavigationActivity target) {
    // With no root given, the lookup searches the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarNavigationActivity_ViewBinding(CarNavigationActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name appears in
    // the error raised when it does not.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNavigationActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvList = null;
  }
}
