package cn.weldarex.busmanager.ui.carmanager.repairapproval.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class RepairApprovalDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private RepairApprovalDetailActivity target;

    /**
     * @param target 注入目标
     */
    public RepairApprovalDetailActivity_ViewBinding(RepairApprovalDetailActivity target) {
        // Binds against the activity's decor view, so every bound id must exist in the activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public RepairApprovalDetailActivity_ViewBinding(RepairApprovalDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or is not a TextView, so layout and
        // fields must stay in step.
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvRepairUer = Utils.findRequiredViewAsType(source, R.id.tv_repair_user, "field 'mTvRepairUer'", TextView.class);
        target.mTvRepairName = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'mTvRepairName'", TextView.class);
        target.mTvRepairCompName = Utils.findRequiredViewAsType(source, R.id.tv_repair_comp_name, "field 'mTvRepairCompName'", TextView.class);
        target.mTvRepairTime = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'mTvRepairTime'", TextView.class);
        target.mTvRepairPrice = Utils.findRequiredViewAsType(source, R.id.tv_repair_price, "field 'mTvRepairPrice'", TextView.class);
        target.mTvRepairType = Utils.findRequiredViewAsType(source, R.id.tv_car_repair_type, "field 'mTvRepairType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        RepairApprovalDetailActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as released before the fields are nulled.
        this.target = null;
        target.mTvCarNumber = null;
        target.mTvRepairUer = null;
        target.mTvRepairName = null;
        target.mTvRepairCompName = null;
        target.mTvRepairTime = null;
        target.mTvRepairPrice = null;
        target.mTvRepairType = null;
        target.mTvStatus = null;

        // The base class unbind runs last so its own fields are cleared after this subclass's
        // fields.
        super.unbind();
    }
}
