/*
 * Binds the activity's view fields and click handlers to the inflated layout, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the lookup root;
 * each required lookup fails with an exception if its view is missing. unbind may run only once,
 * since it nulls target and a second call throws.
 */
package cn.weldarex.busmanager.ui.task.operation.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class ActivityDispatchCarActivity_ViewBinding implements Unbinder {

    private ActivityDispatchCarActivity target;

    private View viewSubmit;
    private View viewAddUseCar;

    public ActivityDispatchCarActivity_ViewBinding(ActivityDispatchCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDispatchCarActivity_ViewBinding(ActivityDispatchCarActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.carInfoRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'carInfoRecycler'", RecyclerView.class);
        target.useCarTypeRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_type_list, "field 'useCarTypeRecycler'", RecyclerView.class);
        target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_opera_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
        viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
        // Both buttons forward to onclick through a debouncing listener, so a click passes this
        // throttle before SingleClickAspect sees it.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewAddUseCar = Utils.findRequiredView(source, R.id.tv_add_use_car, "method 'onclick'");
        viewAddUseCar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityDispatchCarActivity target = this.target;
        // target doubles as the bound flag: null means bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.carInfoRecycler = null;
        target.useCarTypeRecycler = null;
        target.mEtPrompt = null;

        // Listeners are detached before the views are dropped, so the views no longer reference
        // the activity through them.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddUseCar.setOnClickListener(null);
        viewAddUseCar = null;
    }
}
