package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.util.GlideUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the forms: up to nine pictures (or the given max), each with a delete mark
 * while isDel, and a trailing "add" cell (isAdded) while there is room. Pictures from the server
 * carry their id in cutPath.
 */
public class CommonImageAdapter extends BaseRecyclerAdapter<LocalMedia> {
    private final int max;
    private static final int TYPE_ADD = 1;

    public boolean isAdded;
    public boolean isDel = true;
    private OnDelete onDelete;

    public interface OnDelete {
        /**
         * Called before the picture at position leaves the list.
         */
        void onDelete(int position);
    }

    public CommonImageAdapter(Context context) {
        this(context, 9);
    }

    /**
     * A grid that takes at most max pictures.
     */
    public CommonImageAdapter(Context context, int max) {
        super(context, null);
        this.max = max;
    }

    /**
     * Shows pictures already on the server: the URL as path and compress path, the image id in
     * cutPath (the mark of an uploaded picture, and its delete id).
     */
    public void showServerImages(List<ImageBean> images) {
        List<LocalMedia> list = new ArrayList<>();
        for (ImageBean image : images) {
            LocalMedia media = new LocalMedia();
            media.setPath(image.getUrl());
            media.setCompressPath(image.getUrl());
            media.setCutPath(image.getId());
            list.add(media);
        }
        update(list);
        postChange();
    }

    public void setOnDelete(OnDelete onDelete) {
        this.onDelete = onDelete;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        isAdded = isDel && count < max;
        return isAdded ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getDataSet().size() ? TYPE_ADD : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalMedia item) {
        String path = item.getCompressPath() != null ? item.getCompressPath() : item.getPath();
        GlideUtils.loadNineImage(getmContext(), holder.getImageView(R.id.iv_image), path);
        holder.setVisibility(R.id.tv_delete, isDel ? View.VISIBLE : View.GONE);
        holder.setClickListener(R.id.tv_delete, v -> {
            int index = holder.getLayoutPosition();
            if (onDelete != null) {
                onDelete.onDelete(index);
            }
            removeItem(index);
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == TYPE_ADD ? R.layout.item_common_image_add : R.layout.item_common_image;
    }
}
