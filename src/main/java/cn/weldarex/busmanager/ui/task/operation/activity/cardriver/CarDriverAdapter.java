package cn.weldarex.busmanager.ui.task.operation.activity.cardriver;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarDriverBean;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Lists the dispatched car + driver pairs; the list starts with no data.
 */
public class CarDriverAdapter extends BaseRecyclerAdapter<CarDriverBean> {
    private boolean isDelete = true;

    public CarDriverAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_driver;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarDriverBean bean) {
        holder.setText(R.id.text_car, bean.getLicenseNumber());
        holder.setText(R.id.text_car_driver, bean.getDriverName());
        holder.getView(R.id.fragment_del).setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.getTextView(R.id.text_del).setOnClickListener(view -> new MaterialDialog.Builder(getmContext())
                .title("删除提醒")
                .content("确定删除" + bean.getLicenseNumber() + "吗?")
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
}
