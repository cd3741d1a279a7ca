/*
 * Binds one wash record per row: the plate, tinted by its licence colour, then the operator,
 * creation time and status, plus a summary line that appears only once a wash time exists.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class NoTaskWashListAdapter extends BaseRecyclerAdapter<CarWashBean> {

    protected NoTaskWashListAdapter(Context context) {
        // Starts with no data; the list fragment fills it page by page.
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_no_task_wash;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarWashBean data) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // The plate text view gets its look for the licence colour before the number is set.
        LocalVo.getLicenseColor(data.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(data.getLicenseNumber());
        holder.setText(R.id.tv_car_use_user, "操作人 : " + data.getOperatorName());
        holder.setText(R.id.tv_s_time, data.getCreateTime());
        // Status 20 shows 洗车中, and any other value shows 已完成.
        holder.setText(R.id.tv_status, data.getInstanceStatus() == 20 ? "洗车中" : "已完成");
        TextView content = holder.getTextView(R.id.tv_remark);
        // The summary is hidden while there is no wash time. Otherwise it joins the time, the
        // company and the amount formatted through R.string.price.
        content.setVisibility(TextUtils.isEmpty(data.getRefuelingTime()) ? View.GONE : View.VISIBLE);
        content.setText(data.getRefuelingTime() + "  " + data.getCompany() + "  " + getmContext().getString(R.string.price, data.getAmount()));
    }
}
