/*
 * Shows a vehicle annual inspection that runs without a task, with the actions for its workflow.
 * initInfo fills the plate fields, and only when a check date exists does it fill the inspection
 * details and ask the presenter for images. loadImagesSuccess then builds a three-column image
 * grid. Menu keys open the edit or data-entry screens, or confirm and call the presenter's end or
 * taskEnd. endSuccess then closes the page with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.task.notask.inspection;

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
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit.NoTaskInspectionEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.notask.inspection.OperaNoTaskInspectionEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 无任务车辆年检
 * 详细数据展示
 */
public class TaskNoTaskInspectionActivity extends BaseTaskActivity<CarInspectionBean> implements TaskNoTaskInspectionPresenter.OnNoTaskPresenterResult {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.ly_detail)
    LinearLayout lyDetail;
    @BindView(R.id.tv_inspection_time)
    UITDLabelView mTvInspectionTime;
    @BindView(R.id.tv_inspection_end_time)
    UITDLabelView mTvInspectionEndTime;
    @BindView(R.id.tv_inspection_price)
    UITDEditView mTvInspectionPrice;
    @BindView(R.id.tv_inspection_address)
    UITDEditView mTvInspectionAddress;
    @BindView(R.id.tv_inspection_problem)
    UITDInputEditView mTvInspectionProblem;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;

    CommonImageAdapter mAdapter;
    private CarInspectionBean carBean;
    /**
     * Holds the same object that getPresenter returns, typed concretely for loadImages, end and
     * taskEnd; it is null until getPresenter has run.
     */
    private TaskNoTaskInspectionPresenter mPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_task_no_task_inspection;
    }

    @Override
    public BaseTaskPresenter<CarInspectionBean> getPresenter() {
        // Passing this twice makes the activity both the task view and the receiver of image and
        // end results.
        return mPresenter = new TaskNoTaskInspectionPresenter(this, this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    @Override
    public void initInfo(boolean isComplete, CarInspectionBean bean) {
        // The instance query uses the incoming bean, before carBean is replaced.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        this.carBean = bean;
        mTvCarNumber.setText(bean.getLicenseNumber(), isComplete);
        mTvCarColor.setText(bean.getLicenseColorName(), isComplete);
        // A null or empty check date leaves lyDetail at its layout default and requests no images,
        // so the grid is never set up for that record.
        if (!TextUtils.isEmpty(bean.getCheckDate())) {
            lyDetail.setVisibility(View.VISIBLE);
            // Detail fields always get false, while the plate fields follow isComplete.
            mTvInspectionTime.setText(bean.getCheckDate(), false);
            mTvInspectionEndTime.setText(bean.getEndDate(), false);
            mTvInspectionPrice.setText(bean.getCheckFee(), false);
            mTvInspectionAddress.setText(bean.getCheckAddress(), false);
            mTvInspectionProblem.setText(bean.getProblemRecode(), false);
            mTvPrompt.setText(bean.getRemarks(), false);
            mPresenter.loadImages(mContext, bean.getId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids index into butList; an id at or past its size skips every branch.
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            if ("handleOpenSubmit".equals(key)) {
                //修改申请
                ActivityUtility.switchTo(this, NoTaskInspectionEditActivity.class, new Params("bean", carBean), 273);
            } else if ("no_task_car_annualcheck_input_data".equals(key)) {
                //录入数据
                ActivityUtility.switchTo(this, OperaNoTaskInspectionEditActivity.class, new Params("bean", carBean), 273);
            } else if ("no_task_car_annualcheck_finish".equals(key)) {
                //确定结束
                ActivityUtility.showDialog(mContext, "确认结束无任务年检吗?", (dialog, which) -> {
                    mPresenter.end(mContext, carBean.getId());
                });
            } else if ("end".equals(key)) {
                //终止无任务年检
                ActivityUtility.showDialog(mContext, "确认终止无任务年检吗?", (dialog, which) -> {
                    mPresenter.taskEnd(mContext, carBean.getId(), todoBean.getId());
                });
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> beanList) {
        // Each call installs a new adapter and layout manager, replacing any earlier grid.
        mAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, the position one past the last image opens switchToImg with 9
            // and the current list; any other position opens the viewer at that index.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });
        // A null list still leaves the empty grid and its click handler installed.
        if (beanList != null) {
            List<LocalMedia> medias = new ArrayList<>();
            for (ImageBean bean : beanList) {
                LocalMedia media = new LocalMedia();
                media.setPath(bean.getUrl());
                media.setCompressPath(bean.getUrl());
                // The URL goes into both the path and the compress path, and the server image id
                // is kept in the cut path.
                media.setCutPath(bean.getId());
                medias.add(media);
            }
            mAdapter.isDel = false;
            mAdapter.update(medias);
            mAdapter.postChange();
        }
    }

    @Override
    public void endSuccess() {
        // Success is shown through showError. RESULT_OK is set before leaving so the calling
        // screen receives it.
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }
}
