/*
 * Lists a vehicle's picture groups, one row per CarImage, showing the group's type name above a
 * three-column grid of its image URLs. Each bind builds a fresh CommonImageAdapter for the row's
 * nested RecyclerView, so a recycled row never keeps the previous group's images. Tapping an image
 * opens the image detail screen at that position, with the row's full picture list.
 */
package cn.weldarex.busmanager.ui.carmanager.car.detail;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 附件适配器
 */
public class FileAdapter extends BaseRecyclerAdapter<CarManagerBean.CarImage> {
    /**
     * Starts with no data set; CarDetailActivity fills it through update once the picture request
     * succeeds.
     */
    public FileAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarManagerBean.CarImage item) {
        holder.setText(R.id.tv_file_title, item.getTypeName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_file_detail);
        CommonImageAdapter commonImageAdapter = new CommonImageAdapter(getmContext());
        commonImageAdapter.isDel = false;
        recyclerView.setLayoutManager(new GridLayoutManager(getmContext(), 3));
        recyclerView.setAdapter(commonImageAdapter);
        List<LocalMedia> picList = new ArrayList<>();
        // A group with a null URL list gets an empty grid. Each URL is set as both the path and
        // the compress path of its LocalMedia.
        if (item.getUrlList() != null) {
            for (String url : item.getUrlList()) {
                LocalMedia localMedia =new LocalMedia();
                localMedia.setCompressPath(url);
                localMedia.setPath(url);
                picList.add(localMedia);
            }
        }
        commonImageAdapter.update(picList);
        commonImageAdapter.postChange();

        // The Activity cast needs the context given to the constructor to be an Activity;
        // otherwise a tap throws ClassCastException.
        commonImageAdapter.setOnItemClickListener((view, pos) -> ActivityUtility.switchToImgDetail((Activity) getmContext(), pos, commonImageAdapter.getDataSet()));

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_file_adapter;
    }
}
