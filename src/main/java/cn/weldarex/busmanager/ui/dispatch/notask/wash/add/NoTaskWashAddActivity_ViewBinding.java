/*
 * Binds the activity's fields and click handlers with Butter Knife. It looks up the toolbar and
 * both labels, failing if an id is absent, and routes clicks on the car number label and the
 * submit button through debouncing listeners to the activity's onClick. unbind clears the fields
 * and listeners, and a second call throws.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class NoTaskWashAddActivity_ViewBinding implements Unbinder {
    private NoTaskWashAddActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View carNumberView;
    private View submitView;

    public NoTaskWashAddActivity_ViewBinding(NoTaskWashAddActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NoTaskWashAddActivity_ViewBinding(NoTaskWashAddActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // The description text names both the field and the method so that a missing view is
        // reported for both uses.
        view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
        target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
        carNumberView = view;
        carNumberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NoTaskWashAddActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mToolbar = null;
        target.mTvCarNumber = null;
        target.mTvCarColor = null;
        carNumberView.setOnClickListener(null);
        carNumberView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
