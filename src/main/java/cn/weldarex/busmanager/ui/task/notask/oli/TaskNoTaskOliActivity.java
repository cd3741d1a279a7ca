/*
 * Shows one no-task refuelling record. getPresenter creates a TaskNoTaskOliPresenter and passes
 * this activity as both the view and the result callback. initInfo fills the labels from the bean
 * and requests images only when a refuelling time exists; the images come back in
 * loadImagesSuccess as a read-only grid. Menu items, indexed into butList, either open an edit
 * screen with the bean or confirm and then end the record. endSuccess sets RESULT_OK and leaves
 * the screen.
 */
package cn.weldarex.busmanager.ui.task.notask.oli;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.edit.NoTaskOliEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.notask.oli.OperaNoTaskOliEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TaskNoTaskOliActivity extends BaseTaskActivity<CarOliRecordBean> implements TaskNoTaskOliPresenter.OnNoTaskPresenterResult {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.ly_detail)
    LinearLayout lyDetail;
    @BindView(R.id.tv_oli_price)
    UITDEditView mTvOliPrice;
    @BindView(R.id.tv_oli_company)
    UITDEditView mTvOliCompany;
    @BindView(R.id.tv_oli_address)
    UITDEditView mTvOliAddress;
    @BindView(R.id.tv_oli_time)
    UITDLabelView mTvOliTime;
    @BindView(R.id.tv_oli_type)
    UITDLabelView mTvOliType;
    @BindView(R.id.tv_oli_price_type)
    UITDLabelView mTvPriceType;
    @BindView(R.id.ly_oli_price_type)
    LinearLayout lyOliPriceType;
    @BindView(R.id.tv_oli_num)
    UITDEditView mTvOliNum;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;

    /**
     * Created anew on each loadImagesSuccess call. It stays null until images arrive.
     */
    CommonImageAdapter mAdapter;

    /**
     * Assigned in getPresenter. initInfo and the menu handler use it, so getPresenter must have
     * run first.
     */
    private TaskNoTaskOliPresenter mPresenter;
    /**
     * Stored by initInfo so that menu actions can pass it to the edit screens and use its id for
     * end. It is null before initInfo.
     */
    private CarOliRecordBean carBean;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Only the toolbar is set up here. Record data arrives later through initInfo.
        initToolbar(mToolbar);
    }

    @Override
    public void initInfo(boolean isEditable, CarOliRecordBean bean) {
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        carBean = bean;
        mTvCarNumber.setText(bean.getLicenseNumber(), isEditable);
        mTvCarColor.setText(bean.getLicenseColorName(), isEditable);
        // An empty refuelling time means no refuelling has been entered. The detail section then
        // keeps its layout visibility and no image request is sent.
        if (!TextUtils.isEmpty(bean.getRefuelingTime())) {
            lyDetail.setVisibility(View.VISIBLE);
            mTvOliTime.setText(bean.getRefuelingTime(), false);
            int operateType = bean.getOperateType();
            // operateType 1 shows 油卡 and any other value shows 现金. With 2 the price row is shown
            // and amount, company, address, oil type and volume are filled. With 3 the label reads
            // 现金, but the row stays hidden and the fields are left unset.
            mTvPriceType.setText(operateType == 1 ? "油卡" : "现金", false);
            lyOliPriceType.setVisibility(operateType == 2 ? View.VISIBLE : View.GONE);
            if (operateType == 2) {
                mTvOliPrice.setText(bean.getAmount(), false);
                mTvOliCompany.setText(bean.getCompany(), false);
                mTvOliAddress.setText(bean.getAddress(), false);
                mTvOliType.setText(bean.getOilTypeName(), false);
                mTvOliNum.setText(bean.getFuelVolume(), false);
            }
            mTvPrompt.setText(bean.getRemark(), false);

            // Images are keyed by the record id, not by the instance id queried above.
            mPresenter.loadImages(mContext, bean.getId());
        }
    }

    @Override
    public BaseTaskPresenter<CarOliRecordBean> getPresenter() {
        mPresenter = new TaskNoTaskOliPresenter(this, this);
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item id doubles as the index into butList. Ids at or past its size fall through
        // to the super call only.
        if (item.getItemId() < butList.size()) {
            String status = butList.get(item.getItemId()).getString();
            new Params("taskId", todoBean.getId()).put("approvalStatus", status);

            if ("no_task_add_oil_input_finish".equals(status)) {// 录入单据
                ActivityUtility.switchTo(this, NoTaskOliEditActivity.class, new Params("bean", carBean), 0x111);

            } else if ("no_task_add_oil_input_data".equals(status)) {// 补录单据
                ActivityUtility.switchTo(this, OperaNoTaskOliEditActivity.class, new Params("bean", carBean), 0x111);

            } else if ("no_task_add_oil_finish".equals(status)) {// 结束无任务加油
                // Ending waits for the user to confirm in the dialog. A successful end then
                // arrives in endSuccess.
                ActivityUtility.showDialog(mContext, "确认结束无任务加油吗?", (dialog, which) -> {
                    mPresenter.end(mContext, carBean.getId());
                });
            }
        }
        // Always reached, so the base class also sees items this method has already handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_no_task_car_oli;
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> url) {
        // The adapter, its three-column grid and the click listener are rebuilt on every call.
        mAdapter = new CommonImageAdapter(this);

        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, the position equal to the data size is the extra cell after the
            // images, and it opens the picker capped at 9. For example, with 4 images, position 4
            // opens the picker and positions 0 to 3 open the viewer.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                // switch to select images
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        // A null list leaves the new adapter without data.
        if (url != null) {
            List<LocalMedia> selectList = new ArrayList<>();
            for (ImageBean imageBean : url) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imageBean.getUrl());
                localMedia.setCompressPath(imageBean.getUrl());
                // The path fields both hold the image URL, while the cut path holds the image id.
                localMedia.setCutPath(imageBean.getId());
                selectList.add(localMedia);
            }
            // Deletion is turned off so that the images are display-only here.
            mAdapter.isDel = false;
            mAdapter.update(selectList);
            mAdapter.postChange();
        }
    }

    @Override
    public void endSuccess() {
        // The success text goes through showError. RESULT_OK is set before onBackPressed so that
        // it reaches the calling screen.
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }
}
