/*
 * Binds move-car records to item_car_move_list rows, and its isDone flag picks one of two row
 * forms. With the flag set, the status text and delete button show and the message is hidden;
 * without it, the reverse. Taps on the row container and on the delete button go to the single
 * listener given through setOnItemClickListener. Each tap carries the position of the row as it
 * was bound.
 */
package cn.weldarex.busmanager.ui.carmanager.move.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarMoveListAdapter extends BaseRecyclerAdapter<CarMoveBean> {

    /**
     * Only the two-argument constructor changes this, so the one-argument form keeps the message
     * view and hides status and delete.
     */
    private boolean isDone = false;
    private OnItemClickListener onItemClickListener;

    public CarMoveListAdapter(Context context) {
        super(context, null);
    }

    public CarMoveListAdapter(Context context, boolean isDone) {
        super(context, null);
        this.isDone = isDone;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final CarMoveBean carMoveBean) {
        TextView textView = holder.getTextView(R.id.tv_car_number);
        // Colours the plate text by the record's license colour before the number itself is set.
        LocalVo.getLicenseColor(carMoveBean.getLicenseColor(), textView, getmContext());
        textView.setText(carMoveBean.getLicenseNumber());
        holder.getTextView(R.id.tv_status).setVisibility(isDone ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_status, carMoveBean.getSendResultName());
        holder.setText(R.id.tv_car_company, carMoveBean.getCompany());
        holder.setText(R.id.tv_time, carMoveBean.getCreateTime());
        holder.setText(R.id.tv_car_move_msg, carMoveBean.getMsg());
        holder.setText(R.id.tv_remark, carMoveBean.getRemark());
        holder.getView(R.id.tv_car_move_msg).setVisibility(isDone ? View.GONE : View.VISIBLE);
        // The remark line is hidden whenever the remark is null or empty, whatever isDone is.
        holder.getView(R.id.tv_remark).setVisibility(TextUtils.isEmpty(carMoveBean.getRemark()) ? View.GONE : View.VISIBLE);
        // The listener field is read at click time, not at bind time, so rows bound before
        // setOnItemClickListener still reach a listener set later.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });
        // Follows the same rule as the status text: the delete view shows only when isDone is set.
        holder.getView(R.id.tv_delete).setVisibility(isDone ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_car_move_list;
    }

    public interface OnItemClickListener {
        void onDetailClicked(final int position);
        void onDelete(final int position);
    }
}
