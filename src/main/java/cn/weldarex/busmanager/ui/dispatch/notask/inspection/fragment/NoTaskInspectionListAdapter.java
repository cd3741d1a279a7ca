/*
 * Binds car inspection records into list rows and sends row clicks back to a listener. Optional
 * fields hide their views when they are empty. The inspection details block appears only when a
 * check date exists, and the delete control appears only for status 30. The unlock button bypasses
 * the listener and opens UnlockActivity directly for the row's car.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class NoTaskInspectionListAdapter extends BaseRecyclerAdapter<CarInspectionBean> {

    /**
     * Stays null until setOnItemClickListener is called. Until then, detail and delete taps do
     * nothing.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Passes null as the initial data to the base adapter, so the rows come later from whatever
     * fills the list.
     */
    protected NoTaskInspectionListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_no_task_inspection;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final CarInspectionBean bean) {
        TextView carNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(bean.getLicenseColor(), carNumber, getmContext());
        carNumber.setText(bean.getLicenseNumber());
        holder.setText(R.id.tv_car_use_user, "操作人 : " + bean.getOperatorName());
        holder.setText(R.id.tv_s_time, bean.getCreateTime());
        TextView endTimeTv = holder.getTextView(R.id.tv_e_time);
        endTimeTv.setVisibility(TextUtils.isEmpty(bean.getUpdateTime()) ? View.GONE : View.VISIBLE);
        endTimeTv.setText(bean.getUpdateTime());
        TextView remarkTv = holder.getTextView(R.id.tv_remark);
        remarkTv.setVisibility(TextUtils.isEmpty(bean.getProblemRecode()) ? View.GONE : View.VISIBLE);
        remarkTv.setText(bean.getProblemRecode());
        // The inspection fields below are only rewritten when checkDate is non-null. A recycled
        // row keeps stale text in that block, but the block is hidden in exactly that case, so the
        // stale text is never shown.
        holder.getView(R.id.ly_content).setVisibility(bean.getCheckDate() != null ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_status, getStatusName(bean.getInstanceStatus()));
        if (bean.getCheckDate() != null) {
            holder.setText(R.id.tv_inspection_time, bean.getCheckDate() + " 至 " + bean.getEndDate());
            holder.setText(R.id.tv_inspection_address, bean.getCheckAddress());
            holder.setText(R.id.tv_inspection_price, getmContext().getString(R.string.price, bean.getCheckFee()));
        }
        // For example, status 30 shows the delete control, while statuses 20 and 50 hide it.
        holder.getTextView(R.id.tv_delete).setVisibility(bean.getInstanceStatus() == 30 ? View.VISIBLE : View.GONE);
        // The listeners capture the position as it was at bind time, and the fragment uses it to
        // look up the bean.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null)
                onItemClickListener.onDetailClicked(position);
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null)
                onItemClickListener.onDelete(position);
        });
        // Builds a CarManagerBean holding only the id and licence number and sends it under
        // UNLOCK_CAR. getmContext() must be an Activity, or the cast fails.
        holder.setClickListener(R.id.tv_open, v -> {
            CarManagerBean car = new CarManagerBean();
            car.setId(bean.getCarId());
            car.setLicenseNumber(bean.getLicenseNumber());
            Params params = new Params(UnlockActivity.UNLOCK_CAR, car);
            ActivityUtility.switchTo((Activity) getmContext(), UnlockActivity.class, params);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static so that other screens can reuse the same labels. Any code other than 20, 30 or 50
     * falls back to the unknown-status label.
     */
    public static String getStatusName(int status) {
        switch (status) {
            case 20:
                return "年检中";
            case 30:
                return "已完成";
            case 50:
                return "已终止";
            default:
                return "未知状态";
        }
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);
    }
}
