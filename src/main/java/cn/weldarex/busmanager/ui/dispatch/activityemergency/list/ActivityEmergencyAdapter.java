/*
 * Binds each emergency activity car-use record to a row of item_activity_emergency_list, showing
 * applicant, route, times and status, and choosing per status which of the delete and cancel
 * actions appear. Taps on the row, delete and cancel are passed with the row position to an
 * OnItemClickListener that the host sets; until one is set, taps do nothing.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.UseCarActivityBean;

public class ActivityEmergencyAdapter extends BaseRecyclerAdapter<UseCarActivityBean> {

    private OnItemClickListener onItemClickListener;

    protected ActivityEmergencyAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, UseCarActivityBean o) {
        // The applicant string resource is filled with the initiator name and unit, then parsed as
        // HTML so any markup in it renders.
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, o.getInitiatorName(), o.getInitiatorUnitName())));
        holder.setText(R.id.tv_s_address, o.getStartPoint());
        TextView textView = holder.getTextView(R.id.tv_point_address);
        // The passing-points line shows only for a non-null, non-empty list; for an empty list the
        // text below is still set but stays hidden.
        textView.setVisibility(o.getPassingPoints() != null && !o.getPassingPoints().isEmpty() ? View.VISIBLE : View.GONE);
        if (o.getPassingPoints() != null)
            textView.setText("途径: " + TextUtils.join(" , ", o.getPassingPoints()));
        holder.setText(R.id.tv_e_address, o.getEndPoint());
        holder.setText(R.id.tv_s_time, o.getStartTime());
        holder.setText(R.id.tv_e_time, o.getEndTime());
        // The status label appears only when the record has an instance id.
        holder.getView(R.id.tv_status).setVisibility(o.getInstanceId() == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(o.getInstanceStatus()));
        // Delete is offered only at status 10; cancel, next, shows for other statuses, e.g. 20
        // makes the inner test true and gives VISIBLE, while 50 makes it false and gives GONE.
        holder.getTextView(R.id.tv_delete).setVisibility(o.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        // Cancel is hidden for unsubmitted (10), 50 and 60 statuses
        holder.getView(R.id.tv_cancel).setVisibility(o.getInstanceStatus() == 10 || !(o.getInstanceStatus() != 50 & o.getInstanceStatus() != 60) ? View.GONE : View.VISIBLE);
        // Each listener captures the position given to this bind, and its callback reports that
        // position.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
        holder.setClickListener(R.id.tv_cancel, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCancel(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_activity_emergency_list;
    }

    public interface OnItemClickListener {
        void onDelete(int position);

        void onDetailClicked(int position);

        void onCancel(int position);
    }
}
