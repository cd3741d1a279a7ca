/*
 * Renders each alarm record as one row showing its timestamp and alarm text. Rows come from the
 * list machinery in BaseRecyclerAdapter.
 */
package cn.weldarex.busmanager.ui.carmanager.car.warning;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarWarningBean;

public class CarWarningAdapter extends BaseRecyclerAdapter<CarWarningBean> {

    public CarWarningAdapter(Context context) {
        // Starts with no data; rows arrive later when the list pages are loaded.
        super(context, null);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_warning;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarWarningBean item) {
        holder.setText(R.id.tv_time, item.getDatetime());
        holder.setText(R.id.tv_title, item.getAlarmStr());
    }
}
