/*
 * Shows POI search results with their title and snippet, and shows the img_check image only on the
 * row held in check.
 */
package cn.weldarex.busmanager.ui.common.mapaddress;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;

import com.amap.api.services.core.PoiItem;

public class MapAddressAdapter extends BaseRecyclerAdapter<PoiItem> {
    /**
     * Data index of the checked row, or -1 for none. It takes effect only when rows rebind, so
     * callers call postChange after setCheck.
     */
    private int check = -1;

    protected MapAddressAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, PoiItem poiItem) {
        holder.setText(R.id.text_address, poiItem.getTitle());
        holder.setText(R.id.text_address_descript, poiItem.getSnippet());
        // Compares the bound position with check, so check must be a data index and not the list's
        // click position.
        holder.getView(R.id.img_check).setVisibility(position == check ? View.VISIBLE : View.GONE);
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_map_address;
    }
}
