package cn.weldarex.busmanager.ui.carmanager.repairapproval.detail;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;

public class RepairApprovalDetailListAdapter extends BaseRecyclerAdapter<CarRepairApprovalDetailBean> {

    protected RepairApprovalDetailListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairApprovalDetailBean bean) {
        holder.setText(R.id.tv_title, bean.getItemName());
        TextView textView = holder.getTextView(R.id.tv_type);
        // Item type 1 is shown as a part; every other value, including unknown ones, is shown as
        // labour hours.
        if (bean.getItemType() == 1) {
            textView.setText("(维修零部件)");
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.colorPrimary));
        } else {
            textView.setText("(维修工时)");
            textView.setTextColor(ContextCompat.getColor(getmContext(), R.color.red));
        }
        holder.setText(R.id.tv_price, Html.fromHtml(getmContext().getString(R.string.price, String.valueOf(bean.getPrice()))));
        holder.setText(R.id.tv_approval, getState(bean.getApprovalStatus()));
    }

    /**
     * Null, 1 and any unknown code all read as pending review; only 2 and 3 give approved or
     * rejected.
     */
    private String getState(Integer code) {
        if (code == null) return "待审核";
        else if (code == 1) return "待审核";
        else if (code == 2) return "审核通过";
        else if (code == 3) return "审核驳回";
        return "待审核";
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repair_approval_detail;
    }
}
