/*
 * Binds the begin-task screen's views by id and wires the submit button to onSubmitClicked through
 * a DebouncingOnClickListener; unbind releases them.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.beginTask;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class DriverBeginTaskActivity_ViewBinding implements Unbinder {
    private DriverBeginTaskActivity target;

    /**
     * Kept so unbind can detach the click listener from the same button.
     */
    private View view7f0a0094;

    public DriverBeginTaskActivity_ViewBinding(DriverBeginTaskActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public DriverBeginTaskActivity_ViewBinding(final DriverBeginTaskActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or has another view type, naming the
        // field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEvBeginMile = Utils.findRequiredViewAsType(source, R.id.ev_begin_mile, "field 'mEvBeginMile'", UITDEditView.class);
        target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRvFileList'", RecyclerView.class);
        target.mEvRemark = Utils.findRequiredViewAsType(source, R.id.ev_begin_task_remark, "field 'mEvRemark'", UITDInputEditView.class);
        view = Utils.findRequiredView(source, R.id.btn_driver_begin_task, "method 'onSubmitClicked'");
        view7f0a0094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DriverBeginTaskActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEvBeginMile = null;
        target.mRvFileList = null;
        target.mEvRemark = null;

        view7f0a0094.setOnClickListener(null);
        view7f0a0094 = null;
    }
}
