/*
 * Butter Knife binding for CarWarningActivity. It looks up the six header TextViews by id and
 * assigns them to the activity's fields. It clears those fields again on unbind. The base binding
 * handles the list views shared with other list screens. unbind may run only once; the target
 * field doubles as the "still bound" flag.
 */
package cn.weldarex.busmanager.ui.carmanager.car.warning;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class CarWarningActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private CarWarningActivity target;

    public CarWarningActivity_ViewBinding(CarWarningActivity target) {
        // With no explicit root, the window's decor view is searched, so any view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CarWarningActivity_ViewBinding(CarWarningActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView. The quoted field name appears in that error message.
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_use_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
        target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", TextView.class);
        target.mTvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'mTvCarAddress'", TextView.class);
        target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CarWarningActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCarNumber = null;
        target.mTvCarNum = null;
        target.mTvCarType = null;
        target.mTvCarNature = null;
        target.mTvCarAddress = null;
        target.mTvCarStatus = null;

        // The subclass fields are cleared first, then the base binding releases the list views it
        // bound.
        super.unbind();
    }
}
