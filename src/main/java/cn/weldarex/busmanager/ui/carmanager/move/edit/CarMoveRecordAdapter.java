/*
 * Fills one item_car_move_record row for each CarMoveBean in the list that the move-reminder
 * screen passes to update.
 */
package cn.weldarex.busmanager.ui.carmanager.move.edit;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarMoveBean;

/**
 * The send records of one move reminder: who it went to, the result and when.
 */
public class CarMoveRecordAdapter extends BaseRecyclerAdapter<CarMoveBean> {

    public CarMoveRecordAdapter(Context context) {
        // Constructed with null data; rows appear only after the edit screen calls update with the
        // records.
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarMoveBean item) {
        holder.setText(R.id.tv_car_company, item.getCompany());
        holder.setText(R.id.tv_status, item.getSendResultName());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_move_record;
    }
}
