/*
 * Lists DictionBean items by their value, and each row has a delete control whose visibility
 * follows one shared flag. Tapping delete opens a confirmation dialog, and only the positive
 * button passes the row position to the registered listener.
 */
package cn.weldarex.busmanager.ui.user.applyrole.edit;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.DictionBean;

import com.afollestad.materialdialogs.MaterialDialog;

public class ApplyRoleAdapter extends BaseRecyclerAdapter<DictionBean> {

    /**
     * Applies to every row; it is read in bindData, so rows that are already bound keep their old
     * visibility until they are bound again.
     */
    private boolean isDelete = true;

    public ApplyRoleAdapter( Context context) {
        super(context,null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DictionBean item) {
        holder.setText(R.id.text_name, item.getValue());
        holder.getView(R.id.fragment_del).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        // The click listener is set on text_del, while visibility is controlled on the
        // fragment_del container around it.
        holder.getTextView(R.id.text_del).setOnClickListener(v -> new MaterialDialog.Builder(getmContext())
                .title("删除提醒")
                .content("确定删除" + item.getValue() + "吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> {
                    // With no listener registered, confirming the dialog does nothing.
                    if (onItemClickListener != null) {
                        // The position is the one captured when this row was bound.
                        onItemClickListener.onDelete(position);
                    }
                })
                .build().show());
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_apply_role_choose;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * This can be set after rows are bound, because the field is read only when a deletion is
     * confirmed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onDelete(int pos);
    }

}
