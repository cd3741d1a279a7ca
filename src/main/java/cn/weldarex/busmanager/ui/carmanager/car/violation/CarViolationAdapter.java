/*
 * Shows each violation record as a row with its type name and time.
 */
package cn.weldarex.busmanager.ui.carmanager.car.violation;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarViolationBean;

public class CarViolationAdapter extends BaseRecyclerAdapter<CarViolationBean> {


    public CarViolationAdapter(Context context) {
        // Passes no initial rows.
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarViolationBean bean) {
        // Both texts are shown as the bean returns them, with no formatting.
        holder.setText(R.id.tv_name,bean.getSzTypeName());
        holder.setText(R.id.tv_time,bean.getDateTime());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_violation;
    }
}
