/*
 * Binds each `DriverBean` to a driver row and routes two click targets, the whole row and the
 * update button, to one listener. `DriverManagerActivity` is that listener.
 */
package cn.weldarex.busmanager.ui.driver.info.list;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.DriverBean;

public class DriverManagerAdapter extends BaseRecyclerAdapter<DriverBean> {

    private OnItemClickListener onItemClickListener;

    protected DriverManagerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_driver_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DriverBean data) {
        holder.setText(R.id.text_name, data.getName());
        // A sex value of 1 shows the male icon; any other value shows the female icon.
        holder.setBackground(R.id.img_sex, data.getSex() == 1 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_woman);

        holder.setText(R.id.text_driver_type, "准驾类型: " + data.getDrivingTypeName());
        holder.setText(R.id.text_phone, "联系电话: " + data.getPhone());
        holder.setText(R.id.text_address, data.getCompany());

        TextView status = holder.getTextView(R.id.text_status);
        // Status 1 is drawn blue and every other status red. The empty-string concatenation turns
        // the status name into a `String`, so a null name shows as "null".
        status.setTextColor(getmContext().getResources().getColor(data.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        status.setText(data.getStatusName() + "");

        // The lambdas keep the position from bind time. Clicks are ignored while no listener is
        // set.
        holder.setClickListener(R.id.ll_container, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailClicked(position);
            }
        });

        holder.setClickListener(R.id.tv_update, v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUpdate(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Row-level callbacks, each given the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onDetailClicked(int position);
        void onUpdate(int position);
    }
}
