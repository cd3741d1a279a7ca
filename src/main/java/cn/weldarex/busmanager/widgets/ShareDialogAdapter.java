/*
 * Binds each LocalVo of the bottom popup to one text row, with the same layout for every row and
 * the item's getString as its label.
 */
package cn.weldarex.busmanager.widgets;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * The rows of the bottom popup (camera / album / cancel, male / female / cancel).
 */
public class ShareDialogAdapter extends BaseRecyclerAdapter<LocalVo> {

    public ShareDialogAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        holder.setText(R.id.tv_share_item, item.getString());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // All rows share one view type, so viewType is ignored.
        return R.layout.item_share_dialog;
    }
}
