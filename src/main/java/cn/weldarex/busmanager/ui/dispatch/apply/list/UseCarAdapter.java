package cn.weldarex.busmanager.ui.dispatch.apply.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.UseCarBean;

/**
 * Description: 用车申请列表 Adapter
 */
public class UseCarAdapter extends BaseRecyclerAdapter<UseCarBean> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);

        void onCancel(int position);
    }

    protected UseCarAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_use_car_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, UseCarBean item) {
        holder.setText(R.id.tv_title, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, item.getInitiatorName(), item.getInitiatorUnitName())));
        holder.setText(R.id.tv_s_address, item.getStartPoint());
        holder.getTextView(R.id.tv_point_address).setVisibility(item.getPassingPoints() != null && !item.getPassingPoints().isEmpty() ? View.VISIBLE : View.GONE);
        if (item.getPassingPoints() != null)
            holder.setText(R.id.tv_point_address, "途径: " + TextUtils.join(" , ", item.getPassingPoints()));
        holder.setText(R.id.tv_e_address, item.getEndPoint());
        holder.setText(R.id.tv_s_time, item.getStartTime());
        holder.setText(R.id.tv_e_time, item.getEndTime());
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.task_todo, item.getInitiatorName())));
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(item.getInstanceStatus()));
        // Delete only for a draft (10); cancel for every status but draft, rejected (50) and cancelled (60).
        holder.getView(R.id.tv_delete).setVisibility(item.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_cancel).setVisibility(item.getInstanceStatus() != 10 && item.getInstanceStatus() != 50
                && item.getInstanceStatus() != 60 ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) onItemClickListener.onDetailClicked(position);
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) onItemClickListener.onDelete(position);
        });
        holder.setClickListener(R.id.tv_cancel, v -> {
            if (onItemClickListener != null) onItemClickListener.onCancel(position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
