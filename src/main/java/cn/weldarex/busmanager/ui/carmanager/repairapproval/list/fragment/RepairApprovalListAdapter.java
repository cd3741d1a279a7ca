/*
 * Binds each repair-approval record to a list row showing plate, operator, plant unit, date,
 * repair type, price and status. Only rows still pending get an approve button, and a tap on it is
 * passed with the row position to the ApprovalPass listener that the owning fragment registers.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairApprovalBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class RepairApprovalListAdapter extends BaseRecyclerAdapter<CarRepairApprovalBean> {
    public interface ApprovalPass {
        void onApprovalPass(int index);
    }

    private ApprovalPass approvalPass;

    public void setApprovalPass(ApprovalPass approvalPass) {
        this.approvalPass = approvalPass;
    }

    protected RepairApprovalListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repair_approval;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarRepairApprovalBean item) {
        TextView textView = holder.getTextView(R.id.tv_car_number);
        // LocalVo styles the plate's text view from the record's license color before the number
        // is set.
        LocalVo.getLicenseColor(item.getLicenseColor(), textView, getmContext());
        textView.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_repair_user, "录入人员: " + item.getOpratorName());
        holder.setText(R.id.tv_repair_comp_name, item.getPlantUnitName());
        holder.setText(R.id.tv_repair_time, item.getRepairDate());
        // Type "1" picks the first label; any other value picks the second.
        holder.setText(R.id.tv_car_repair_type, item.getType().equals("1") ? "定点维修" : "非定点维修");
        // The total amount is formatted into the price string resource and parsed as HTML, so
        // markup in that resource takes effect.
        holder.setText(R.id.tv_repair_price, Html.fromHtml(getmContext().getString(R.string.price, String.valueOf(item.getTotalAmount()))));
        holder.setText(R.id.tv_status, item.getApprovalStatusName());
        TextView tv_approval = holder.getTextView(R.id.tv_approval);
        // The button shows only when the status name equals the same pending label that titles the
        // first tab.
        tv_approval.setVisibility(item.getApprovalStatusName().equals("待审核") ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.tv_approval, view -> {
            // position is the one captured at bind time; if no listener is registered, the tap
            // does nothing.
            if (approvalPass != null) approvalPass.onApprovalPass(position);
        });
    }
}
