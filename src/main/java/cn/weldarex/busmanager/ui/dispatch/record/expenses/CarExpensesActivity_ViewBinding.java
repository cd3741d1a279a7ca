/*
 * Fills the activity's view fields by looking each id up under a root view, and clears them again
 * on unbind. The one-argument constructor searches the whole window, so it must run after the
 * activity's content view is set. Each lookup fails at once if a view is missing or has another
 * type. unbind may be called only once per binding.
 */
package cn.weldarex.busmanager.ui.dispatch.record.expenses;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class CarExpensesActivity_ViewBinding implements Unbinder {
    private CarExpensesActivity target;

    public CarExpensesActivity_ViewBinding(CarExpensesActivity target) {
        // The window's decor view holds the content view, so every id in the layout is reachable
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public CarExpensesActivity_ViewBinding(CarExpensesActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the id is absent or the
        // view is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriverName'", TextView.class);
        target.mTvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvPersonNum'", TextView.class);
        target.mTvCarUseName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvCarUseName'", TextView.class);
        target.mTvCarSAddress = Utils.findRequiredViewAsType(source, R.id.tv_s_address, "field 'mTvCarSAddress'", TextView.class);
        target.mTvPointAddress = Utils.findRequiredViewAsType(source, R.id.tv_point_address, "field 'mTvPointAddress'", TextView.class);
        target.mTvCarEAddress = Utils.findRequiredViewAsType(source, R.id.tv_e_address, "field 'mTvCarEAddress'", TextView.class);
        target.mTvCarSTime = Utils.findRequiredViewAsType(source, R.id.tv_s_time, "field 'mTvCarSTime'", TextView.class);
        target.mTvCarETime = Utils.findRequiredViewAsType(source, R.id.tv_e_time, "field 'mTvCarETime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CarExpensesActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views; using any of them
        // after this throws NullPointerException.
        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
        target.mTvCarNumber = null;
        target.mTvDriverName = null;
        target.mTvPersonNum = null;
        target.mTvCarUseName = null;
        target.mTvCarSAddress = null;
        target.mTvPointAddress = null;
        target.mTvCarEAddress = null;
        target.mTvCarSTime = null;
        target.mTvCarETime = null;
        target.mTvStatus = null;
    }
}
