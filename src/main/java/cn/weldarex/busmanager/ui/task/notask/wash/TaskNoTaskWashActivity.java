/*
 * Shows one no-task car wash record read-only and runs its workflow buttons. The base activity
 * supplies the record through initInfo. That method fills the plate fields and asks the presenter
 * for the instance. Only when a wash time exists does it reveal the detail block and request the
 * photos. The presenter answers through the two callbacks of OnNoTaskPresenterResult:
 * loadImagesSuccess fills a three-column photo grid, and endSuccess closes the screen with
 * RESULT_OK. Menu item ids map onto butList entries and either open an edit screen with the record
 * or confirm and end the wash.
 */
package cn.weldarex.busmanager.ui.task.notask.wash;

import android.app.Activity;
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
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.edit.NoTaskWashEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.notask.wash.OperaNoTaskWashEditActivity;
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
 * Acts both as the base task view for CarWashBean and as the listener the presenter calls back;
 * the presenter is built with this activity in both roles.
 */
public class TaskNoTaskWashActivity extends BaseTaskActivity<CarWashBean> implements TaskNoTaskWashPresenter.OnNoTaskPresenterResult {

    @BindView(R.id.common_toolbar) Toolbar mToolbar;
    @BindView(R.id.tv_car_number) UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color) UITDLabelView mTvCarColor;
    @BindView(R.id.tv_wash_time) UITDLabelView mTvWashTime;
    @BindView(R.id.ly_detail) LinearLayout lyDetail;
    @BindView(R.id.tv_wash_company) UITDEditView mTvWashCompany;
    @BindView(R.id.tv_wash_address) UITDEditView mTvWashAddress;
    @BindView(R.id.tv_wash_price) UITDEditView mTvWashPrice;
    @BindView(R.id.tv_prompt) UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image) RecyclerView mRecycler;
    @BindView(R.id.tv_wash_type) UITDLabelView mTvWashType;
    @BindView(R.id.tv_wash_company_appointed) UITDLabelView mTvWashCompanyAppointed;
    @BindView(R.id.tv_wash_address_appointed) UITDEditView mTvWashAddressAppointed;

    /**
     * Set only by getPresenter; initInfo and the finish dialog call through it, so getPresenter
     * must have run before either.
     */
    private TaskNoTaskWashPresenter mPresenter;
    CommonImageAdapter mAdapter;
    /**
     * Record last passed to initInfo; it stays null until then, and the menu handler hands it to
     * the edit screens and to end.
     */
    private CarWashBean carBean;

    @Override
    public int getLayout() {
        return R.layout.activity_task_no_task_car_wash;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState)  {
        initToolbar(mToolbar);
    }

    /**
     * The instance query goes out before anything else, whatever the record holds. The plate
     * labels take the editable flag, but every detail field is written with false. With a null or
     * empty wash time the detail block is left as it is and no photo request is made, so
     * loadImagesSuccess is never called.
     */
    @Override
    public void initInfo(boolean editable, CarWashBean carWashBean) {
        mPresenter.queryInstance(mContext, carWashBean.getInstanceId());
        carBean = carWashBean;
        mTvCarNumber.setText(carWashBean.getLicenseNumber(), editable);
        mTvCarColor.setText(carWashBean.getLicenseColorName(), editable);
        if (!TextUtils.isEmpty(carWashBean.getRefuelingTime())) {
            lyDetail.setVisibility(View.VISIBLE);
            mTvWashTime.setText(carWashBean.getRefuelingTime(), false);
            // Type 1 selects the appointed company and address views; any other value, such as 0
            // or 2, selects the free-form pair, so the pair made visible is the same pair filled
            // in below.
            int washType = carWashBean.getWashType();
            initWashType(washType);
            mTvWashType.setText((washType == 1 ? "定点洗车" : "非定点洗车"), false);
            if (washType == 1) {
                mTvWashCompanyAppointed.setText(carWashBean.getCompany(), false);
                mTvWashAddressAppointed.setText(carWashBean.getAddress(), false);
            } else {
                mTvWashCompany.setText(carWashBean.getCompany(), false);
                mTvWashAddress.setText(carWashBean.getAddress(), false);
            }
            mTvWashPrice.setText(carWashBean.getAmount(), false);
            mTvPrompt.setText(carWashBean.getRemark(), false);
            // Keyed by the record id, not the instance id queried at the top.
            mPresenter.loadImages(mContext, carWashBean.getId());
        }
    }

    /**
     * Shows exactly one of the two company/address pairs and hides the other with GONE so it takes
     * no space.
     */
    private void initWashType(int washType) {
        if (washType == 1) {
            mTvWashCompany.setVisibility(View.GONE);
            mTvWashAddress.setVisibility(View.GONE);
            mTvWashCompanyAppointed.setVisibility(View.VISIBLE);
            mTvWashAddressAppointed.setVisibility(View.VISIBLE);
        } else {
            mTvWashCompany.setVisibility(View.VISIBLE);
            mTvWashAddress.setVisibility(View.VISIBLE);
            mTvWashCompanyAppointed.setVisibility(View.GONE);
            mTvWashAddressAppointed.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseTaskPresenter<CarWashBean> getPresenter() {
        // Assigns the field as a side effect; calling this again replaces the presenter that the
        // rest of the activity uses.
        return mPresenter = new TaskNoTaskWashPresenter(this, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids are indices into butList; an id at or past its size matches no button and
        // falls through to the default handling.
        if (item.getItemId() < butList.size()) {
            String buttonName = butList.get(item.getItemId()).getString();
            new Params("taskId", todoBean.getId()).put("approvalStatus", buttonName);
            // Both edit screens get the same record under "bean" and request code 273, so a result
            // from either comes back under the same code.
            if ("no_task_wash_input_finish".equals(buttonName)) {
                ActivityUtility.switchTo(this, NoTaskWashEditActivity.class, new Params("bean", carBean), 273);
            } else if ("no_task_wash_input_data".equals(buttonName)) {
                //编辑录入
                ActivityUtility.switchTo(this, OperaNoTaskWashEditActivity.class, new Params("bean", carBean), 273);
            }else if ("no_task_wash_finish".equals(buttonName)) {
                //结束
                ActivityUtility.showDialog(mContext, "确认结束无任务洗车吗?", (dialog, which)-> {
                    // Runs only after the user confirms; success returns through endSuccess.
                    mPresenter.end(mContext, carBean.getId());
                });
            }
        }
        // Reached for every item, handled or not, so the base class still sees each selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> imgs) {
        // A new adapter is made on every call, dropping any earlier grid state.
        mAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // the trailing "add" cell opens the picker, any other cell the preview
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(TaskNoTaskWashActivity.this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(TaskNoTaskWashActivity.this, position, mAdapter.getDataSet());
            }
        });
        // A null list leaves the grid attached but empty.
        if (imgs != null) {
            List<LocalMedia> images = new ArrayList<>();
            // Each server image keeps its URL as both path and compress path and its id in the cut
            // path field, so the id stays with the list handed to the preview and picker.
            for (ImageBean url : imgs) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url.getUrl());
                localMedia.setCompressPath(url.getUrl());
                localMedia.setCutPath(url.getId());
                images.add(localMedia);
            }
            // Deletion is switched off before the list is pushed to the adapter.
            mAdapter.isDel = false;
            mAdapter.update(images);
            mAdapter.postChange();
        }
    }

    @Override
    public void endSuccess() {
        showError("操作成功 ✅");
        // RESULT_OK is set before going back so the caller receives it when this screen closes.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }
}
