/*
 * Binds the edit screen's views onto fields of an OtherCarEditActivity and sends clicks on seven
 * of them to the activity's single onClick(View) method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by id and stores it on the activity. For each
 * clickable view it also keeps its own reference, so unbind() can later remove that view's
 * listener. unbind() may run only once, and afterwards every bound field on the activity is null.
 */
package cn.weldarex.busmanager.ui.costmanager.other.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class OtherCarEditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind(). A null value marks the binding as already released, and unbind() uses
     * that to reject a second call.
     */
    private OtherCarEditActivity target;

    /**
     * These seven references exist only so unbind() can remove the listeners after the activity's
     * own fields have been nulled.
     */
    private View carRecordClickView;
    private View carNumberClickView;
    private View typeClickView;
    private View sTimeClickView;
    private View eTimeClickView;
    private View timeClickView;
    private View submitClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the required lookups below fail.
     */
    public OtherCarEditActivity_ViewBinding(OtherCarEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field
     * from the quoted description, when the id is missing from source or the view is not of the
     * expected type.
     */
    public OtherCarEditActivity_ViewBinding(final OtherCarEditActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // Each clickable view is found once, cast into its activity field, remembered in a
        // ClickView field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_car_record, "field 'mTvCarRecord' and method 'onClick'");
        target.mTvCarRecord = Utils.castView(view, R.id.tv_car_record, "field 'mTvCarRecord'", UITDLabelView.class);
        carRecordClickView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, then calls target.onClick. All seven clickable views share that one method, so
        // onClick must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
        target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
        carNumberClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a listener, such as this one, are bound by type only and get no ClickView
        // field.
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
        view = Utils.findRequiredView(source, R.id.tv_other_type, "field 'mTvType' and method 'onClick'");
        target.mTvType = Utils.castView(view, R.id.tv_other_type, "field 'mTvType'", UITDLabelView.class);
        typeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'mTvPrice'", UITDEditView.class);
        target.lyLive = Utils.findRequiredViewAsType(source, R.id.ly_live, "field 'lyLive'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_s_time, "field 'mTvSTime' and method 'onClick'");
        target.mTvSTime = Utils.castView(view, R.id.tv_s_time, "field 'mTvSTime'", UITDLabelView.class);
        sTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_e_time, "field 'mTvETime' and method 'onClick'");
        target.mTvETime = Utils.castView(view, R.id.tv_e_time, "field 'mTvETime'", UITDLabelView.class);
        eTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtSAddress = Utils.findRequiredViewAsType(source, R.id.tv_s_address, "field 'mEtSAddress'", UITDEditView.class);
        target.mEtEAddress = Utils.findRequiredViewAsType(source, R.id.tv_e_address, "field 'mEtEAddress'", UITDEditView.class);
        target.lyOther = Utils.findRequiredViewAsType(source, R.id.ly_other, "field 'lyOther'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", UITDLabelView.class);
        timeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        // The image grid is bound as a plain RecyclerView. Its adapter and layout manager are not
        // set here.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local before nulling it, so the rest of the method can still reach
        // the activity.
        OtherCarEditActivity target = this.target;
        // A second call finds target null and fails here, before any view is touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding, so any later
        // use of these fields in the activity fails.
        target.mToolbar = null;
        target.mTvCarRecord = null;
        target.mTvCarNumber = null;
        target.mTvCarColor = null;
        target.mTvType = null;
        target.mTvPrice = null;
        target.lyLive = null;
        target.mTvSTime = null;
        target.mTvETime = null;
        target.mEtSAddress = null;
        target.mEtEAddress = null;
        target.lyOther = null;
        target.mTvTime = null;
        target.mTvPrompt = null;
        target.mRecycler = null;
        target.btnSubmit = null;

        // Clearing each listener removes the views' references to the anonymous listeners, which
        // in turn hold the activity.
        carRecordClickView.setOnClickListener(null);
        carRecordClickView = null;
        carNumberClickView.setOnClickListener(null);
        carNumberClickView = null;
        typeClickView.setOnClickListener(null);
        typeClickView = null;
        sTimeClickView.setOnClickListener(null);
        sTimeClickView = null;
        eTimeClickView.setOnClickListener(null);
        eTimeClickView = null;
        timeClickView.setOnClickListener(null);
        timeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
