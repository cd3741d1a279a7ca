package cn.weldarex.busmanager.ui.dispatch.buschange.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusChangeBean;

public class OutBusChangeAdapter extends BaseRecyclerAdapter<OutBusChangeBean> {
    private OnItemClickListener onItemClickListener;

    public OutBusChangeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_out_bus_change;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OutBusChangeBean item) {
        TextView carNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), carNumber, getmContext());
        carNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_driver_name, "（驾驶员: " + item.getDriverName() + ")");
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(item.getInstanceStatus()));
        holder.setText(R.id.tv_s_address, item.getStartPoint() + " → " + item.getEndPoint());
        holder.setText(R.id.tv_s_time, item.getStartTime() + " ~ " + item.getEndTime());
        holder.setText(R.id.tv_remark, item.getChangeReason());
        holder.getTextView(R.id.tv_delete).setVisibility(item.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) onItemClickListener.onDetailClicked(position);
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) onItemClickListener.onDelete(position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);
    }
}
