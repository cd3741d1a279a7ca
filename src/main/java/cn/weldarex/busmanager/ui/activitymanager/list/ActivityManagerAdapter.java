/*
 * Binds each ActivityManagerBean to an item layout and forwards taps on the row container and on
 * the delete label to a single OnItemClickListener, passing the row position.
 */
package cn.weldarex.busmanager.ui.activitymanager.list;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * 活动管理列表适配器
 */
public class ActivityManagerAdapter extends BaseRecyclerAdapter<ActivityManagerBean> {
    private OnItemClickListener onItemClickListener;

    protected ActivityManagerAdapter(Context mContext) {
        // Starts with a null data set; items are supplied later through the base adapter.
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_activity_manager;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ActivityManagerBean item) {
        holder.setText(R.id.tv_title, item.getActivityName());//设置活动名称
        holder.setText(R.id.tv_content, item.getActivityDesc());//设置活动内容
        holder.setText(R.id.tv_s_time, item.getStartDate());//设置开始时间
        holder.setText(R.id.tv_e_time, item.getEndDate());//设置结束时间
        // The raw pubType value is turned into display text by LocalVo.getPubType.
        holder.setText(R.id.tv_status, LocalVo.getPubType(item.getPubType()));//设置状态

        //绑定点击事件
        holder.setClickListener(R.id.ll_container, v -> {
            // The position captured here is the one at bind time; with no listener set, taps do
            // nothing.
            if (onItemClickListener != null) onItemClickListener.onDetailClicked(position);
        });
        //绑定删除事件
        holder.setClickListener(R.id.tv_delete, v -> {
            if (onItemClickListener != null) onItemClickListener.onDelete(position);
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the screen that owns the list; onDetailClicked handles a tap on the whole
     * row.
     */
    public interface OnItemClickListener {
        //删除
        void onDelete(int position);

        void onDetailClicked(int position);
    }
}
