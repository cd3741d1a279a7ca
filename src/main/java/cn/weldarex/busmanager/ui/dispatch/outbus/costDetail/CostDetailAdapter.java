/*
 * A grid adapter that shows each LocalVo as an icon and a label on a rounded tile. The tile colour
 * cycles through four colours by position.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.costDetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * 用车消费记录
 **/

public class CostDetailAdapter extends BaseRecyclerAdapter<LocalVo> {
    /**
     * Four colours, applied in turn by position modulo four.
     */
    private String[] colors = {"#61ccff", "#fc906e", "#94e59c", "#eeadff"};

    public CostDetailAdapter(Context context) {
        // Starts with no data; the activity fills it afterwards through update().
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_navigation;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo bean) {
        holder.setBackground(R.id.image_icon, bean.getDrawableId());
        holder.setText(R.id.tv_name, bean.getString());
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ly_car_detail);
        // The cast only works if the tile layout's background is a GradientDrawable shape.
        GradientDrawable background = (GradientDrawable) linearLayout.getBackground();
        // Position 5 gives 5 % 4 = 1, so that tile gets "#fc906e". Tiles four positions apart
        // share a colour.
        background.setColor(Color.parseColor(colors[position % 4]));
    }

}
