/*
 * Binds each disposal request to a row: type name, status text from LocalVo, the plates of its
 * cars joined with 、, the reason and the creation time. The delete control shows only at status
 * 10. Row and delete taps are passed by position to the listener set through
 * setOnItemClickListener.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Car disposal rows: type, state, cars, reason and time; a draft (status 10) can be deleted.
 */
public class CarHandleListAdapter extends BaseRecyclerAdapter<CarHandleBean> {
    private OnItemClickListener onItemClickListener;

    public CarHandleListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_handle_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarHandleBean bean) {
        // A null car list gives no plates, so the row reads 处置车辆: with nothing after it. Two cars
        // with plates A and B read 处置车辆: A、B.
        List<String> plates = new ArrayList<>();
        if (bean.getCars() != null) {
            for (CarManagerBean car : bean.getCars()) {
                plates.add(car.getLicenseNumber());
            }
        }
        holder.setText(R.id.tv_title, bean.getApplyHandlerTypeName());
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(bean.getInstanceStatus()));
        holder.setText(R.id.tv_car, "处置车辆: " + TextUtils.join("、", plates));
        holder.setText(R.id.tv_remark, bean.getReason());
        holder.setText(R.id.tv_time, bean.getCreateTime());
        // Status 10 is the same draft check the list screen uses to open a row editable.
        holder.getView(R.id.tv_delete).setVisibility(bean.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);
        // Taps made before a listener is set are ignored.
        holder.setClickListener(R.id.ll_container, v -> {
            if (onItemClickListener != null) {
                // The position is captured at bind time; the activity looks the bean up by it.
                onItemClickListener.onDetailClicked(position);
            }
        });
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the list screen. Both callbacks take the adapter position.
     */
    public interface OnItemClickListener {
        void onDetailClicked(int position);

        void onDelete(int position);
    }
}
