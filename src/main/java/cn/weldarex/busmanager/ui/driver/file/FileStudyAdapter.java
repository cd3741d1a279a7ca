/*
 * Fills each file-study row with its title, a type label, its size, and a status view that is
 * enabled only for studied items.
 */
package cn.weldarex.busmanager.ui.driver.file;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.DriverFileStudyBean;

public class FileStudyAdapter extends BaseRecyclerAdapter<DriverFileStudyBean> {

    protected FileStudyAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DriverFileStudyBean item) {
        holder.setText(R.id.tv_title, item.getFileTitle());
        // Type 1 is labeled as an article and any other value as a video.
        holder.setText(R.id.tv_type, item.getFileType() == 1 ? "文章" : "视频");
        holder.setText(R.id.tv_size, "文件大小: " + item.getSize());
        // The studied state is shown only through the view's enabled flag, not through its text.
        holder.getTextView(R.id.tv_status).setEnabled(item.isStudied());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_driver_file_study;
    }
}
