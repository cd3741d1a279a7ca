/*
 * Binds each DispatchPersonBean into an item_dispatch_person row, filling the text fields from
 * HTML-formatted string resources and bean fields. Row taps and delete taps are forwarded by
 * adapter position to the single listener set through setOnItemClickListener.
 */
package cn.weldarex.busmanager.ui.dispatch.person.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class PersonListAdapter extends BaseRecyclerAdapter<DispatchPersonBean> {

    private OnItemClickListener onItemClickListener;

    protected PersonListAdapter(Context mContext) {
        // The adapter starts with null data.
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DispatchPersonBean item) {
        // The resource is formatted with the initiator name and unit name and then parsed as HTML,
        // so markup in the string resource renders in the title.
        holder.setText(R.id.tv_title, Html.fromHtml(getmContext().getString(R.string.activity_emergency_apply_user, item.getInitiatorName(), item.getInitiatorUnitName())));
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_company, item.getCompanyName());
        holder.setText(R.id.tv_remark, item.getReason());
        holder.setText(R.id.tv_user_name, Html.fromHtml(getmContext().getString(R.string.task_todo, item.getInitiatorName())));
        holder.setText(R.id.tv_status, LocalVo.getLeaveStatusType(item.getInstanceStatus()));
        TextView deleteTv = holder.getTextView(R.id.tv_delete);
        // The delete link is shown only for status 10. Otherwise it is GONE and takes up no space
        // in the row.
        deleteTv.setVisibility(item.getInstanceStatus() == 10 ? View.VISIBLE : View.GONE);

        // The listener is checked when the tap happens, not at bind time, so it may be set after
        // binding. Taps made while no listener is set are ignored.
        holder.setClickListener(R.id.ll_container, v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onDetailClicked(position);
            }
        });

        // The position passed on is the one captured when this row was bound.
        deleteTv.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_dispatch_person;
    }

    public interface OnItemClickListener {

        void onDetailClicked(int position);
        void onDelete(int position);
    }
}
