/*
 * Turns each CarExpensesBean into one item_car_total_expenses row showing its name, its amount
 * through the price string resource, and its remark.
 */
package cn.weldarex.busmanager.ui.dispatch.record.expenses;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarExpensesBean;

public class CarExpensesAdapter extends BaseRecyclerAdapter<CarExpensesBean> {

    public CarExpensesAdapter(Context context) {
        // No initial data is passed; the activity fills the rows through update().
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarExpensesBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, getmContext().getString(R.string.price, item.getAmount()));
        // The remark line is hidden when the remark is null or empty, so rows without one take no
        // space.
        holder.getTextView(R.id.tv_remark).setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_remark,  item.getRemark());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_total_expenses;
    }
}
