/*
 * Renders each repair approval record as one row of the item_repair_approval_old layout. The row
 * shows the plate, coloured by plate colour, plus operator, item, repair unit, date, mileage and
 * approval status. getItemLayoutId returns that same layout for every view type.
 */
package cn.weldarex.busmanager.ui.carmanager.car.maintain;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarMaintainAdapter extends BaseRecyclerAdapter<CarRepairApprovalDetailBean> {
    protected CarMaintainAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_repair_approval_old;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairApprovalDetailBean item) {
        TextView textView = holder.getTextView(R.id.tv_car_number);
        // The plate text is coloured by its plate colour before the number is set, matching the
        // vehicle header on the other screens.
        LocalVo.getLicenseColor(item.getLicenseColor(), textView, getmContext());
        textView.setText(item.getLicenseNumber());

        holder.setText(R.id.tv_repair_user, "录入人员: " + item.getOpratorName());
        holder.setText(R.id.tv_repair_name, item.getItemName());
        holder.setText(R.id.tv_repair_comp_name, item.getPlantUnitName());
        holder.setText(R.id.tv_repair_time, item.getRepairDate());
        // Values are concatenated into their labels; for example, a mileage of 1200 becomes
        // "维修时里程: 1200公里".
        holder.setText(R.id.tv_car_repair_mile, "维修时里程: " + item.getMileNum() + "公里");
        holder.setText(R.id.tv_status, item.getApprovalStatusName());

        TextView tvType = holder.getTextView(R.id.tv_repair_type);
        // Item type 1 is labelled as repair parts in the primary colour. Every other value,
        // including 0, is labelled as repair labour hours in red.
        if (item.getItemType() == 1) {
            tvType.setText("维修零部件");
            tvType.setTextColor(ContextCompat.getColor(getmContext(), R.color.colorPrimary));
        } else {
            tvType.setText("维修工时");
            tvType.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
        }
    }
}
