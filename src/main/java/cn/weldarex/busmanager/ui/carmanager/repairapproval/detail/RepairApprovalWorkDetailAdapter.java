package cn.weldarex.busmanager.ui.carmanager.repairapproval.detail;

import android.content.Context;
import android.text.Html;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;

public class RepairApprovalWorkDetailAdapter extends BaseRecyclerAdapter<CarRepairApprovalDetailBean.RepairWorkItem> {

    public RepairApprovalWorkDetailAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repair_approval_work;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairApprovalDetailBean.RepairWorkItem ordersItem) {
        holder.setText(R.id.tv_name, ordersItem.getWorkItemsName());
        holder.setText(R.id.tv_price, Html.fromHtml(getmContext().getString(R.string.price, String.valueOf(ordersItem.getWorkItemsAmount()))));
        // The divider is hidden on the last row only; with 3 items, position 2 gets INVISIBLE,
        // which still keeps its space in the row.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
