/*
 * Shows the repair items of a car repair record. Each row has the group name, the price formatted
 * through the price string resource, and a remark taken from getGroupCodeDesc. The isDelete flag,
 * set by setDelete, decides whether each row's delete area shows. Tapping the delete text opens a
 * confirmation dialog, and confirming removes that entry from the adapter.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarHandelAdapter extends BaseRecyclerAdapter<CarRepairDetailBean> {
    private boolean isDelete = false;

    public CarHandelAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_repair_handel;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairDetailBean carRepairHandelBean) {
        holder.setText(R.id.text_name, carRepairHandelBean.getGroupName());
        holder.setText(R.id.text_price, getmContext().getString(R.string.price, carRepairHandelBean.getPrice()));
        holder.setText(R.id.tv_remark, "备注: " + carRepairHandelBean.getGroupCodeDesc());
        holder.getView(R.id.fragment_del).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.text_del).setOnClickListener(v -> new MaterialDialog.Builder(getmContext())
                .title("删除提醒")
                .content("确定删除" + carRepairHandelBean.getGroupName() + "吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> {
                    // Removes the entry at the position captured when this row was bound, then
                    // calls postChange.
                    remove(position);
                    postChange();
                })
                .build()
                .show());
    }

    /**
     * Only stores the flag. Rows already on screen keep their current delete visibility until they
     * are bound again.
     */
    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
