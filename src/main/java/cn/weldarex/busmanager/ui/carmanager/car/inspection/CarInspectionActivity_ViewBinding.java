/*
 * Connects the six header TextViews of CarInspectionActivity to their layout views and releases
 * them again, on top of what the BaseListActivity binding handles. The one-argument constructor
 * binds against the window's decor view. The two-argument constructor calls the parent first, so
 * the parent's bindings exist before these fields are set.
 */
package cn.weldarex.busmanager.ui.carmanager.car.inspection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class CarInspectionActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private CarInspectionActivity target;

    @UiThread
    public CarInspectionActivity_ViewBinding(CarInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarInspectionActivity_ViewBinding(CarInspectionActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or its view is not
        // a TextView, so layout ids and these fields must stay in step.
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", TextView.class);
        target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
        target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CarInspectionActivity target = this.target;
        // A second unbind is rejected with an exception rather than ignored, because the target
        // reference has already been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCarNumber = null;
        target.mTvCarNum = null;
        target.mTvCarType = null;
        target.mTvCarNature = null;
        target.mTvCarAddress = null;
        target.mTvCarStatus = null;

        // This class's fields are cleared before the parent releases its own bindings, reversing
        // the order used in the constructor.
        super.unbind();
    }
}
