/*
 * Binds the inspection edit screen's views to the activity's fields and sends clicks on the start
 * time, end time and submit views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the lookup root, and the two-argument constructor does every lookup, so
 * binding happens as soon as the object is built. Each required lookup throws if the id is missing
 * or the view has the wrong type, and the message names the field. unbind may run only once: it
 * nulls the fields and detaches the listeners, and a second call throws.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.inspection;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OperaNoTaskInspectionEditActivity_ViewBinding implements Unbinder {
    private OperaNoTaskInspectionEditActivity target;
    /**
     * These three views are kept only so unbind can take their click listeners off again.
     */
    private View viewInspectionTime;
    private View viewInspectionEndTime;
    private View viewSubmit;

    public OperaNoTaskInspectionEditActivity_ViewBinding(OperaNoTaskInspectionEditActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public OperaNoTaskInspectionEditActivity_ViewBinding(OperaNoTaskInspectionEditActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCarRecord = Utils.findRequiredViewAsType(source, R.id.tv_car_record, "field 'mTvCarRecord'", UITDLabelView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
        // The lookup and the cast are split here, unlike the plain fields, because the raw view is
        // also needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_inspection_time, "field 'mTvInspectionTime' and method 'onClick'");
        target.mTvInspectionTime = Utils.castView(view, R.id.tv_inspection_time, "field 'mTvInspectionTime'", UITDLabelView.class);
        viewInspectionTime = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick, so the activity must tell them apart
                // by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inspection_end_time, "field 'mTvInspectionEndTime' and method 'onClick'");
        target.mTvInspectionEndTime = Utils.castView(view, R.id.tv_inspection_end_time, "field 'mTvInspectionEndTime'", UITDLabelView.class);
        viewInspectionEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvInspectionPrice = Utils.findRequiredViewAsType(source, R.id.tv_inspection_price, "field 'mTvInspectionPrice'", UITDEditView.class);
        target.mTvInspectionAddress = Utils.findRequiredViewAsType(source, R.id.tv_inspection_address, "field 'mTvInspectionAddress'", UITDEditView.class);
        target.mTvInspectionProblem = Utils.findRequiredViewAsType(source, R.id.tv_inspection_problem, "field 'mTvInspectionProblem'", UITDInputEditView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OperaNoTaskInspectionEditActivity target = this.target;
        // Guards against a second unbind, which has no target left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call fails at the check above.
        this.target = null;

        target.mToolbar = null;
        target.mTvCarRecord = null;
        target.mTvCarNumber = null;
        target.mTvCarColor = null;
        target.mTvInspectionTime = null;
        target.mTvInspectionEndTime = null;
        target.mTvInspectionPrice = null;
        target.mTvInspectionAddress = null;
        target.mTvInspectionProblem = null;
        target.mTvPrompt = null;
        target.mRecycler = null;
        target.btnSubmit = null;

        // The listeners hold the target, so removing them stops the views from keeping the
        // activity alive.
        viewInspectionTime.setOnClickListener(null);
        viewInspectionTime = null;
        viewInspectionEndTime.setOnClickListener(null);
        viewInspectionEndTime = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
