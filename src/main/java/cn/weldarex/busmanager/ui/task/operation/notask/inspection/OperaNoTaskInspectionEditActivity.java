/*
 * Shows the car from the record passed as "bean" and lets the user set the check and expiry dates,
 * fee, place, problems, remark and photos. It posts all of these, with the record's ids, to its
 * presenter as multipart params. The check date starts at today. The photo grid opens either the
 * picker for up to nine images or a preview, and picker results come back through onActivityResult
 * into the shared adapter. submitSuccess returns RESULT_OK and closes the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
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
 * 录入年检信息: enters a no-task annual check's data (dates, fee, place, problems, remark, up to
 * nine photos) for the record passed in "bean", as the refuel entry screen does.
 */
public class OperaNoTaskInspectionEditActivity extends BaseActivity<OperaNoTaskInspectionEditPresenter> implements OperaNoTaskInspectionEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_record)
    UITDLabelView mTvCarRecord;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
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
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Record from the launching intent; initEventAndData reads it without a null check, so callers
     * must pass "bean".
     */
    private CarInspectionBean carBean;
    private CommonImageAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_inspection_end;
    }

    @Override
    public OperaNoTaskInspectionEditPresenter getPresenter() {
        return new OperaNoTaskInspectionEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The check date defaults to today in the yyyy-MM-dd form, so only the expiry date starts
        // empty.
        mTvInspectionTime.setText(DateUtils.getToday("yyyy-MM-dd"));
        mAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is true, a position equal to the image count is the cell past the last
            // image. With three photos, position 3 opens the picker for up to nine, and positions
            // 0 to 2 open the preview.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });
        carBean = (CarInspectionBean) getIntent().getSerializableExtra("bean");
        // The car's operator, plate and plate colour are shown from the record, not entered on
        // this screen.
        mTvCarRecord.setText(carBean.getOperatorName(), false);
        mTvCarNumber.setText(carBean.getLicenseNumber(), false);
        mTvCarColor.setText(carBean.getLicenseColorName(), false);
    }

    @OnClick({R.id.tv_inspection_time, R.id.tv_inspection_end_time, R.id.btn_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_inspection_time:
                // The picker opens on the label's current text and writes the chosen value back
                // into the same label.
                ActivityUtility.chooseTime(this, time -> mTvInspectionTime.setText(time), mTvInspectionTime.getText());
                break;
            case R.id.tv_inspection_end_time:
                ActivityUtility.chooseTime(this, time -> mTvInspectionEndTime.setText(time), mTvInspectionEndTime.getText());
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The two dates, the fee and the place are required in that order, and the first empty
        // field's hint is shown with a cross; problems, remark and photos may be empty.
        String tip = mTvInspectionTime.isEmpty() ? mTvInspectionTime.getHint()
                : mTvInspectionEndTime.isEmpty() ? mTvInspectionEndTime.getHint()
                : mTvInspectionPrice.isEmpty() ? mTvInspectionPrice.getHint()
                : mTvInspectionAddress.isEmpty() ? mTvInspectionAddress.getHint() : "";
        if (!tip.isEmpty()) {
            showError(tip + "❌");
            return;
        }
        HttpParams params = new HttpParams();
        // The record's ids and plate come from the passed bean; the remaining values come from the
        // form fields.
        params.put("id", carBean.getId());
        params.put("carId", carBean.getCarId());
        params.put("licenseNumber", carBean.getLicenseNumber());
        params.put("licenseColor", carBean.getLicenseColor());
        params.put("checkDate", mTvInspectionTime.getText());
        params.put("endDate", mTvInspectionEndTime.getText());
        params.put("checkFee", mTvInspectionPrice.getText());
        params.put("checkAddress", mTvInspectionAddress.getText());
        params.put("problemRecode", mTvInspectionProblem.getText());
        params.put("remarks", mTvPrompt.getText());
        List<File> files = new ArrayList<>();
        // Only media whose cut path is null are uploaded, each from its compressed path; an empty
        // grid sends an empty file list under "file".
        for (LocalMedia media : mAdapter.getDataSet()) {
            if (media.getCutPath() == null) {
                files.add(new File(media.getCompressPath()));
            }
        }
        params.putFileParams("file", files);
        mPresenter.submit(mContext, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 188 carry the picker's selection, which is handed to the
        // adapter's update and then redrawn.
        if (resultCode == RESULT_OK && requestCode == 188) {
            mAdapter.update(PictureSelector.obtainSelectorList(data));
            mAdapter.postChange();
        }
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
