/*
 * Finds the fragment's list and empty view by id inside the given root view and assigns them to
 * its fields. The lookup fails if either view is missing or has the wrong type. unbind clears both
 * fields so the fragment stops referencing the views.
 */
package cn.weldarex.busmanager.ui.main.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;


        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call sets target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRvList = null;
        target.mEmptyView = null;
    }
}
