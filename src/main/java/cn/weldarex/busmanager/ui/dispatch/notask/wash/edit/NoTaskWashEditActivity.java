/*
 * Shows a no-task wash receipt straight from the bean passed in the intent, with no detail request
 * to the server. When the wash status is 20, the fields, the time picker and a three-column image
 * grid can be edited. Submit checks the required fields, then builds multipart parameters that
 * include the locally picked images. Server images are loaded into the same grid, and the approval
 * trail fills a second list when an instance id exists. The picker result arrives in
 * onActivityResult and replaces the grid's local selection. Submit and end successes set RESULT_OK
 * and close the screen.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 无任务洗车: a wash's receipt. While the wash runs (20) it can be filled in and the wash ended;
 * otherwise it is shown read-only with its approval trail.
 */
public class NoTaskWashEditActivity extends BaseActivity<NoTaskWashEditPresenter> implements NoTaskWashEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.tv_wash_time)
    UITDLabelView mTvWashTime;
    @BindView(R.id.tv_wash_company)
    UITDEditView mTvWashCompany;
    @BindView(R.id.tv_wash_address)
    UITDEditView mTvWashAddress;
    @BindView(R.id.tv_wash_price)
    UITDEditView mTvWashPrice;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_end)
    Button btnEnd;

    /**
     * The only source for the displayed values and for the id sent with submit, end and the image
     * query.
     */
    private CarWashBean washBean;
    /**
     * Only status 20 makes the receipt editable. When it is false, onClick returns at once, so the
     * time picker, submit and end do nothing.
     */
    private boolean editable;
    /**
     * Holds both the server images and the local picks that submit uploads.
     */
    private CommonImageAdapter mAdapter;
    private TaskInstanceAdapter mInstanceAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_wash_edit;
    }

    @Override
    public NoTaskWashEditPresenter getPresenter() {
        return new NoTaskWashEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        washBean = (CarWashBean) getIntent().getSerializableExtra("bean");
        editable = washBean.getInstanceStatus() == 20;
        btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The end button also needs isDetail true, which the list sets when it opens this screen.
        btnEnd.setVisibility(editable && getIntent().getBooleanExtra("isDetail", false) ? View.VISIBLE : View.GONE);

        mAdapter = new CommonImageAdapter(this);
        mAdapter.isDel = editable;
        // Three images per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tap just past the last image hits the add cell when one is shown, and opens the
            // picker with a limit of 9. For example, with two images, position 2 opens the picker
            // while positions 0 and 1 open the viewer.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        mTvCarNumber.setText(washBean.getLicenseNumber(), false);
        mTvCarColor.setText(washBean.getLicenseColorName(), false);
        // The wash time is shown from the bean's refuelingTime field, and submit sends it back
        // under that same key.
        mTvWashTime.setText(washBean.getRefuelingTime(), editable);
        mTvWashCompany.setText(washBean.getCompany(), editable);
        mTvWashAddress.setText(washBean.getAddress(), editable);
        mTvWashPrice.setText(washBean.getAmount(), editable);
        mTvPrompt.setText(washBean.getRemark(), editable);
        // Server images are requested only when the bean already has a wash time; a wash without
        // one starts with an empty grid.
        if (!TextUtils.isEmpty(washBean.getRefuelingTime())) {
            mPresenter.loadImages(mContext, washBean.getId());
        }
        if (!TextUtils.isEmpty(washBean.getInstanceId())) {
            // The adapter is built before the query so the result callback has somewhere to put
            // the rows.
            mInstanceAdapter = new TaskInstanceAdapter(mContext, washBean.getInstanceId());
            mRvInstance.setLayoutManager(new LinearLayoutManager(this));
            mRvInstance.setAdapter(mInstanceAdapter);
            mPresenter.queryInstance(mContext, washBean.getInstanceId());
        }
    }

    @OnClick({R.id.tv_wash_time, R.id.btn_submit, R.id.btn_end})
    void onClick(View v) {
        if (!editable) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_wash_time:
                // The picker starts from the current text and writes the chosen time back into the
                // label.
                ActivityUtility.chooseTime(this, time -> mTvWashTime.setText(time), mTvWashTime.getText());
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_end:
                ActivityUtility.showDialog(mContext, "确认结束无任务洗车吗?", (dialog, which) -> mPresenter.end(mContext, washBean.getId()));
                break;
        }
    }

    private void submit() {
        // Time, company and price are required and are checked in that order; the first empty one
        // supplies its hint for the error. For example, if the time is filled but the company is
        // empty, the toast shows the company hint followed by ❌. Address and remark are optional.
        String tip = mTvWashTime.isEmpty() ? mTvWashTime.getHint()
                : mTvWashCompany.isEmpty() ? mTvWashCompany.getHint()
                : mTvWashPrice.isEmpty() ? mTvWashPrice.getHint() : "";
        if (!tip.isEmpty()) {
            showError(tip + "❌");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", washBean.getId());
        params.put("refuelingTime", mTvWashTime.getText());
        params.put("company", mTvWashCompany.getText());
        params.put("address", mTvWashAddress.getText());
        params.put("amount", mTvWashPrice.getText());
        params.put("remark", mTvPrompt.getText());
        List<File> files = new ArrayList<>();
        // Only items with no cut path are uploaded, each from its compressed path; items that have
        // a cut path are not sent.
        for (LocalMedia media : mAdapter.getDataSet()) {
            if (media.getCutPath() == null) {
                files.add(new File(media.getCompressPath()));
            }
        }
        // Every file goes under the single key file, and the list is added even when it is empty.
        params.putFileParams("file", files);
        mPresenter.submit(mContext, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 188 is handled; the list the selector returns
        // replaces the adapter's data.
        if (resultCode == RESULT_OK && requestCode == 188) {
            mAdapter.update(PictureSelector.obtainSelectorList(data));
            mAdapter.postChange();
        }
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> data) {
        // A null list, for example from an empty response body, leaves the grid unchanged.
        if (data == null) {
            return;
        }
        mAdapter.showServerImages(data);
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        // Reveals the instance section and swaps in the rows.
        lyInstance.setVisibility(View.VISIBLE);
        mInstanceAdapter.update(data);
        mInstanceAdapter.postChange();
    }

    @Override
    public void submitSuccess() {
        // Sets RESULT_OK so the list that opened this screen can refresh, then closes.
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void endSuccess() {
        // Ending reports success the same way as submitting, with a different toast.
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
