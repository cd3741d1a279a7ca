/*
 * Binds each activity vehicle-use request to a list row, showing initiator, route, times and
 * status, and picks which action buttons appear from the request's instance status. Taps on the
 * row, delete and cancel are not handled here: each forwards the row position to the one listener
 * registered through setOnItemClickListener.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.UseCarActivityBean;

/**
 * Description: 活动用车列表 Adapter
 */
public class ActivityUseCarAdapter extends BaseRecyclerAdapter<UseCarActivityBean> {

    /**
     * Null until setOnItemClickListener is called; every click handler checks for null, so taps
     * before registration do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);

        void onCancel(int position);
    }

    protected ActivityUseCarAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_use_car_list;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, UseCarActivityBean item) {
        // The format string takes initiator name and unit as its two arguments and is parsed as
        // HTML, so markup in the resource styles the title.
        holder.setText(R.id.tv_title, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, item.getInitiatorName(), item.getInitiatorUnitName())));
        holder.setText(R.id.tv_s_address, item.getStartPoint());

        TextView pointAddressView = holder.getTextView(R.id.tv_point_address);
        // Shown only for a non-null, non-empty list; an empty list still gets its text set below
        // but stays hidden.
        pointAddressView.setVisibility(item.getPassingPoints() != null && !item.getPassingPoints().isEmpty() ? View.VISIBLE : View.GONE);
        if (item.getPassingPoints() != null)
            pointAddressView.setText("途径: " + TextUtils.join(" , ", item.getPassingPoints()));
        holder.setText(R.id.tv_e_address, item.getEndPoint());

        holder.setText(R.id.tv_s_time, item.getStartTime());
        holder.setText(R.id.tv_e_time, item.getEndTime());
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.task_todo, item.getInitiatorName())));
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(item.getInstanceStatus()));
        // Delete appears only for status 10, which the cancel rule excludes, so a status-10 row
        // shows delete and never cancel.
        holder.getTextView(R.id.tv_delete).setVisibility(item.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        // Cancel is hidden for unsubmitted (10), 50 and 60 statuses
        ((FrameLayout) holder.getView(R.id.tv_cancel)).setVisibility(item.getInstanceStatus() != 10 &
                (item.getInstanceStatus() != 50) &
                (item.getInstanceStatus() != 60) ? View.VISIBLE : View.GONE);

        // Each lambda captures the position passed to this bind, and that index is what the
        // listener receives.
        holder.setClickListener(R.id.tv_cancel, v -> {
            if (onItemClickListener != null) onItemClickListener.onCancel(position);
        });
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
}
