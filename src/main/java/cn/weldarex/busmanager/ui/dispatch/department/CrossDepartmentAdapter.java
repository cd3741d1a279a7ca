/*
 * Binds each cross-department dispatch order to a row of item_send_cross_department: plate,
 * applicant, passenger count, driver, route with optional passing points, times, status and a
 * cancel button. Clicks on the row or on cancel are forwarded with the row position to the
 * OnItemClickListener set by the owning screen.
 */
package cn.weldarex.busmanager.ui.dispatch.department;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CrossDepartmentAdapter extends BaseRecyclerAdapter<EmergencyBusBean> {
    /**
     * Null until setOnItemClickListener is called; clicks before then are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onCancel(int position);
    }

    public CrossDepartmentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, EmergencyBusBean bean) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // The plate view is styled from the bean's license colour before the number text is set.
        LocalVo.getLicenseColor(bean.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(bean.getLicenseNumber());
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, bean.getApplyUserName(), bean.getApplyUserUnitName())));
        holder.setText(R.id.tv_person_num, "用车人数 : " + bean.getPassengerNum());
        holder.setText(R.id.tv_driver_name, "（驾驶员: " + bean.getDriverName() + ")");
        holder.setText(R.id.tv_begin_address, bean.getStartPoint());
        TextView tvPointAddress = holder.getTextView(R.id.tv_point_address);
        // Hidden for a null or empty list; the text is filled only for a non-null list, so an
        // empty list gets just the prefix but stays hidden.
        tvPointAddress.setVisibility(bean.getPassingPoints() == null || bean.getPassingPoints().isEmpty() ? View.GONE : View.VISIBLE);
        if (bean.getPassingPoints() != null) {
            tvPointAddress.setText("途径: " + TextUtils.join(" , ", bean.getPassingPoints()));
        }
        holder.setText(R.id.tv_end_address, bean.getEndPoint());
        holder.setText(R.id.tv_s_time, bean.getStartTime());
        holder.setText(R.id.tv_e_time, bean.getEndTime());
        // The status label shows only for orders with an instance id, though its text is always
        // set from the instance status.
        holder.getView(R.id.tv_status).setVisibility(bean.getInstanceId() == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(bean.getInstanceStatus()));
        ((FrameLayout) holder.getView(R.id.tv_cancel)).setVisibility(bean.getInstanceStatus() == 10 || !(bean.getInstanceStatus() != 50 & bean.getInstanceStatus() != 60) ? View.GONE : View.VISIBLE);
        // Both lambdas capture the position this row was bound with.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_cancel, view ->{
            if (onItemClickListener != null) {
                onItemClickListener.onCancel(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_send_cross_department;
    }
}
