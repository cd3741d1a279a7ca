package cn.weldarex.busmanager.ui.costmanager.washcar.list;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * Car-wash fee rows: plate, time, operator, wash type, company and address, amount; row and delete
 * taps go to the listener.
 */
public class WashCarAdapter extends BaseRecyclerAdapter<CarWashBean> {

    public interface OnItemClickListener {

        void onDetailClicked(int position);

        void onDelete(int position);
    }

    private OnItemClickListener onItemClickListener;

    WashCarAdapter(Context context) {
        super(context, null);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarWashBean item) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_time, item.getRefuelingTime());
        holder.setText(R.id.tv_car_use_user, "操作人 : " + item.getOperatorName());
        holder.setText(R.id.tv_type, "洗车类型 : " + (item.getWashType() == 1 ? "定点洗车" : "非定点洗车"));
        holder.setText(R.id.tv_address, item.getCompany() + " " + item.getAddress());
        holder.setText(R.id.tv_price, getmContext().getString(R.string.price, item.getAmount()));
        holder.setClickListener(R.id.ll_container, v -> {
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
        return R.layout.item_cost_list;
    }
}
