package cn.weldarex.busmanager.ui.driver.leave.list;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * Rows of the leave list: delete only for drafts (10), cancel for submitted ones not yet closed
 * (not 10, 50, 60), end early only for approved ones (30).
 */
public class DriverLeaveAdapter extends BaseRecyclerAdapter<DriverLeaveBean> {
    private OnItemClickListener onItemClickListener;

    protected DriverLeaveAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_driver_leave_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DriverLeaveBean item) {
        int status = item.getInstanceStatus();
        holder.setText(R.id.tv_title, item.getDriverName() + " · " + item.getLeaveTypeName());
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(status));
        holder.setText(R.id.tv_time, item.getStartDate() + " 至 " + item.getEndDate() + "，共" + item.getDuring() + "天");
        holder.setText(R.id.tv_remark, item.getReason());
        holder.setVisibility(R.id.tv_delete, status == 10 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_cancel, status != 10 && status != 50 && status != 60 ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_end, status == 30 ? View.VISIBLE : View.GONE);

        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) onItemClickListener.onDetailClicked(position);
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) onItemClickListener.onDelete(position);
        });
        holder.setClickListener(R.id.tv_cancel, v -> {
            if (onItemClickListener != null) onItemClickListener.onCancel(position);
        });
        holder.setClickListener(R.id.tv_end, v -> {
            if (onItemClickListener != null) onItemClickListener.onEnd(position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);

        void onCancel(int position);

        void onEnd(int position);
    }
}
