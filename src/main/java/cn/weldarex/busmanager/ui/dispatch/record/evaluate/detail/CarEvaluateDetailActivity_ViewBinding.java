/*
 * Connects CarEvaluateDetailActivity's annotated fields and its expenses click handler to views in
 * the layout, and undoes that link. The one-argument constructor uses the window's decor view as
 * the search root and delegates to the two-argument one, which looks up each id, checks its type,
 * and assigns the activity's field directly. The expenses view gets a debounced listener that
 * calls the activity's OnClick. unbind reverses all of this once; a second call throws.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarEvaluateDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; clearing it in unbind is also how a repeated unbind is
     * detected.
     */
    private CarEvaluateDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener installed on it.
     */
    private View moneyView;

    @UiThread
    public CarEvaluateDetailActivity_ViewBinding(CarEvaluateDetailActivity target) {
        // Must run after the content view is set, since every lookup starts at the decor view and
        // a missing view throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarEvaluateDetailActivity_ViewBinding(CarEvaluateDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the stated
        // class; the quoted field name appears in that message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLabelLicenseNumber = Utils.findRequiredViewAsType(source, R.id.label_license_number, "field 'mLabelLicenseNumber'", UITDLabelView.class);
        target.mLabelDriverName = Utils.findRequiredViewAsType(source, R.id.label_driver_name, "field 'mLabelDriverName'", UITDLabelView.class);
        target.mEtFormType = Utils.findRequiredViewAsType(source, R.id.label_form_type, "field 'mEtFormType'", UITDEditView.class);
        target.mLabelTotalCount = Utils.findRequiredViewAsType(source, R.id.label_total_count_person, "field 'mLabelTotalCount'", UITDLabelView.class);
        target.mLabelBeginTime = Utils.findRequiredViewAsType(source, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
        target.mLabelBeginPoint = Utils.findRequiredViewAsType(source, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
        target.mLabelEndTime = Utils.findRequiredViewAsType(source, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
        target.mLabelEndPoint = Utils.findRequiredViewAsType(source, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
        target.mTvSTime = Utils.findRequiredViewAsType(source, R.id.label_use_s_time, "field 'mTvSTime'", UITDLabelView.class);
        target.mTvETime = Utils.findRequiredViewAsType(source, R.id.label_use_e_time, "field 'mTvETime'", UITDLabelView.class);
        target.mTvSMileage = Utils.findRequiredViewAsType(source, R.id.label_use_s_mileage, "field 'mTvSMileage'", UITDLabelView.class);
        target.mTvEMileage = Utils.findRequiredViewAsType(source, R.id.label_use_e_mileage, "field 'mTvEMileage'", UITDLabelView.class);
        target.mTvMileage = Utils.findRequiredViewAsType(source, R.id.label_use_mileage, "field 'mTvMileage'", UITDLabelView.class);
        target.mBtnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_send_car_record_evaluate, "field 'mBtnEvaluate'", Button.class);
        target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
        target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);

        // The expenses view is looked up without a type because it serves only as a click source.
        moneyView = Utils.findRequiredView(source, R.id.tv_money, "method 'OnClick'");
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap opens the expenses page once.
        moneyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        CarEvaluateDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so any later unbind hits the
        // exception above.
        this.target = null;
        target.mToolbar = null;
        target.mLabelLicenseNumber = null;
        target.mLabelDriverName = null;
        target.mEtFormType = null;
        target.mLabelTotalCount = null;
        target.mLabelBeginTime = null;
        target.mLabelBeginPoint = null;
        target.mLabelEndTime = null;
        target.mLabelEndPoint = null;
        target.mTvSTime = null;
        target.mTvETime = null;
        target.mTvSMileage = null;
        target.mTvEMileage = null;
        target.mTvMileage = null;
        target.mBtnEvaluate = null;
        target.mTvAddAddress = null;
        target.addressRecycler = null;

        // The listener is removed because it refers to target; leaving it would keep the activity
        // reachable from the view.
        moneyView.setOnClickListener(null);
        moneyView = null;
    }
}
