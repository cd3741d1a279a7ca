/*
 * Finds the toolbar and the recycler view by id in a root view and assigns them to the activity's
 * fields; `unbind` clears them again. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package cn.weldarex.busmanager.ui.driver.info.navigation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class DriverNavigationActivity_ViewBinding implements Unbinder {
    private DriverNavigationActivity target;

    public DriverNavigationActivity_ViewBinding(DriverNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverNavigationActivity_ViewBinding(DriverNavigationActivity target, View source) {
        this.target = target;

        // The string names the field in the exception thrown when the view is missing or has
        // another type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        DriverNavigationActivity target = this.target;
        // A second `unbind` fails here because the first one already cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
    }
}
