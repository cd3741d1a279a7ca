/*
 * Binds local menu entries into grid cells, setting each cell's icon and label and tinting its
 * background with one of four colours chosen by position.
 */
package cn.weldarex.busmanager.ui.driver.info.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * 导航菜单适配器
 */

public class NavigationAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * The colours cycle with the position: position 5 gives 5 % 4 = 1, so it uses "#fc906e".
     */
    private String[] colors = {"#61ccff", "#fc906e", "#94e59c", "#eeadff"};

    public NavigationAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_navigation;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo data) {
        holder.setBackground(R.id.image_icon, data.getDrawableId());
        holder.setText(R.id.tv_name, data.getString());

        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ly_car_detail);
        // The container's background must be a `GradientDrawable`, or this cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) linearLayout.getBackground();

        gradientDrawable.setColor(Color.parseColor(colors[position % 4]));
    }
}
