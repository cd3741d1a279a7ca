/*
 * Binds the activity's views by id and wires six clickable views to its onclick method, each
 * through a debouncing listener. The two-argument constructor does the work; the one-argument form
 * searches from the window's decor view. unbind clears every bound field and click listener. It
 * may run only once, and a second call throws IllegalStateException.
 */
package cn.weldarex.busmanager.ui.dispatch.person.edit;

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
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

/**
 * The clickable views are kept in fields only so that unbind can remove their listeners.
 */
public class PersonEditActivity_ViewBinding implements Unbinder {

    private PersonEditActivity target;

    private View areClickView;
    private View townClickView;
    private View unitClickView;
    private View deptClickView;
    private View addUsePersonClickView;
    private View submitClickView;

    public PersonEditActivity_ViewBinding(PersonEditActivity target) {
        // Views are looked up under the decor view, so the activity's layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public PersonEditActivity_ViewBinding(PersonEditActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        // findRequiredView fails when the id is missing, with a message naming the field and
        // method it was meant for. The view is then cast to the field's type.
        View et_are = Utils.findRequiredView(source, R.id.et_are, "field 'mTvAre' and method 'onclick'");
        target.mTvAre = Utils.castView(et_are, R.id.et_are, "field 'mTvAre'", UITDLabelView.class);
        areClickView = et_are;
        // A debouncing listener drops a click that comes right after another, so a fast double tap
        // does not open two dialogs or send two submits.
        et_are.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View et_town = Utils.findRequiredView(source, R.id.et_town, "field 'mTvTown' and method 'onclick'");
        target.mTvTown = Utils.castView(et_town, R.id.et_town, "field 'mTvTown'", UITDLabelView.class);
        townClickView = et_town;
        et_town.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View et_unit = Utils.findRequiredView(source, R.id.et_unit, "field 'mTvUnit' and method 'onclick'");
        target.mTvUnit = Utils.castView(et_unit, R.id.et_unit, "field 'mTvUnit'", UITDLabelView.class);
        unitClickView = et_unit;
        et_unit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View et_dept = Utils.findRequiredView(source, R.id.et_dept, "field 'mTvDept' and method 'onclick'");
        target.mTvDept = Utils.castView(et_dept, R.id.et_dept, "field 'mTvDept'", UITDLabelView.class);
        deptClickView = et_dept;
        et_dept.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The reason field, both lists and the instance panel have no click handler, so only their
        // fields are set.
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        View tv_add_use_person = Utils.findRequiredView(source, R.id.tv_add_use_person, "field 'tvAddCar' and method 'onclick'");
        target.tvAddCar = Utils.castView(tv_add_use_person, R.id.tv_add_use_person, "field 'tvAddCar'", TextView.class);
        addUsePersonClickView = tv_add_use_person;
        tv_add_use_person.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'userRecycler'", RecyclerView.class);
        View btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
        target.btnSubmit = Utils.castView(btn_submit, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitClickView = btn_submit;
        btn_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
        target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonEditActivity target = this.target;
        // target is cleared first, so a second call fails fast instead of clearing everything
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mTvAre = null;
        target.mTvTown = null;
        target.mTvUnit = null;
        target.mTvDept = null;
        target.mTvPrompt = null;
        target.tvAddCar = null;
        target.userRecycler = null;
        target.btnSubmit = null;
        target.mRvList = null;
        target.lyInstance = null;
        // Removing the listeners stops the views from holding references back into the activity.
        areClickView.setOnClickListener(null);
        areClickView = null;
        townClickView.setOnClickListener(null);
        townClickView = null;
        unitClickView.setOnClickListener(null);
        unitClickView = null;
        deptClickView.setOnClickListener(null);
        deptClickView = null;
        addUsePersonClickView.setOnClickListener(null);
        addUsePersonClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
