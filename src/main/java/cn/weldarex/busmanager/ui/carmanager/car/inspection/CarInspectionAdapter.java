/*
 * Binds each CarInspectionBean to one row of item_car_inspection. A row shows the colored plate,
 * the operator, the creation and update times, an optional remark, a status label, and an
 * inspection block that appears only when a check date exists.
 */
package cn.weldarex.busmanager.ui.carmanager.car.inspection;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.fragment.NoTaskInspectionListAdapter;

/**
 * 车辆年检信息列表
 */
public class CarInspectionAdapter extends BaseRecyclerAdapter<CarInspectionBean> {

    public CarInspectionAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarInspectionBean item) {
        TextView mTvNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), mTvNumber, getmContext());
        mTvNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_car_use_user, "操作人 : " + item.getOperatorName());
        holder.setText(R.id.tv_s_time, item.getCreateTime());
        TextView mTvETime = holder.getTextView(R.id.tv_e_time);
        // Rows are reused, so visibility is set on every bind. A null or empty update time hides
        // the field instead of leaving an earlier row's value showing.
        mTvETime.setVisibility((TextUtils.isEmpty(item.getUpdateTime()) ? View.GONE : View.VISIBLE));
        mTvETime.setText(item.getUpdateTime());

        // 年检备注
        TextView mTvRemark = holder.getTextView(R.id.tv_remark);
        mTvRemark.setVisibility(TextUtils.isEmpty(item.getProblemRecode()) ? View.GONE : View.VISIBLE);
        mTvRemark.setText(item.getProblemRecode());
        // 检验信息
        View mLyInfo = holder.getView(R.id.ly_content);
        // When checkDate is null the block is hidden, but its text views are not reset, so they
        // may still hold a previous row's values out of sight.
        mLyInfo.setVisibility(item.getCheckDate() == null ? View.GONE : View.VISIBLE);
        // 状态
        holder.setText(R.id.tv_status, NoTaskInspectionListAdapter.getStatusName(item.getInstanceStatus()));
        // 有检验日期时显示
        if (item.getCheckDate() != null) {
            // This renders the check date and the end date joined by the 至 separator, for example
            // "A 至 B". The fee passes through the R.string.price format.
            holder.setText(R.id.tv_inspection_time, item.getCheckDate() + " 至 " + item.getEndDate());
            holder.setText(R.id.tv_inspection_address, item.getCheckAddress());
            holder.setText(R.id.tv_inspection_price, getmContext().getString(R.string.price, item.getCheckFee()));
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_inspection;
    }
}
