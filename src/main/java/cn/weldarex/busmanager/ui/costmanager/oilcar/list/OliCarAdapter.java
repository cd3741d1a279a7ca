/*
 * Renders each fuel record as a list row and reports taps back by position. A tap on the row
 * container opens details and a tap on the delete view requests deletion, both through the one
 * listener the list screen registers.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.list;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class OliCarAdapter extends BaseRecyclerAdapter<CarOliRecordBean> {

    public interface OnItemClickListener {

        void onDetailClicked(int position);

        void onDelete(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Passes null as the initial data; the list screen fills the adapter later through update or
     * add.
     */
    protected OliCarAdapter(Context context) {
        super(context, null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarOliRecordBean item) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // Colors the plate text view from the record's license color before the number is set.
        LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(item.getLicenseNumber());

        holder.setText(R.id.tv_car_use_user, "操作人 : " + item.getOperatorName());
        // Volume gets an L suffix, so a volume of 40 ends the label with 40L.
        holder.setText(R.id.tv_oli_volume, "加油油量 : " + item.getFuelVolume() + "L");       //加油油量(公升)
        holder.setText(R.id.tv_oli_type, "加油类型 : " + item.getOilTypeName());                               //加油类型
        holder.setText(R.id.tv_oli_time, item.getRefuelingTime());
        holder.setText(R.id.tv_oli_address, item.getAddress());
        // The amount is formatted through the price string resource rather than concatenated.
        holder.setText(R.id.tv_oli_price, getmContext().getString(R.string.price, item.getAmount()));

        holder.setClickListener(R.id.ll_container, v -> {
            // Taps are ignored when no listener is set. The position reported is the one captured
            // when the row was bound.
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_oli_list;
    }
}
