/*
 * Draws each notice row from item_notice_push, filling it with the record's title, content and
 * publish time.
 */
package cn.weldarex.busmanager.ui.notice.list;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.NoticePushRecordBean;

public class NoticePushRecordAdapter extends BaseRecyclerAdapter<NoticePushRecordBean> {
    protected NoticePushRecordAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_notice_push;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, NoticePushRecordBean item) {
        // The three strings go into the row's text views exactly as parsed from the response, with
        // no formatting.
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getPubTime());
    }
}
