/*
 * Shows each EmergencyBusBean as a row of item_send_emergency_bus. A row has the plate, applicant,
 * passenger count, driver, start, passing and end points, times, a type icon, a status label and a
 * cancel button. Several of these parts are hidden depending on the bean. A tap on the row
 * container or the cancel button is forwarded by position to one listener, which is set through
 * setOnItemClickListener and may be absent.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class SendEmergencyBusAdapter extends BaseRecyclerAdapter<EmergencyBusBean> {

    /**
     * Stays null until setOnItemClickListener is called. Both click handlers check it, so taps
     * before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SendEmergencyBusAdapter(Context context) {
        // No list is passed in here, so the rows come only from data the base adapter is given
        // later.
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_send_emergency_bus;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EmergencyBusBean item) {

        /*
         *  车牌号处理
         * */
        LinearLayout lyCarNumber = (LinearLayout) holder.getView(R.id.ly_car_number);
        // The plate block is shown whenever the number is non-null, even if it is an empty string.
        // LocalVo.getLicenseColor styles the text view from the bean's plate color before the
        // number is set.
        if (item.getLicenseNumber() != null) {
            lyCarNumber.setVisibility(View.VISIBLE);
            TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
            LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
            tvCarNumber.setText(item.getLicenseNumber());
        } else {
            lyCarNumber.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, item.getApplyUserName(), item.getApplyUserUnitName())));//用车申请人
        holder.setText(R.id.tv_person_num, "用车人数 : " + item.getPassengerNum());//乘车人数
        holder.setText(R.id.tv_driver_name, "（驾驶员: " + item.getDriverName() + ")");//司机姓名
        holder.setText(R.id.tv_begin_address, item.getStartPoint());//出发地址
        TextView tvPointAddress = holder.getTextView(R.id.tv_point_address);
        // The passing-points line is hidden for a null or empty list. Text is still set for an
        // empty list, but it stays invisible. Example: ["A", "B"] gives "途径: A , B".
        tvPointAddress.setVisibility(item.getPassingPoints() == null || item.getPassingPoints().isEmpty() ? View.GONE : View.VISIBLE);
        if (item.getPassingPoints() != null)
            tvPointAddress.setText("途径: " + TextUtils.join(" , ", item.getPassingPoints()));
        holder.setText(R.id.tv_end_address, item.getEndPoint());//目的地址
        holder.setText(R.id.tv_s_time, item.getStartTime());//开始时间
        holder.setText(R.id.tv_e_time, item.getEndTime());//结束时间
        View imgType = holder.getView(R.id.img_type);//出车类型
        // A carApplyType of 1 hides the type icon, and any other value shows it.
        imgType.setVisibility(item.getCarApplyType() == 1 ? View.GONE : View.VISIBLE);

        String instanceStatus = LocalVo.getLeaveStatusType(item.getInstanceStatus());
        // If LocalVo maps the status code to null or an empty string, the label falls back to
        // "审核通过".
        holder.setText(R.id.tv_status, TextUtils.isEmpty(instanceStatus) ? "审核通过" : instanceStatus);//申请单据状态
        // The cancel button is hidden for status codes 10, 50 and 60 and shown for every other
        // code.
        holder.getView(R.id.tv_cancel).setVisibility((item.getInstanceStatus() == 10 || item.getInstanceStatus() == 50 || item.getInstanceStatus() == 60) ? View.GONE : View.VISIBLE);//取消单据按钮
        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets taps.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_cancel, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCancel(position);
            }
        });
    }

    /**
     * Both callbacks receive the position that bindData was given for the row.
     */
    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onCancel(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
