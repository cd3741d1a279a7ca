/*
 * Binds each CarRepairBean to an item_car_repair_list row: the plate number coloured by licence
 * colour, the applicant, company, problem description, time and a status label from LocalVo. Row
 * taps and delete taps go to the registered OnItemClickListener with the row position. The delete
 * button is shown only for instance status 10.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarRepairListAdapter extends BaseRecyclerAdapter<CarRepairBean> {
    private OnItemClickListener onItemClickListener;

    protected CarRepairListAdapter(Context context) {
        // No initial data is passed; rows are supplied later through the base adapter.
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairBean carRepairDetailBean) {
        TextView carNumberTextView = holder.getTextView(R.id.tv_car_number);
        // The plate colour is applied to the text view before its text is set.
        LocalVo.getLicenseColor(carRepairDetailBean.getLicenseColor(), carNumberTextView, getmContext());
        carNumberTextView.setText(carRepairDetailBean.getLicenseNumber());
        holder.setText(R.id.tv_user_name, "申请人: " + carRepairDetailBean.getApplyName());
        holder.setText(R.id.tv_company, carRepairDetailBean.getCompanyName());
        holder.setText(R.id.tv_remark, carRepairDetailBean.getProblemDesc());
        holder.setText(R.id.tv_time, carRepairDetailBean.getCreateTime());
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(carRepairDetailBean.getInstanceStatus()));

        // The lambda captures the bound position, and the listener uses it to look up the item
        // again.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });

        // Visibility is set on every bind because a recycled row would otherwise keep the previous
        // record's delete state.
        holder.getTextView(R.id.tv_delete).setVisibility(carRepairDetailBean.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_repair_list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * CarRepairListActivity implements this, and both methods receive the adapter position of the
     * tapped row.
     */
    public interface OnItemClickListener {
        void onDelete(int position);

        void onDetailClicked(int position);
    }
}
