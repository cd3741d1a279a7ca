package cn.weldarex.busmanager.ui.costmanager.other.list;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.costmanager.live.list.LiveDispatchAdapter;

/**
 * Other-fee rows: plate, operator, fee type, date(s), place and amount; row and delete taps go to
 * the listener.
 */
public class OtherCarAdapter extends BaseRecyclerAdapter<CarLiveBean> {

    private LiveDispatchAdapter.OnItemClickListener onItemClickListener;

    OtherCarAdapter(Context context) {
        super(context, null);
    }

    public void setOnItemClickListener(LiveDispatchAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarLiveBean item) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_car_use_user, "操作人 : " + item.getOperatorName());
        holder.setText(R.id.tv_type, "费用类型 : " + item.getFeeTypeName());
        holder.setText(R.id.tv_time, item.getEndTime() == null ? item.getStartTime() : item.getStartTime() + " 至 " + item.getEndTime());
        holder.setText(R.id.tv_address, item.getEndPoint());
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
