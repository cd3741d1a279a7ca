package cn.weldarex.busmanager.ui.dispatch.buschange.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.ui.dispatch.record.fragment.DispatchRecordFragment;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行程变更: pick one of the user's trips, give its new times and places and the reason, save,
 * then submit it for the dispatcher's approval. Opened with `bean` (an OutBusChangeBean, possibly
 * holding only its id) it loads that change; only a draft (10) can be edited.
 */
public class OutBusChangeEditActivity extends BaseActivity<OutBusChangeEditPresenter> implements OutBusChangeEditContract.View {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_out_bus)
    UITDLabelView mTvOutBus;
    @BindView(R.id.tv_driver_name)
    UITDLabelView mTvDriver;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;
    @BindView(R.id.et_s_point)
    UITDEditView mEtSPoint;
    @BindView(R.id.et_e_point)
    UITDEditView mEtEPoint;
    @BindView(R.id.et_reason)
    UITDInputEditView mEtReason;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private OutBusChangeBean mBean;
    private String id;
    private boolean editable = true;
    private boolean isRefresh = false;
    private TaskInstanceAdapter mInstanceAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_out_bus_change_edit;
    }

    @Override
    public OutBusChangeEditPresenter getPresenter() {
        return new OutBusChangeEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        OutBusChangeBean bean = (OutBusChangeBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            id = bean.getId();
            mPresenter.queryDetail(mContext, id);
        } else {
            mBean = new OutBusChangeBean();
        }
    }

    @OnClick({R.id.tv_out_bus, R.id.tv_s_time, R.id.tv_e_time, R.id.btn_submit})
    void onClick(View v) {
        if (!editable) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_out_bus:
                Params params = new Params("isChoose", true);
                params.put("enterType", DispatchRecordFragment.DISPATCH_EVALUATE);
                ActivityUtility.switchTo(this, DispatchRecordActivity.class, params, 274);
                break;
            case R.id.tv_s_time:
                ActivityUtility.chooseTime(this, date -> {
                    if (mTvETime.isEmpty() || DateUtils.daysTime(date, mTvETime.getText(), FORMAT)) {
                        mTvSTime.setText(date);
                    } else {
                        showError("开始时间不能大于结束时间");
                    }
                }, FORMAT, new boolean[]{true, true, true, true, true, false}, mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(this, date -> {
                    if (mTvSTime.isEmpty() || DateUtils.daysTime(mTvSTime.getText(), date, FORMAT)) {
                        mTvETime.setText(date);
                    } else {
                        showError("结束时间不能小于开始时间");
                    }
                }, FORMAT, new boolean[]{true, true, true, true, true, false}, mTvETime.getText());
                break;
            case R.id.btn_submit:
                String tip = mTvOutBus.isEmpty() ? mTvOutBus.getHint()
                        : mTvSTime.isEmpty() ? mTvSTime.getHint()
                        : mTvETime.isEmpty() ? mTvETime.getHint()
                        : mEtSPoint.isEmpty() ? mEtSPoint.getHint()
                        : mEtEPoint.isEmpty() ? mEtEPoint.getHint()
                        : mEtReason.isEmpty() ? mEtReason.getHint() : "";
                if (!tip.isEmpty()) {
                    showError(tip);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("carDispatchRecordId", mBean.getCarDispatchRecordId());
                map.put("carId", mBean.getCarId());
                map.put("licenseNumber", mBean.getLicenseNumber());
                map.put("licenseColor", mBean.getLicenseColor());
                map.put("driverId", mBean.getDriverId());
                map.put("driverName", mBean.getDriverName());
                map.put("startTime", mTvSTime.getText());
                map.put("endTime", mTvETime.getText());
                map.put("startPoint", mEtSPoint.getText());
                map.put("endPoint", mEtEPoint.getText());
                map.put("changeReason", mEtReason.getText());
                if (id != null) {
                    map.put("id", id);
                }
                mPresenter.save(mContext, map, id != null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 274) {
            OutBusBean outBus = (OutBusBean) data.getSerializableExtra("outBusBean");
            mBean.setCarDispatchRecordId(outBus.getId());
            mBean.setCarId(outBus.getCarId());
            mBean.setLicenseNumber(outBus.getLicenseNumber());
            mBean.setLicenseColor(outBus.getLicenseColor());
            mBean.setDriverId(outBus.getDriverId());
            mBean.setDriverName(outBus.getDriverName());
            mTvOutBus.setText(outBus.getLicenseNumber() + "  " + outBus.getStartTime());
            mTvDriver.setText(outBus.getDriverName(), false);
            mTvSTime.setText(outBus.getStartTime());
            mTvETime.setText(outBus.getEndTime());
            mEtSPoint.setText(outBus.getStartPoint());
            mEtEPoint.setText(outBus.getEndPoint());
        }
    }

    @Override
    public void queryDetailSuccess(OutBusChangeBean bean) {
        mBean = bean;
        editable = bean.getInstanceStatus() == 10;
        mTvOutBus.setText(bean.getLicenseNumber(), false);
        mTvDriver.setText(bean.getDriverName(), false);
        mTvSTime.setText(bean.getStartTime(), editable);
        mTvETime.setText(bean.getEndTime(), editable);
        mEtSPoint.setText(bean.getStartPoint(), editable);
        mEtEPoint.setText(bean.getEndPoint(), editable);
        mEtReason.setText(bean.getChangeReason(), editable);
        btnSubmit.setEnabled(editable);
        btnSubmit.setText(editable ? "提交" : LocalVo.getLeaveStatusType(bean.getInstanceStatus()));
        if (!TextUtils.isEmpty(bean.getInstanceId())) {
            mInstanceAdapter = new TaskInstanceAdapter(mContext, bean.getInstanceId());
            mRvInstance.setLayoutManager(new LinearLayoutManager(this));
            mRvInstance.setAdapter(mInstanceAdapter);
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        lyInstance.setVisibility(View.VISIBLE);
        mInstanceAdapter.update(data);
        mInstanceAdapter.postChange();
    }

    @Override
    public void saveSuccess(String newId) {
        isRefresh = true;
        if (newId != null) {
            id = newId;
        }
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("数据保存成功，是否立即提交?")
                .canceledOnTouchOutside(false)
                .negativeText("去修改")
                .positiveText("提交")
                .onPositive((dialog, which) -> mPresenter.submit(mContext, id))
                .build().show();
    }

    @Override
    public void submitSuccess() {
        showError("申请成功 ✅");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
