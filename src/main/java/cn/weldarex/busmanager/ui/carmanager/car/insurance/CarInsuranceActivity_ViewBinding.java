/*
 * Binds the toolbar, the list, the empty view and the six header TextViews of CarInsuranceActivity
 * to their layout views by id, and clears them in unbind. The class implements Unbinder directly,
 * so there is no parent binding to call before or after its own work. The one-argument constructor
 * looks the views up under the activity window's decor view.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

public class CarInsuranceActivity_ViewBinding implements Unbinder {
    private CarInsuranceActivity target;

    @UiThread
    public CarInsuranceActivity_ViewBinding(CarInsuranceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarInsuranceActivity_ViewBinding(CarInsuranceActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or its view is not of
        // the given class. Renaming a layout id or changing a view type therefore breaks binding
        // as soon as it runs.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", TextView.class);
        target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
        target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CarInsuranceActivity target = this.target;
        // Calling unbind a second time throws. The target is cleared before the fields, so any
        // later call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
        target.mTvCarNumber = null;
        target.mTvCarNum = null;
        target.mTvCarType = null;
        target.mTvCarNature = null;
        target.mTvCarAddress = null;
        // All view fields are set to null so the activity no longer holds its views after
        // unbinding.
        target.mTvCarStatus = null;
    }
}
