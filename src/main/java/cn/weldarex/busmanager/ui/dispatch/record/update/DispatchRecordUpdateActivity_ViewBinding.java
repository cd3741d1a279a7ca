/*
 * Binds the views of the dispatch record update screen into fields of a
 * DispatchRecordUpdateActivity and routes clicks on eight of them to that activity's onClick. The
 * constructor looks up each view under the given root, casts it to the declared type and stores it
 * on the target. Clickable views are also kept in fields of this binder so that unbind can detach
 * their listeners. unbind must run once after binding: it nulls every target field and every
 * listener, and a second call throws IllegalStateException.
 */
package cn.weldarex.busmanager.ui.dispatch.record.update;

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
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class DispatchRecordUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks that the bindings were already cleared.
     */
    private DispatchRecordUpdateActivity target;
    /**
     * Each view field keeps one clickable view so that unbind can remove its
     * DebouncingOnClickListener; it is set in the constructor and nulled in unbind.
     */
    private View view2131297031;
    private View view2131297033;
    private View view2131297040;
    private View view2131297044;
    private View view2131297030;
    private View view2131297048;
    private View view2131297049;
    private View view2131296383;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set when this constructor runs.
     */
    public DispatchRecordUpdateActivity_ViewBinding(DispatchRecordUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups use the required variants, which fail when an id is absent or the view has
     * another type; the quoted text names the field (and method) for that failure message.
     */
    public DispatchRecordUpdateActivity_ViewBinding(final DispatchRecordUpdateActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        // The plain View is kept for the listener and the binder field, while the cast copy is
        // stored on the target.
        view = Utils.findRequiredView(source, R.id.label_license_number, "field 'mLabelLicenseNumber' and method 'onClick'");
        target.mLabelLicenseNumber = Utils.castView(view, R.id.label_license_number, "field 'mLabelLicenseNumber'", UITDLabelView.class);
        view2131297033 = view;
        // All eight listeners forward to the same target.onClick(v), so the activity must tell the
        // sources apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_driver_name, "field 'mLabelDriverName' and method 'onClick'");
        target.mLabelDriverName = Utils.castView(view, R.id.label_driver_name, "field 'mLabelDriverName'", UITDLabelView.class);
        view2131297031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that get no listener are bound with findRequiredViewAsType alone and need no
        // binder field.
        target.lyDriver = Utils.findRequiredViewAsType(source, R.id.ly_driver, "field 'lyDriver'", LinearLayout.class);
        // The second license number and driver name views are UITDEditView and get no listener,
        // unlike the clickable UITDLabelView versions above.
        target.mLabelLicenseNumber2 = Utils.findRequiredViewAsType(source, R.id.label_license_number2, "field 'mLabelLicenseNumber2'", UITDEditView.class);
        target.mLabelDriverName2 = Utils.findRequiredViewAsType(source, R.id.label_driver_name_2, "field 'mLabelDriverName2'", UITDEditView.class);
        view = Utils.findRequiredView(source, R.id.label_company, "field 'mLabelCompany' and method 'onClick'");
        target.mLabelCompany = Utils.castView(view, R.id.label_company, "field 'mLabelCompany'", UITDLabelView.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLabelDriverPhone = Utils.findRequiredViewAsType(source, R.id.label_driver_phone, "field 'mLabelDriverPhone'", UITDEditView.class);
        target.mLabelFee = Utils.findRequiredViewAsType(source, R.id.label_fee, "field 'mLabelFee'", UITDEditView.class);
        target.mEtFormType = Utils.findRequiredViewAsType(source, R.id.label_form_type, "field 'mEtFormType'", UITDEditView.class);
        // The total count is a UITDLabelView but, unlike the other labels, gets no click listener
        // here.
        target.mLabelTotalCount = Utils.findRequiredViewAsType(source, R.id.label_total_count_person, "field 'mLabelTotalCount'", UITDLabelView.class);
        view = Utils.findRequiredView(source, R.id.label_begin_time, "field 'mLabelBeginTime' and method 'onClick'");
        target.mLabelBeginTime = Utils.castView(view, R.id.label_begin_time, "field 'mLabelBeginTime'", UITDLabelView.class);
        view2131297044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_begin_point, "field 'mLabelBeginPoint' and method 'onClick'");
        target.mLabelBeginPoint = Utils.castView(view, R.id.label_begin_point, "field 'mLabelBeginPoint'", UITDLabelView.class);
        view2131297040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_end_time, "field 'mLabelEndTime' and method 'onClick'");
        target.mLabelEndTime = Utils.castView(view, R.id.label_end_time, "field 'mLabelEndTime'", UITDLabelView.class);
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_end_point, "field 'mLabelEndPoint' and method 'onClick'");
        target.mLabelEndPoint = Utils.castView(view, R.id.label_end_point, "field 'mLabelEndPoint'", UITDLabelView.class);
        view2131297049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The only Button bound here; its clicks go to the same onClick as the labels.
        view = Utils.findRequiredView(source, R.id.btn_send_car_record_evaluate, "field 'mBtnEvaluate' and method 'onClick'");
        target.mBtnEvaluate = Utils.castView(view, R.id.btn_send_car_record_evaluate, "field 'mBtnEvaluate'", Button.class);
        view2131296383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mTvAddAddress and addressRecycler are bound without a click listener in this binder.
        target.mTvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
        target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the target's fields can still
        // be nulled below.
        DispatchRecordUpdateActivity target = this.target;
        // A second call reaches this check, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops the activity's references to the bound views.
        target.mToolbar = null;
        target.mLabelLicenseNumber = null;
        target.mLabelDriverName = null;
        target.lyDriver = null;
        target.mLabelLicenseNumber2 = null;
        target.mLabelDriverName2 = null;
        target.mLabelCompany = null;
        target.mLabelDriverPhone = null;
        target.mLabelFee = null;
        target.mEtFormType = null;
        target.mLabelTotalCount = null;
        target.mLabelBeginTime = null;
        target.mLabelBeginPoint = null;
        target.mLabelEndTime = null;
        target.mLabelEndPoint = null;
        target.mBtnEvaluate = null;
        target.mTvAddAddress = null;
        target.addressRecycler = null;

        // Each listener is removed before the binder drops the view, so a click after unbind no
        // longer reaches target.onClick.
        view2131297033.setOnClickListener(null);
        view2131297033 = null;
        view2131297031.setOnClickListener(null);
        view2131297031 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131297044.setOnClickListener(null);
        view2131297044 = null;
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
        view2131297049.setOnClickListener(null);
        view2131297049 = null;
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
    }
}
