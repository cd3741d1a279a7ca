/*
 * Binds each OutBusBean dispatch record into an item_dispatch_record row. A row shows the plate
 * number with its color styling, passenger count, driver, applicant, start and end points,
 * optional passing points, times, a status label and an optional remark. The isDone flag set at
 * construction hides the status label for finished records, and getState turns the numeric state
 * code into the label text.
 */
package cn.weldarex.busmanager.ui.dispatch.record.fragment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;

public class DispatchRecordAdapter extends BaseRecyclerAdapter<OutBusBean> {
    /**
     * When true, rows are for finished records and the status label is hidden; the protected
     * constructor leaves it false.
     */
    private boolean isDone = false;

    protected DispatchRecordAdapter(Context context) {
        super(context, null);
    }

    public DispatchRecordAdapter(Context context, boolean isDone) {
        super(context, null);
        this.isDone = isDone;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, OutBusBean dispatchBean) {
        // 车牌号
        TextView carNumberTV = holder.getTextView(R.id.tv_car_number);
        // The plate color code, the TextView and the context go to LocalVo.getLicenseColor first,
        // and only then is the plate text set.
        LocalVo.getLicenseColor(dispatchBean.getLicenseColor(), carNumberTV, getmContext());
        carNumberTV.setText(dispatchBean.getLicenseNumber());

        // 用车人数
        holder.setText(R.id.tv_person_num, "用车人数: " + dispatchBean.getPassengerNum());
        // 司机名称
        holder.setText(R.id.tv_driver_name, "（驾驶员: " + dispatchBean.getDriverName() + ")");
        // 申请人
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, dispatchBean.getInitiatorName(), dispatchBean.getInitiatorUnitCodeName())));
        // 起点
        holder.setText(R.id.tv_s_address, dispatchBean.getStartPoint());
        // 终点
        holder.setText(R.id.tv_e_address, dispatchBean.getEndPoint());

        // 途经点
        TextView pointAddressTV = holder.getTextView(R.id.tv_point_address);
        // Hidden when the list is null or empty; visibility is set on every bind, so a recycled
        // row never keeps the state of an earlier record.
        pointAddressTV.setVisibility(dispatchBean.getPassingPoints() != null && !dispatchBean.getPassingPoints().isEmpty() ? View.VISIBLE : View.GONE);
        if (dispatchBean.getPassingPoints() != null) {
            // Points are joined with " , ", so [A, B] shows as "途径: A , B"; a null list skips
            // setText, but the view is already GONE.
            pointAddressTV.setText("途径: " + TextUtils.join(" , ", dispatchBean.getPassingPoints()));
        }

        // 开始时间
        holder.setText(R.id.tv_s_time, dispatchBean.getStartTime());
        // 结束时间
        holder.setText(R.id.tv_e_time, dispatchBean.getEndTime());

        // 状态
        TextView stateTV = holder.getTextView(R.id.tv_status);
        // Finished lists hide the status, but the text is still filled in below.
        stateTV.setVisibility(isDone ? View.GONE : View.VISIBLE);
        stateTV.setText(getState(dispatchBean.getState()));
        // 备注
        TextView remarkTV = holder.getTextView(R.id.tv_remark);
        // Hidden for a null or empty remark; setText still runs, so a recycled row shows no older
        // remark.
        remarkTV.setVisibility(TextUtils.isEmpty(dispatchBean.getRemark()) ? View.GONE : View.VISIBLE);
        remarkTV.setText(dispatchBean.getRemark());
    }

    /**
     * 获取状态
     *
     * @param state -状态(1:派车还为司机确认,2司机已确认,为出车;3已出车;4已回车)
     */
    private String getState(Integer state) {
        // A missing state is shown the same as state 1, awaiting driver confirmation.
        if (state == null) {
            return "驾驶员待确认";
        }
        if (state == 1) {
            return "驾驶员待确认";
        } else if (state == 2) {
            return "驾驶员已确认";
        } else if (state == 3) {
            return "已经出车";
        } else if (state == 4) {
            return "已经回车";
        }
        // Any code outside 1–4, for example 0 or 5, falls through to the unknown-state label.
        return "未知状态";
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_dispatch_record;
    }
}
