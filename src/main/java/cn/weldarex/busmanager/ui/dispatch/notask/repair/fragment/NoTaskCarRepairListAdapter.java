/*
 * Binds each CarRepairBean to one row of the no-task repair list and forwards row taps to a
 * listener set by the owning screen. Detail and delete clicks pass on only the row position,
 * leaving the lookup and the deletion to the listener. The unlock button instead builds its own
 * CarManagerBean and opens UnlockActivity directly. The public static getStatusName turns instance
 * status codes into display labels.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class NoTaskCarRepairListAdapter extends BaseRecyclerAdapter<CarRepairBean> {

    /**
     * This stays null until setOnItemClickListener is called; each click handler checks it, so
     * taps before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    protected NoTaskCarRepairListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarRepairBean item) {
        TextView tvNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), tvNumber, getmContext());
        tvNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_user_name, "申请人: " + item.getApplyName());
        holder.setText(R.id.tv_s_time, item.getCreateTime());
        TextView tvTime = holder.getTextView(R.id.tv_e_time);
        // The end-time view is hidden when updateTime is null or empty, so a record that was never
        // updated shows only its start time.
        tvTime.setVisibility(TextUtils.isEmpty(item.getUpdateTime()) ? View.GONE : View.VISIBLE);
        tvTime.setText(item.getUpdateTime());
        // Only repair type "1" gets the fixed-point label; every other value gets the non-fixed
        // label.
        holder.setText(R.id.tv_repair_type, item.getRepairType().equals("1") ? "定点维修" : "非定点维修");
        holder.setText(R.id.tv_company, item.getCompanyName());
        holder.setText(R.id.tv_remark, item.getProblemDesc());
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_status, getStatusName(item.getInstanceStatus()));
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) onItemClickListener.onDetailClicked(position);
        });

        // The delete button shows only for status 10, a code getStatusName has no case for, so
        // these rows display the unknown-status label.
        holder.getTextView(R.id.tv_delete).setVisibility( item.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE );
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null){
                onItemClickListener.onDelete(position);
            }
        });


        holder.setClickListener(R.id.tv_open, v -> {
            // The unlock screen takes a CarManagerBean, so a minimal one is built from the
            // repair's car id, turned into a string, and its licence number.
            CarManagerBean c = new CarManagerBean();
            c.setId(String.valueOf(item.getCarId()));
            c.setLicenseNumber(item.getLicenseNumber());
            Params db = new Params(UnlockActivity.UNLOCK_CAR, c);
            // The cast means the adapter must be created with an Activity context, or this click
            // throws ClassCastException.
            ActivityUtility.switchTo((Activity) getmContext(), UnlockActivity.class, db);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);
        void onDelete(int position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_no_task_repair;
    }

    public static String getStatusName(int status) {
        // Only codes 20, 30 and 50 have labels; any other code, 10 included, keeps this default.
        String statusName = "未知状态";
        switch (status) {
            case 20:
                statusName = "维修中";
                break;
            case 30:
                statusName = "已完成";
                break;
            case 50:
                statusName = "已终止";
                break;
        }
        return statusName;
    }
}
