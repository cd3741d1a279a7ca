/*
 * Connects the activity's annotated fields to views in its layout and wires the type field's click
 * to its onClick handler. Binding happens in the constructor. unbind reverses it once by clearing
 * the fields and removing the listener.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.cartype;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

@SuppressWarnings("WeakerAccess")
public class CarTypeEditActivity_ViewBinding implements Unbinder {
    private View view2131362062;
    private CarTypeEditActivity target;

    public CarTypeEditActivity_ViewBinding(CarTypeEditActivity target) {
        // With no explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CarTypeEditActivity_ViewBinding(final CarTypeEditActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_car_type, "field 'mEtCarType' and method 'onClick'");
        target.mEtCarType = Utils.castView(view, R.id.et_car_type, "field 'mEtCarType'", UITDLabelView.class);
        // The clicked view is kept so that unbind can detach its listener.
        view2131362062 = view;
        // The debouncing listener drops rapid repeat taps before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mEtCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'mEtCarNum'", UITDEditView.class);
    }

    @Override
    public void unbind() {
        CarTypeEditActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEtCarType = null;
        target.mEtCarNum = null;

        view2131362062.setOnClickListener(null);
        view2131362062 = null;
    }
}
