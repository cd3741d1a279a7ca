package cn.weldarex.busmanager.ui.common;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.PassengerBean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Description: 乘车人 adapter; rows can be deleted unless setDelete(false).
 */
public class UseCarUserAdapter extends BaseRecyclerAdapter<PassengerBean> {
    private boolean isDelete = true;

    public UseCarUserAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, PassengerBean model) {
        holder.setText(R.id.text_user_name, model.getPassengerName());
        holder.setText(R.id.text_user_phone, model.getPassengerPhone());
        holder.setText(R.id.text_user_unit, model.getPassengerUnitName());
        holder.getView(R.id.text_del).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.text_del, v ->
                new MaterialDialog.Builder(getmContext())
                        .title("删除提醒")
                        .content("确定删除" + model.getPassengerName() + "吗?")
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
        return R.layout.item_use_car_user;
    }
}
