/*
 * Lists the vehicles added to an enterprise activity order, with one row per
 * EnterpriseCarDriverBean showing plate, fee and driver name. The isDelete flag shows or hides
 * each row's delete control. Tapping that control asks for confirmation in a dialog before the row
 * is removed from the adapter's data.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.EnterpriseCarDriverBean;

import com.afollestad.materialdialogs.MaterialDialog;

public class EnterpriseCarDriverAdapter extends BaseRecyclerAdapter<EnterpriseCarDriverBean> {
    private boolean isDelete = true;

    public EnterpriseCarDriverAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_driver;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, EnterpriseCarDriverBean bean) {
        holder.setText(R.id.text_car, bean.getLicenseNumber());
        // The fee string is shown with 元 appended, so a fee of 200 reads 200元.
        holder.setText(R.id.text_car_type, bean.getFee() + "元");
        holder.setText(R.id.text_car_driver, bean.getDriverName());
        // The flag is read here at bind time, so setDelete only affects rows bound after it is
        // called.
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
