package cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit;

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
import cn.weldarex.busmanager.bean.CarInspectionBean;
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
 * 无任务年检: an annual check's data. While the check runs (20) it can be filled in, ended or
 * stopped; otherwise it is shown read-only with its approval trail.
 */
public class NoTaskInspectionEditActivity extends BaseActivity<NoTaskInspectionEditPresenter> implements NoTaskInspectionEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_end)
    Button btnEnd;
    @BindView(R.id.btn_task_end)
    Button btnTaskEnd;

    private CarInspectionBean carBean;
    private boolean editable;
    private CommonImageAdapter mAdapter;
    private TaskInstanceAdapter mInstanceAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_inspection_edit;
    }

    @Override
    public NoTaskInspectionEditPresenter getPresenter() {
        return new NoTaskInspectionEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        carBean = (CarInspectionBean) getIntent().getSerializableExtra("bean");
        editable = carBean.getInstanceStatus() == 20;
        boolean detail = editable && getIntent().getBooleanExtra("isDetail", false);
        btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        btnEnd.setVisibility(detail ? View.VISIBLE : View.GONE);
        btnTaskEnd.setVisibility(detail ? View.VISIBLE : View.GONE);

        mAdapter = new CommonImageAdapter(this);
        mAdapter.isDel = editable;
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        mTvCarNumber.setText(carBean.getLicenseNumber(), false);
        mTvCarColor.setText(carBean.getLicenseColorName(), false);
        mTvInspectionTime.setText(carBean.getCheckDate(), editable);
        mTvInspectionEndTime.setText(carBean.getEndDate(), editable);
        mTvInspectionPrice.setText(carBean.getCheckFee(), editable);
        mTvInspectionAddress.setText(carBean.getCheckAddress(), editable);
        mTvInspectionProblem.setText(carBean.getProblemRecode(), editable);
        mTvPrompt.setText(carBean.getRemarks(), editable);
        if (!TextUtils.isEmpty(carBean.getCheckDate())) {
            mPresenter.loadImages(mContext, carBean.getId());
        }
        if (!TextUtils.isEmpty(carBean.getInstanceId())) {
            mInstanceAdapter = new TaskInstanceAdapter(mContext, carBean.getInstanceId());
            mRvInstance.setLayoutManager(new LinearLayoutManager(this));
            mRvInstance.setAdapter(mInstanceAdapter);
            mPresenter.queryInstance(mContext, carBean.getInstanceId());
        }
    }

    @OnClick({R.id.tv_inspection_time, R.id.tv_inspection_end_time, R.id.btn_submit, R.id.btn_end, R.id.btn_task_end})
    void onClick(View v) {
        if (!editable) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_inspection_time:
                ActivityUtility.chooseTime(this, time -> mTvInspectionTime.setText(time), mTvInspectionTime.getText());
                break;
            case R.id.tv_inspection_end_time:
                ActivityUtility.chooseTime(this, time -> mTvInspectionEndTime.setText(time), mTvInspectionEndTime.getText());
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_end:
                ActivityUtility.showDialog(mContext, "确认结束无任务年检吗?", (dialog, which) -> mPresenter.end(mContext, carBean.getId()));
                break;
            case R.id.btn_task_end:
                ActivityUtility.showDialog(mContext, "确认终止无任务年检吗?", (dialog, which) -> mPresenter.taskEnd(mContext, carBean.getId()));
                break;
        }
    }

    private void submit() {
        String tip = mTvInspectionTime.isEmpty() ? mTvInspectionTime.getHint()
                : mTvInspectionEndTime.isEmpty() ? mTvInspectionEndTime.getHint()
                : mTvInspectionPrice.isEmpty() ? mTvInspectionPrice.getHint()
                : mTvInspectionAddress.isEmpty() ? mTvInspectionAddress.getHint() : "";
        if (!tip.isEmpty()) {
            showError(tip + "❌");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", carBean.getId());
        params.put("checkDate", mTvInspectionTime.getText());
        params.put("endDate", mTvInspectionEndTime.getText());
        params.put("checkFee", mTvInspectionPrice.getText());
        params.put("checkAddress", mTvInspectionAddress.getText());
        params.put("problemRecode", mTvInspectionProblem.getText());
        params.put("remarks", mTvPrompt.getText());
        List<File> files = new ArrayList<>();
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
        if (resultCode == RESULT_OK && requestCode == 188) {
            mAdapter.update(PictureSelector.obtainSelectorList(data));
            mAdapter.postChange();
        }
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> data) {
        if (data == null) {
            return;
        }
        mAdapter.showServerImages(data);
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        lyInstance.setVisibility(View.VISIBLE);
        mInstanceAdapter.update(data);
        mInstanceAdapter.postChange();
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void taskEndSuccess() {
        endSuccess();
    }

    @Override
    public void endSuccess() {
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
