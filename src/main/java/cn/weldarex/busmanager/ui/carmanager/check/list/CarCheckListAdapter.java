/*
 * Draws each car check record as a list row and reports row taps and delete taps to one listener
 * by adapter position. bindData fills in the plate number and its color, the vehicle unit, the
 * operator line and the log time. It shows the start time, end time and remark only when they have
 * text.
 */
package cn.weldarex.busmanager.ui.carmanager.check.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarCheckBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarCheckListAdapter extends BaseRecyclerAdapter<CarCheckBean> {

    /**
     * Callbacks receive the row position, and the receiver resolves it to an item itself, as
     * CarCheckListActivity does with getItem.
     */
    public interface OnItemClickListener {
        void onDetailClicked(int itemPosition);
        void onDelete(int deletePosition);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * The constructor is protected, so only classes in this package, such as CarCheckListActivity,
     * can create the adapter.
     */
    protected CarCheckListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final CarCheckBean item) {
        TextView tvCarNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(), tvCarNumber, getmContext());
        tvCarNumber.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_car_company, "车辆单位: " + item.getCarUnitName());
        // The operator name and operator unit code name are formatted into the string resource,
        // and the result is parsed as HTML, so the resource may carry markup such as bold or
        // colored spans.
        holder.setText(R.id.tv_user_name, Html.fromHtml(
            getmContext().getString(
                R.string.car_check_user,
                item.getOperatorName(),
                item.getOperatorUnitCodeName()
            )
        ));
        holder.setText(R.id.tv_log_time, item.getLogTime());
        // Visibility is set for every bind because row views are recycled. A row hidden for one
        // record must be shown again for a record that has a value. TextUtils.isEmpty treats both
        // null and "" as empty, so for example a null remark hides tv_remark.
        holder.getTextView(R.id.tv_s_time)
            .setVisibility(TextUtils.isEmpty(item.getStartTime()) ? View.GONE : View.VISIBLE);
        holder.getTextView(R.id.tv_e_time)
            .setVisibility(TextUtils.isEmpty(item.getEndTime()) ? View.GONE : View.VISIBLE);
        holder.getTextView(R.id.tv_remark)
            .setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_s_time, item.getStartTime());
        holder.setText(R.id.tv_e_time, item.getEndTime());
        holder.setText(R.id.tv_remark, item.getRemark());
        //点击跳转详情
        holder.setClickListener(R.id.ll_container,
            v -> {
                // The null check means taps do nothing until setOnItemClickListener has been
                // called.
                if (null != onItemClickListener) {
                    onItemClickListener.onDetailClicked(position);
                }
            });
        //删除
        holder.setClickListener(R.id.tv_delete,
            v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onDelete(position);
                }
            });
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_check_list;
    }

}
