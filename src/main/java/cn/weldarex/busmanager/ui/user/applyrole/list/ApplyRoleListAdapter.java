/*
 * Binds each role application to a row of item_apply_role: applicant line, requested role,
 * creation time and status text.
 */
package cn.weldarex.busmanager.ui.user.applyrole.list;

import android.content.Context;
import android.text.Html;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * Description：角色申请列表 适配器
 */

public class ApplyRoleListAdapter extends BaseRecyclerAdapter<ApplyRoleBean> {
    protected ApplyRoleListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ApplyRoleBean item) {
        // The string resource is formatted with the initiator's name and unit. It is then passed
        // through Html.fromHtml so any markup in the resource renders as styled text.
        holder.setText(R.id.tv_title, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user,
                item.getInitiatorName(), item.getInitiatorUnitName())));
        holder.setText(R.id.tv_role, "申请角色：" + item.getRoleCodeName());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // The numeric instanceStatus is turned into a label by LocalVo.getLeaveStatusType, the
        // same mapping its name ties to leave status.
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(item.getInstanceStatus()));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_apply_role;
    }
}
