/*
 * Renders live-dispatch cost records as list rows and reports row taps and delete taps through
 * OnItemClickListener. bindData fills each row from a CarLiveBean: plate number with colour
 * styling, operator, days, persons and amount as HTML, start and end points, time range, and
 * allowance. The listener is optional, and clicks do nothing until one is set.
 */
package cn.weldarex.busmanager.ui.costmanager.live.list;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class LiveDispatchAdapter extends BaseRecyclerAdapter<CarLiveBean> {

    private OnItemClickListener onItemClickListener;

    protected LiveDispatchAdapter(Context mContext) {
        // Passes null as the second argument to the base adapter, so rows appear only once data is
        // supplied later.
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, CarLiveBean carUseBean) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        // The licence colour value, the plate TextView and the context are handed to LocalVo
        // before the plate text is set.
        LocalVo.getLicenseColor(carUseBean.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(carUseBean.getLicenseNumber());

        holder.setText(R.id.tv_car_use_user, "操作人 : " + carUseBean.getOperatorName());
        // Fills the price_day_person format with days, persons and amount. The result is run
        // through Html.fromHtml, so markup in that string resource renders instead of appearing as
        // text.
        String desp = getmContext().getString(R.string.price_day_person, carUseBean.getDays(), carUseBean.getPersons(), carUseBean.getAmount());
        holder.setText(R.id.tv_day_person, Html.fromHtml(desp));

        holder.setText(R.id.tv_s_address, carUseBean.getStartPoint());
        holder.setText(R.id.tv_e_address, carUseBean.getEndPoint());
        // Start and end time are joined with a literal separator. If either getter returns null,
        // the word "null" appears in the row.
        String time = carUseBean.getStartTime() + " 至 " + carUseBean.getEndTime();
        holder.setText(R.id.tv_time, time);

        holder.setText(R.id.tv_oli_price, getmContext().getString(R.string.price, carUseBean.getAllowanceMoney()));

        // The position is captured when the row is bound. A click reports that index, and the
        // receiver resolves it against the adapter's current data.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_delete, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_live_dispatch_list;
    }

    public interface OnItemClickListener {

        void onDetailClicked(int position);

        void onDelete(int position);
    }
}
