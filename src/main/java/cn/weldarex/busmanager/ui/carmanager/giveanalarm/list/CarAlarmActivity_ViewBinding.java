/*
 * Connects CarAlarmActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each view under a root and stores the five clickable views. Each clickable
 * view gets a debouncing listener that calls target.onClick. unbind clears the activity's fields,
 * detaches those listeners and may run only once.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.android.material.tabs.TabLayout;

public class CarAlarmActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Null means the bindings were already cleared.
     */
    private CarAlarmActivity target;

    /**
     * Clickable views are held here only so unbind can remove their listeners.
     */
    private View view7f0a0385;
    private View view7f0a0446;
    private View view7f0a03e9;
    private View view7f0a00a3;
    private View view7f0a0091;

    @UiThread
    public CarAlarmActivity_ViewBinding(CarAlarmActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarAlarmActivity_ViewBinding(final CarAlarmActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the described field, if the id is missing or the view has the
        // wrong type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The time label is both a bound field and a click source. It is found once, cast for the
        // field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.text_time, "field 'mTvTime' and method 'onClick'");
        target.mTvTime = Utils.castView(view, R.id.text_time, "field 'mTvTime'", TextView.class);
        view7f0a0385 = view;
        // Filters rapid repeat clicks, then passes the view to onClick, which dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lyTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'lyTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
        target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
        view7f0a0446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
        target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
        view7f0a03e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search and cancel buttons have no field in the activity, so only this class holds
        // them.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        view7f0a00a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view7f0a0091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CarAlarmActivity target = this.target;
        // A second unbind fails at once instead of touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped first, so the check above catches any later call.
        this.target = null;

        target.mToolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.mTvTime = null;
        target.lyTime = null;
        target.mTvSTime = null;
        target.mTvETime = null;

        // Each listener captures the activity, so removing it breaks the view's link back to the
        // activity.
        view7f0a0385.setOnClickListener(null);
        view7f0a0385 = null;
        view7f0a0446.setOnClickListener(null);
        view7f0a0446 = null;
        view7f0a03e9.setOnClickListener(null);
        view7f0a03e9 = null;
        view7f0a00a3.setOnClickListener(null);
        view7f0a00a3 = null;
        view7f0a0091.setOnClickListener(null);
        view7f0a0091 = null;
    }
}
