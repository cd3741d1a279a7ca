/*
 * Binds the activity's toolbar, tab layout and view pager from the layout, and wires the practice
 * button to onClick through a DebouncingOnClickListener. The one-argument constructor uses the
 * window's decor view as the root for every lookup. unbind clears the bound fields and the button
 * listener, and it may run only once.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

import com.google.android.material.tabs.TabLayout;

public class ExamListActivity_ViewBinding implements Unbinder {
    private ExamListActivity target;

    private View practiceButtonView;

    public ExamListActivity_ViewBinding(ExamListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExamListActivity_ViewBinding(ExamListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // string names the member in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_practice, "method 'onClick'");
        practiceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ExamListActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tabLayout = null;
        target.viewPager = null;

        practiceButtonView.setOnClickListener(null);
        practiceButtonView = null;
    }
}
