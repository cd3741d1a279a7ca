/*
 * Fills each row of the vehicle list from a CarManagerBean: the colored plate number, seat count,
 * type, nature, company and a colored status label. Taps on the row body and on the update button
 * are forwarded, with the row position, to the single OnItemClickListener that the list screen
 * registers.
 */
package cn.weldarex.busmanager.ui.carmanager.car.list;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarManagerAdapter extends BaseRecyclerAdapter<CarManagerBean> {
    private OnItemClickListener onItemClickListener;

    public CarManagerAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_manager_list;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, CarManagerBean item) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // The plate text view and the license color code are passed to LocalVo.getLicenseColor
        // before the number itself is set.
        LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(item.getLicenseNumber());// 车牌号被颜色表示

        holder.setText(R.id.tv_car_use_num, "核载: " + item.getSeatCount() + " 人");
        holder.setText(R.id.tv_car_type, "车辆类型: " + item.getCarTypeName());

        holder.setText(R.id.tv_car_nature, "车辆性质: " + item.getCarNatureName());

        holder.setText(R.id.tv_car_address, item.getCompany());

        TextView status = holder.getTextView(R.id.tv_car_status);
        // Status 1 is drawn blue and every other value red. For example, a status of 0 or 2 shows
        // its status name in red.
        status.setTextColor(getmContext().getResources().getColor(item.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        status.setText(item.getStatusName());

        // Both handlers capture the position given to this bindData call. They do nothing while no
        // listener is set.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null)
                onItemClickListener.onDetailClicked(position);
        });

        holder.setClickListener(R.id.tv_update, view -> {
            if (onItemClickListener != null)
                onItemClickListener.onUpdate(position);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onDetailClicked(int pos);
        void onUpdate(int pos);
    }
}
