/*
 * Binds the person-detail activity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor lets the
 * base binding run first and then looks up each field, failing if a view is missing or has another
 * type. unbind may be called only once.
 */
package cn.weldarex.busmanager.ui.task.person;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskPersonDetailActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
    private TaskPersonDetailActivity target;

    @UiThread
    public TaskPersonDetailActivity_ViewBinding(TaskPersonDetailActivity target) {
        // Uses the whole window as the source, so each id is searched in the activity's full view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskPersonDetailActivity_ViewBinding(TaskPersonDetailActivity target, View source) {
        // The base binding runs before these lookups, so its fields are set first. Each quoted
        // string names the field in the error thrown when its view is missing.
        super(target, source);
        this.target = target;

        target.mTvAre = Utils.findRequiredViewAsType(source, R.id.et_are, "field 'mTvAre'", UITDLabelView.class);
        target.mTvTown = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'mTvTown'", UITDLabelView.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mTvUnit'", UITDLabelView.class);
        target.mTvDept = Utils.findRequiredViewAsType(source, R.id.et_dept, "field 'mTvDept'", UITDLabelView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_use_person, "field 'tvAddCar'", TextView.class);
        target.userRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_person_list, "field 'userRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskPersonDetailActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mTvAre = null;
        target.mTvTown = null;
        target.mTvUnit = null;
        target.mTvDept = null;
        target.mTvPrompt = null;
        target.tvAddCar = null;
        target.userRecycler = null;
        // Child fields are cleared before the base class unbinds its own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
