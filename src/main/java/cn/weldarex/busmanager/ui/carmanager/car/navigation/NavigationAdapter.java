/*
 * Binds each LocalVo menu row to a grid cell, setting its icon, its title, and a background tint
 * that cycles through four colours.
 */
package cn.weldarex.busmanager.ui.carmanager.car.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;

public class NavigationAdapter extends BaseRecyclerAdapter<LocalVo> {

    private String[] colors = {"#61ccff","#fc906e","#94e59c","#eeadff"};

    public NavigationAdapter(Context context) {
        // No rows are given here; CarNavigationActivity supplies them later through update().
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo bean) {
        holder.setBackground(R.id.image_icon,bean.getDrawableId());
        holder.setText(R.id.tv_name,bean.getString());
        LinearLayout view = (LinearLayout) holder.getView(R.id.ly_car_detail);
        // The ly_car_detail view must be a LinearLayout whose background is a GradientDrawable, or
        // these casts throw ClassCastException.
        GradientDrawable background = (GradientDrawable) view.getBackground();
        // The colour repeats every four cells: position 5 gives 5 % 4 = 1, which selects
        // "#fc906e".
        background.setColor(Color.parseColor(colors[position%4]));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_navigation;
    }
}
