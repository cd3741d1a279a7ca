/*
 * Connects UnlockActivity's fields to views in its layout and routes clicks on the car button to
 * its OnClick method; unbind undoes both so the activity no longer holds the views. The
 * single-argument constructor binds against the window's decor view, so the content view must
 * already be set.
 */
package cn.weldarex.busmanager.ui.driver.unlock;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class UnlockActivity_ViewBinding implements Unbinder {
    private UnlockActivity target;

    private View tvCarView;

    @UiThread
    public UnlockActivity_ViewBinding(UnlockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnlockActivity_ViewBinding(final UnlockActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, naming the field in the
        // message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_car, "field 'mTvCar' and method 'OnClick'");
        target.mTvCar = Utils.castView(view, R.id.tv_car, "field 'mTvCar'", Button.class);
        // Kept only so unbind can detach the listener.
        tvCarView = view;
        // The debouncing listener filters out rapid repeat clicks before calling OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UnlockActivity target = this.target;
        // A second unbind throws, since the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvCarNumber = null;
        target.mTvCar = null;
        target.mTvKey = null;

        tvCarView.setOnClickListener(null);
        tvCarView = null;
    }
}
