package cn.weldarex.busmanager.ui.common;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.TaskInstanceBean;

/**
 * The approval trail of a request's process instance: one row per handled step.
 */
public class TaskInstanceAdapter extends BaseRecyclerAdapter<TaskInstanceBean> {

    /**
     * @param instanceId the process instance the rows belong to
     */
    public TaskInstanceAdapter(Context context, String instanceId) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TaskInstanceBean item) {
        holder.setText(R.id.tv_task_name, item.getTaskName());
        holder.setText(R.id.tv_task_user, item.getAssigneeName() + "  " + (item.getResult() == null ? "" : item.getResult()));
        holder.setText(R.id.tv_task_time, item.getTime());
        holder.setText(R.id.tv_task_comment, item.getComment() == null ? "" : item.getComment());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_task_instance;
    }
}
