/*
 * Shows each vehicle type as a row with its name and a count followed by 辆. While deletion is
 * enabled, each row also shows a delete area. Tapping delete opens a confirmation dialog, and
 * confirming it removes that row's item and calls postChange. setDelete toggles the delete area,
 * but only for rows bound after the call.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.UseCarTypeBean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Description:用车类型adapter
 */

public class CarTypeAdapter extends BaseRecyclerAdapter<UseCarTypeBean> {
    //是否可编辑(删除)
    private boolean isDelete = true;

    public CarTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, UseCarTypeBean model) {
        holder.setText(R.id.text_car_type, model.getCarTypeName());
        holder.setText(R.id.text_car_num, model.getCarNum() + " 辆");
        holder.getView(R.id.fragment_del).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        // The listener is set on text_del while visibility is set on fragment_del; the position
        // captured at bind time is the one removed when the dialog is confirmed.
        holder.getTextView(R.id.text_del).setOnClickListener(v ->
                new MaterialDialog.Builder(getmContext())
                        .title("删除提醒")
                        .content("确定删除" + model.getCarTypeName() + "吗?")
                        .negativeText("算了")
                        .positiveText("删除")
                        .onPositive((dialog, which) -> {
                            remove(position);
                            postChange();
                        })
                        .build().show());
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_use_car_type;
    }
}
