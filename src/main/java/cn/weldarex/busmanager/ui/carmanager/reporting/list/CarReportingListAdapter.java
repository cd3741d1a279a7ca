/*
 * Fills item_car_reporting_list rows from CarReportingBean and passes three row taps, by position,
 * to an OnItemClickListener. Status 1 marks a draft: its status text reads as not yet submitted
 * and the draft area is shown. Any other status is shown as submitted, with that area hidden.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.list;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarReportingBean;

/**
 * Holiday report rows; a draft (status 1) also offers submit and delete.
 */
public class CarReportingListAdapter extends BaseRecyclerAdapter<CarReportingBean> {
    /**
     * Optional; each tap checks it for null, so the rows work with no listener set.
     */
    private OnItemClickListener onItemClickListener;

    public CarReportingListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_reporting_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarReportingBean bean) {
        // Computed once so that the status text and the draft area always agree.
        boolean draft = bean.getStatus() == 1;
        holder.setText(R.id.tv_car_number, bean.getLicenseNumber());
        holder.setText(R.id.tv_car_color, bean.getLicenseColorName());
        holder.setText(R.id.tv_status, draft ? "待提交" : "已提交");
        // Start and end are joined with 至 into a single period line.
        holder.setText(R.id.tv_time, bean.getApplyStartDate() + " 至 " + bean.getApplyEndDate());
        holder.setText(R.id.tv_remark, bean.getReason());
        // Rows that are not drafts have the draft area set to GONE.
        holder.setVisibility(R.id.ly_draft, draft ? View.VISIBLE : View.GONE);
        // The listeners are replaced on each bind and capture this bind's position, so a recycled
        // row reports its current item.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_submit, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSubmit(position);
            }
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onSubmit(int position);

        void onDelete(int position);
    }
}
