/*
 * Assigns each annotated view field of TaskNoTaskCarRepairActivity from the layout by its resource
 * id, and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor searches any given root view.
 */
package cn.weldarex.busmanager.ui.task.notask.repair;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskNoTaskCarRepairActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
    private TaskNoTaskCarRepairActivity target;

    public TaskNoTaskCarRepairActivity_ViewBinding(TaskNoTaskCarRepairActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskNoTaskCarRepairActivity_ViewBinding(TaskNoTaskCarRepairActivity target, View source) {
        // The superclass binds the base activity's fields before this class binds its own.
        super(target, source);

        this.target = target;

        // Each lookup is required: a view that is missing or of the wrong type makes binding fail.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mTvCar'", UITDLabelView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mTvCompany'", UITDInputEditView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        target.mTvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'mTvRepairType'", UITDLabelView.class);
        target.mTvFactoryEdit = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit, "field 'mTvFactoryEdit'", UITDEditView.class);
        target.mTvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'mTvFactory'", UITDLabelView.class);
        target.lyDetail = Utils.findRequiredViewAsType(source, R.id.ly_repair_detail, "field 'lyDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskNoTaskCarRepairActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, and the superclass unbinds last,
        // mirroring the order used when binding.
        this.target = null;

        target.mToolbar = null;
        target.mTvCar = null;
        target.mTvCompany = null;
        target.mTvPrompt = null;
        target.mTvRepairType = null;
        target.mTvFactoryEdit = null;
        target.mTvFactory = null;
        target.lyDetail = null;

        super.unbind();
    }
}
