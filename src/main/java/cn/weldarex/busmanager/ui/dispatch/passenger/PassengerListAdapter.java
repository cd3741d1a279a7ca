/*
 * Renders each PassengerBean as one item_passenger row that shows only the passenger's name and
 * phone; the rows come from the list the activity passes to update.
 */
package cn.weldarex.busmanager.ui.dispatch.passenger;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.PassengerBean;

public class PassengerListAdapter extends BaseRecyclerAdapter<PassengerBean> {
    protected PassengerListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_passenger;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final PassengerBean item) {
        holder.setText(R.id.text_name, item.getPassengerName());
        holder.setText(R.id.text_phone, item.getPassengerPhone());
    }
}
