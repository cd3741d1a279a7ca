/*
 * Wires DispatchDetailActivity's annotated fields and its click handler to views in the layout,
 * and undoes that wiring. The constructor looks up each view by id in the source view, casts it to
 * the field's type, and attaches a listener to tv_money that calls the activity's OnClick. unbind
 * clears every bound field and the listener, so the activity no longer holds its views. unbind may
 * be called only once.
 */
package cn.weldarex.busmanager.ui.dispatch.record.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class DispatchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private DispatchDetailActivity target;

    /**
     * Kept only so that unbind can remove the listener it set.
     */
    private View tvMoneyView;

    public DispatchDetailActivity_ViewBinding(DispatchDetailActivity target) {
        // With no source view given, the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DispatchDetailActivity_ViewBinding(final DispatchDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type, and names the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvComName = Utils.findRequiredViewAsType(source, R.id.ev_comp_name, "field 'mTvComName'", UITDInputEditView.class);
        target.mTvCarComName = Utils.findRequiredViewAsType(source, R.id.ev_car_comp_name, "field 'mTvCarComName'", UITDInputEditView.class);
        target.mLabelBeginTime = Utils.findRequiredViewAsType(source, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
        target.mLabelBeginPoint = Utils.findRequiredViewAsType(source, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
        target.mLabelEndTime = Utils.findRequiredViewAsType(source, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
        target.mLabelEndPoint = Utils.findRequiredViewAsType(source, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.ev_start_time, "field 'mTvStartTime'", UITDLabelView.class);
        target.mEtStartMile = Utils.findRequiredViewAsType(source, R.id.ev_begin_mile, "field 'mEtStartMile'", UITDEditView.class);
        target.mEtStartRemark = Utils.findRequiredViewAsType(source, R.id.ev_start_remark, "field 'mEtStartRemark'", UITDInputEditView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.ev_end_time, "field 'mTvEndTime'", UITDLabelView.class);
        target.mEtEndMile = Utils.findRequiredViewAsType(source, R.id.ev_over_mile, "field 'mEtEndMile'", UITDEditView.class);
        target.mEtEndRemark = Utils.findRequiredViewAsType(source, R.id.ev_over_remark, "field 'mEtEndRemark'", UITDInputEditView.class);
        target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRvFileList'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.tv_money, "method 'OnClick'");
        tvMoneyView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread. This adds to the @SingleClick on the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DispatchDetailActivity target = this.target;
        // A second unbind fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call sees the cleared state.
        this.target = null;

        target.mToolbar = null;
        target.mTvCarNumber = null;
        target.mTvUserName = null;
        target.mTvComName = null;
        target.mTvCarComName = null;
        target.mLabelBeginTime = null;
        target.mLabelBeginPoint = null;
        target.mLabelEndTime = null;
        target.mLabelEndPoint = null;
        target.mTvStartTime = null;
        target.mEtStartMile = null;
        target.mEtStartRemark = null;
        target.mTvEndTime = null;
        target.mEtEndMile = null;
        target.mEtEndRemark = null;
        target.mRvFileList = null;

        tvMoneyView.setOnClickListener(null);
        tvMoneyView = null;
    }
}
