/*
 * Shows a grid of inspection items, one checkbox per LocalVo. Each item's value holds its state:
 * "1" for checked and "2" for unchecked. Toggling a box writes straight into the item, and the
 * edit screen later reads those values.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarCheckContentAdapter extends BaseRecyclerAdapter<LocalVo> {

    protected CarCheckContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_check_content;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        holder.setText(R.id.tv_title, item.getString());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_content);
        // An empty value defaults to "1", so unset items start checked and are submitted as "1".
        if(TextUtils.isEmpty(item.getValue())) {
            item.setValue("1");
        }
        // Recycled holders still carry the previous item's listener, and setChecked would
        // otherwise fire it and overwrite that other item's value.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getValue().equals("1"));
        // Unchecking stores "2", not an empty string, so a later rebind does not reset the item to
        // checked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.setValue(isChecked ? "1" : "2"));
    }
}
