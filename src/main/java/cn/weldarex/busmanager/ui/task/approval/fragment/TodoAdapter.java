package cn.weldarex.busmanager.ui.task.approval.fragment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ToDoTaskBean;

public class TodoAdapter extends BaseRecyclerAdapter<ToDoTaskBean> {

    protected TodoAdapter(Context mContext) {
        // Starts with no data; the fragment supplies rows later through update or add.
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_task_todo;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ToDoTaskBean item) {
        holder.setText(R.id.tv_title, item.getProcIns().getName());
        holder.setText(R.id.tv_s_time, "发起时间: " + item.getProcIns().getFormatStartTime());
        holder.setText(R.id.tv_e_time, "接收时间: " + item.getFormatCreateTime());
        holder.setText(R.id.tv_type, "待办类型: " + item.getProcIns().getProcDef().getName());
        holder.setText(R.id.tv_company, "单位名称: " + item.getProcIns().getStartUserOrgName());
        // The starter's name is inserted into the task_todo string resource and the result is
        // parsed as HTML, so markup in that resource styles the name.
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.task_todo, item.getProcIns().getStartUserName())));
        TextView mTvStartTime = holder.getTextView(R.id.tv_use_car_s_time);
        TextView mTvEndTime = holder.getTextView(R.id.tv_use_car_e_time);
        // Both lines show only when the start and end times are both non-empty; otherwise both are
        // hidden, which also resets a recycled row that showed them before.
        if (!TextUtils.isEmpty(item.getProcIns().getStartTime()) && !TextUtils.isEmpty(item.getProcIns().getEndTime())) {
            mTvStartTime.setVisibility(View.VISIBLE);
            mTvStartTime.setText("用车开始时间: " + item.getProcIns().getStartTime());
            mTvEndTime.setVisibility(View.VISIBLE);
            mTvEndTime.setText("用车结束时间: " + item.getProcIns().getEndTime());
        } else {
            mTvStartTime.setVisibility(View.GONE);
            mTvEndTime.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_status, item.getName());
    }
}
