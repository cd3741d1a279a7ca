/*
 * Lists the chosen cars by license number and colour name, with a per-row delete action that asks
 * for confirmation before removing the row. Deletion shows by default and setDelete(false) hides
 * it. The flag is read in bindData, so it must be set before rows are drawn or refreshed.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarReportingEditAdapter extends BaseRecyclerAdapter<CarManagerBean> {

    private boolean isDelete;

    public CarReportingEditAdapter(Context context) {
        super(context, null);
        // Rows can be deleted unless the activity turns this off for an existing entry.
        isDelete = true;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_report_content;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarManagerBean carManagerBean) {
        holder.setText(R.id.text_car, carManagerBean.getLicenseNumber());
        holder.setText(R.id.text_car_color, carManagerBean.getLicenseColorName());
        View view = holder.getView(R.id.fragment_del);
        // Hides or shows the whole delete area, not just its text.
        view.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        TextView textDel = holder.getTextView(R.id.text_del);
        textDel.setOnClickListener(view1 -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getmContext())
                    .title("删除提醒")
                    .content("确定删除" + carManagerBean.getLicenseNumber() + "吗?")
                    .negativeText("算了")
                    .positiveText("删除")
                    .onPositive((dialog, which) -> {
                        // Removes the row at the position captured when the row was bound, then
                        // postChange redraws the list.
                        remove(position);
                        postChange();
                    });
            MaterialDialog dialog = builder.build();
            dialog.show();
        });
    }

    /**
     * 设置是否可以删除
     * @param isDelete 是否可以删除
     */
    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
