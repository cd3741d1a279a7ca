/*
 * Binds each refuelling record to an item_no_task_oli row and decides which fields show from the
 * record's state. Row and delete taps go to an OnItemClickListener set by the host. The refuelling
 * details appear only once a refuelling time exists, and their layout depends on operateType. The
 * open button skips the listener and starts UnlockActivity directly, using a CarManagerBean built
 * from the record's car id and plate.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class NoTaskOliListAdapter extends BaseRecyclerAdapter<CarOliRecordBean> {
    private OnItemClickListener onItemClickListener;

    protected NoTaskOliListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final CarOliRecordBean data) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // LocalVo styles the plate view from the licence colour code before the plate number is
        // set.
        LocalVo.getLicenseColor(data.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(data.getLicenseNumber());

        holder.setText(R.id.tv_car_use_user, "操作人 : " + data.getOperatorName());
        holder.setText(R.id.tv_s_time, data.getCreateTime());

        TextView etime = holder.getTextView(R.id.tv_e_time);
        // An empty or null update time hides its view with GONE, so the row keeps no blank space;
        // the remark below does the same.
        etime.setVisibility(TextUtils.isEmpty(data.getUpdateTime()) ? View.GONE : View.VISIBLE);
        etime.setText(data.getUpdateTime());

        TextView remark = holder.getTextView(R.id.tv_remark);
        remark.setVisibility(TextUtils.isEmpty(data.getRemark()) ? View.GONE : View.VISIBLE);
        remark.setText(data.getRemark());

        // The whole refuelling block is hidden when no refuelling time is recorded, and the branch
        // below is then skipped for this row.
        holder.getView(R.id.ly_content).setVisibility(data.getRefuelingTime() != null ? View.VISIBLE : View.GONE);

        // Status 20 reads as in progress. Every other value, including 30, reads as completed.
        holder.setText(R.id.tv_status, data.getInstanceStatus() == 20 ? "加油中" : "已完成");

        if (data.getRefuelingTime() != null) {
            // 1 油卡加油，只显示价格文字和时间
            holder.getView(R.id.tv_oli_volume).setVisibility(data.getOperateType() == 1 ? View.GONE : View.VISIBLE);
            holder.getView(R.id.tv_oli_type).setVisibility(data.getOperateType() == 1 ? View.GONE : View.VISIBLE);
            holder.getView(R.id.tv_oli_address).setVisibility(data.getOperateType() == 1 ? View.GONE : View.VISIBLE);

            // Only type 2 fills in volume, fuel type, address and a formatted amount. Any other
            // type, not only 1, shows the fixed card label in the price slot. For example, a
            // volume of 40.5 is shown as "加油油量 : 40.5L".
            if (data.getOperateType() == 2) {
                holder.setText(R.id.tv_oli_volume, "加油油量 : " + data.getFuelVolume() + "L");
                holder.setText(R.id.tv_oli_type, "加油类型 : " + data.getOilTypeName());
                holder.setText(R.id.tv_oli_address, data.getAddress());
                holder.setText(R.id.tv_oli_price, getmContext().getString(R.string.price, data.getAmount()));
            } else {
                holder.setText(R.id.tv_oli_price, "油卡加油");
            }

            holder.setText(R.id.tv_oli_time, data.getRefuelingTime());
        }

        // The delete button shows only for status 30; every other status hides it.
        holder.getTextView(R.id.tv_delete).setVisibility(data.getInstanceStatus() == 30 ? View.VISIBLE : View.GONE);

        // The lambda keeps the position from bind time. The null check means taps do nothing until
        // a listener is set.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null)
                onItemClickListener.onDetailClicked(position);
        });

        holder.setClickListener(R.id.tv_delete, view -> {
            if (onItemClickListener != null)
                onItemClickListener.onDelete(position);
        });

        // The cast needs the adapter to have been built with an Activity context. The plate is
        // copied along with the car id so the unlock screen receives both.
        holder.setClickListener(R.id.tv_open, view -> {
            CarManagerBean order = new CarManagerBean();
            order.setId(data.getCarId());
            order.setLicenseNumber(data.getLicenseNumber());
            Params params = new Params(UnlockActivity.UNLOCK_CAR, order);
            ActivityUtility.switchTo((Activity) getmContext(), UnlockActivity.class, params);
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_no_task_oli;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);
    }
}
