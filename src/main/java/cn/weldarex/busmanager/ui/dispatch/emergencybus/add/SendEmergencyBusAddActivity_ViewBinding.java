/*
 * Binds SendEmergencyBusAddActivity's view fields and click handlers to views in a layout tree,
 * and can undo that binding. The constructor looks up each required view by id and stores it in
 * the activity's matching field. For each clickable view it also keeps the view in a private field
 * and installs a DebouncingOnClickListener that calls the activity's onclick(v) or
 * onSubmitClicked(). unbind clears every activity field and every installed listener, and it may
 * succeed only once per binding. The layout must already be inflated when the constructor runs,
 * because each lookup is required.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus.add;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class SendEmergencyBusAddActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null here means the binding is already gone, and another unbind then
     * throws.
     */
    private SendEmergencyBusAddActivity target;

    /**
     * Each of these private fields keeps one view that got a click listener, so unbind can remove
     * that listener later. Views bound without a listener have no such field.
     */
    private View view7f0a01ea;
    private View view7f0a01ed;
    private View view7f0a01f6;
    private View view7f0a01ec;
    private View view7f0a01f5;
    private View view7f0a01f9;
    private View view7f0a01f1;
    private View view7f0a01f0;
    private View view7f0a01ee;
    private View view7f0a0201;
    private View view7f0a03af;
    private View view7f0a03ab;
    private View view7f0a0096;

    public SendEmergencyBusAddActivity_ViewBinding(SendEmergencyBusAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SendEmergencyBusAddActivity_ViewBinding(final SendEmergencyBusAddActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView helpers throw IllegalStateException, with the quoted field
        // description in the message, when the id is not in the tree.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.label_apply_user, "field 'mLabelApplyUser' and method 'onclick'");
        // castView checks that the view is a UITDLabelView and fails with the given description if
        // it is not.
        target.mLabelApplyUser = Utils.castView(view, R.id.label_apply_user, "field 'mLabelApplyUser'", UITDLabelView.class);
        view7f0a01ea = view;
        // DebouncingOnClickListener ignores a second click that comes before its reset runs, so a
        // fast double tap calls onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every label shares onclick, so the activity's onclick has to tell the views
                // apart by v.getId().
                target.onclick(v);
            }
        });
        // The person-count and company views are bound without a click listener, so they get no
        // private view field.
        target.mEvPersonCount = Utils.findRequiredViewAsType(source, R.id.label_person_count, "field 'mEvPersonCount'", UITDEditView.class);
        target.mLabelApplyUserComp = Utils.findRequiredViewAsType(source, R.id.label_apply_user_comp, "field 'mLabelApplyUserComp'", UITDInputEditView.class);
        // The begin-time label is routed to the same onclick as the others.
        view = Utils.findRequiredView(source, R.id.label_begin_time, "field 'mLabelBeginTime' and method 'onclick'");
        target.mLabelBeginTime = Utils.castView(view, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
        view7f0a01ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The end-time label is also routed to onclick.
        view = Utils.findRequiredView(source, R.id.label_end_time, "field 'mLabelEndTime' and method 'onclick'");
        target.mLabelEndTime = Utils.castView(view, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
        view7f0a01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The begin-point and end-point labels below both report to onclick too.
        view = Utils.findRequiredView(source, R.id.label_begin_point, "field 'mLabelBeginPoint' and method 'onclick'");
        target.mLabelBeginPoint = Utils.castView(view, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
        view7f0a01ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_end_point, "field 'mLabelEndPoint' and method 'onclick'");
        target.mLabelEndPoint = Utils.castView(view, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
        view7f0a01f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The license and driver labels are clickable labels, not input fields, and both go to
        // onclick.
        view = Utils.findRequiredView(source, R.id.label_license_number, "field 'mLabelLicense' and method 'onclick'");
        target.mLabelLicense = Utils.castView(view, R.id.label_license_number, "field 'mLabelLicense'", UITDLabelView.class);
        view7f0a01f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_driver_name, "field 'mLabelDriver' and method 'onclick'");
        target.mLabelDriver = Utils.castView(view, R.id.label_driver_name, "field 'mLabelDriver'", UITDLabelView.class);
        view7f0a01f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The dispatch-type label is routed to onclick, and lyDispatchCom after it is bound
        // without a listener.
        view = Utils.findRequiredView(source, R.id.label_dispatch_type, "field 'mTvDispatchType' and method 'onclick'");
        target.mTvDispatchType = Utils.castView(view, R.id.label_dispatch_type, "field 'mTvDispatchType'", UITDLabelView.class);
        view7f0a01f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.lyDispatchCom = Utils.findRequiredViewAsType(source, R.id.ly_dispatch_com, "field 'lyDispatchCom'", LinearLayout.class);
        // The car-type label gets the same debounced onclick handler.
        view = Utils.findRequiredView(source, R.id.label_car_type, "field 'mTvCarType' and method 'onclick'");
        target.mTvCarType = Utils.castView(view, R.id.label_car_type, "field 'mTvCarType'", UITDLabelView.class);
        view7f0a01ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The reason field is a UITDLabelView with a click handler, so the reason goes through
        // onclick and is not typed into an edit view bound here.
        view = Utils.findRequiredView(source, R.id.label_use_car_reason, "field 'mEvReason' and method 'onclick'");
        target.mEvReason = Utils.castView(view, R.id.label_use_car_reason, "field 'mEvReason'", UITDLabelView.class);
        view7f0a0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The person list RecyclerView is only stored, and the "add person" text view below it
        // reports to onclick.
        target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'mRvPersonList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_use_person, "field 'mTvUsePerson' and method 'onclick'");
        target.mTvUsePerson = Utils.castView(view, R.id.tv_add_use_person, "field 'mTvUsePerson'", TextView.class);
        view7f0a03af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The remark input has no listener, while the add-address text view that follows goes to
        // onclick.
        target.mEvRemark = Utils.findRequiredViewAsType(source, R.id.ev_emergency_note, "field 'mEvRemark'", UITDInputEditView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onclick'");
        target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
        view7f0a03ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The address RecyclerView is only stored.
        target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
        // The submit button calls onSubmitClicked with no view argument, unlike every other
        // handler here.
        view = Utils.findRequiredView(source, R.id.btn_emergency_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_emergency_submit, "field 'btnSubmit'", Button.class);
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClicked();
            }
        });
        // The last two lookups are plain required bindings with no click handling.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
        target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SendEmergencyBusAddActivity target = this.target;
        // A second unbind throws here instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above also guards any later
        // call.
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Activity code must not
        // use these fields after unbind.
        target.mToolbar = null;
        target.mLabelApplyUser = null;
        target.mEvPersonCount = null;
        target.mLabelApplyUserComp = null;
        target.mLabelBeginTime = null;
        target.mLabelEndTime = null;
        target.mLabelBeginPoint = null;
        target.mLabelEndPoint = null;
        target.mLabelLicense = null;
        target.mLabelDriver = null;
        target.mTvDispatchType = null;
        target.lyDispatchCom = null;
        target.mTvCarType = null;
        target.mEvReason = null;
        target.mRvPersonList = null;
        target.mTvUsePerson = null;
        target.mEvRemark = null;
        target.mTvAddAddress = null;
        target.addressRecycler = null;
        target.btnSubmit = null;
        target.mRvList = null;
        target.lyInstance = null;

        // Each kept view loses its listener, because the anonymous listener holds the activity.
        // Then the view reference itself is dropped.
        view7f0a01ea.setOnClickListener(null);
        view7f0a01ea = null;
        view7f0a01ed.setOnClickListener(null);
        view7f0a01ed = null;
        view7f0a01f6.setOnClickListener(null);
        view7f0a01f6 = null;
        view7f0a01ec.setOnClickListener(null);
        view7f0a01ec = null;
        view7f0a01f5.setOnClickListener(null);
        view7f0a01f5 = null;
        view7f0a01f9.setOnClickListener(null);
        view7f0a01f9 = null;
        view7f0a01f1.setOnClickListener(null);
        view7f0a01f1 = null;
        view7f0a01f0.setOnClickListener(null);
        view7f0a01f0 = null;
        view7f0a01ee.setOnClickListener(null);
        view7f0a01ee = null;
        view7f0a0201.setOnClickListener(null);
        view7f0a0201 = null;
        view7f0a03af.setOnClickListener(null);
        view7f0a03af = null;
        view7f0a03ab.setOnClickListener(null);
        view7f0a03ab = null;
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
    }
}
