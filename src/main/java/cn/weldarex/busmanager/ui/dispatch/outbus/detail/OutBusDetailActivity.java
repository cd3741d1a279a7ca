package cn.weldarex.busmanager.ui.dispatch.outbus.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DriverTaskStatusBean;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.ui.dispatch.outbus.beginTask.DriverBeginTaskActivity;
import cn.weldarex.busmanager.ui.dispatch.passenger.PassengerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DialogUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.MapView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 司机--当前任务: the trip on the map, then confirm, begin, continue or end it as its status
 * allows. Returns RESULT_OK once the task's state changed.
 */
public class OutBusDetailActivity extends BaseActivity<OutBusDetailPresenter> implements OutBusDetailContract.View {
    private static final int REQUEST_BEGIN = 0x112;

    Toolbar mToolbar;
    MapView mapView;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvNum;
    TextView mTvSAddress;
    TextView mTvPointAddress;
    TextView mTvEAddress;
    TextView mTvUseTime;
    TextView mTvRemark;
    Button mBtnBeginTask;
    Button mBtnContinueTask;
    Button mBtnOverTask;

    private OutBusBean mBean;
    private DriverTaskStatusBean mStatus;

    @Override
    public int getLayout() {
        return R.layout.activity_out_bus_detail;
    }

    @Override
    public OutBusDetailPresenter getPresenter() {
        return new OutBusDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mapView.onCreate(savedInstanceState);
        mBean = (OutBusBean) getIntent().getSerializableExtra("bean");
        mTvName.setText(mBean.getInitiatorName());
        mTvPhone.setText(mBean.getInitiatorPhone());
        mTvNum.setText("乘车人数: " + mBean.getPassengerNum() + " 人 (查看乘客)");
        mTvNum.setOnClickListener(v -> ActivityUtility.switchTo(this, PassengerListActivity.class, new Params("bean", mBean)));
        mTvSAddress.setText(mBean.getStartPoint());
        boolean hasPoints = mBean.getPassingPoints() != null && !mBean.getPassingPoints().isEmpty();
        mTvPointAddress.setVisibility(hasPoints ? View.VISIBLE : View.GONE);
        if (hasPoints) {
            mTvPointAddress.setText("途径: " + TextUtils.join(" , ", mBean.getPassingPoints()));
        }
        mTvEAddress.setText(mBean.getEndPoint());
        mTvUseTime.setText(mBean.getStartTime() + " ~ " + mBean.getEndTime());
        mTvRemark.setText(mBean.getRemark());
        mPresenter.loadDriverTaskStatus(mContext, mBean.getId());
    }

    void onBeginTaskClick() {
        if (mStatus == null) {
            return;
        }
        if (mStatus.getConfirmStatus() == 3) {
            new MaterialDialog.Builder(this).title("温馨提示").content("是否接受该任务?")
                    .positiveText("接受").negativeText("拒绝")
                    .onPositive((dialog, which) -> mPresenter.confirm(mContext, mBean.getId(), 1))
                    .onNegative((dialog, which) -> mPresenter.confirm(mContext, mBean.getId(), 2))
                    .build().show();
        } else {
            ActivityUtility.switchTo(this, DriverBeginTaskActivity.class,
                    new Params(DriverBeginTaskActivity.KEY_LOCATION_DATA, mBean), REQUEST_BEGIN);
        }
    }

    void onContinueTaskClicked() {
        ActivityUtility.startLocation(this, location -> {
            DialogUtils.hideProgress();
            if (location.getErrorCode() != 0) {
                showError(location.getErrorInfo());
                return;
            }
            HttpParams params = new HttpParams();
            params.put("carDispatchRecordId", mBean.getId());
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
            params.put("address", location.getAddress());
            mPresenter.uploadPoi(mContext, params);
            showError("任务继续进行中...");
        });
    }

    void onOverTaskClicked() {
        // The end mileage photo first, then the end mileage.
        ActivityUtility.switchToImg(this, 1, new ArrayList<>());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_BEGIN) {
            setResult(RESULT_OK);
            mPresenter.loadDriverTaskStatus(mContext, mBean.getId());
        } else if (requestCode == 188) {
            List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
            if (media.isEmpty()) {
                return;
            }
            String path = media.get(0).getCompressPath();
            new MaterialDialog.Builder(this).title("结束任务").inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .input("请填写结束里程数", "", false, (dialog, input) -> {
                        HttpParams params = new HttpParams();
                        params.put("carDispatchRecordId", mBean.getId());
                        params.put("mileageEnd", input.toString());
                        params.put("mileageEndPic", new File(path));
                        mPresenter.overTask(mContext, params);
                    }).positiveText("结束任务").negativeText("取消").build().show();
        }
    }

    @Override
    public void loadDriverTaskStatusSuccess(DriverTaskStatusBean bean) {
        mStatus = bean;
        boolean begun = bean.getUseStatus() >= 20;
        mBtnBeginTask.setVisibility(!begun && bean.getConfirmStatus() != 2 ? View.VISIBLE : View.GONE);
        mBtnBeginTask.setText(bean.getConfirmStatus() == 3 ? "确认任务" : "开始任务");
        mBtnContinueTask.setVisibility(bean.getUseStatus() == 20 ? View.VISIBLE : View.GONE);
        mBtnOverTask.setVisibility(bean.getUseStatus() == 20 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void confirmSuccess() {
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        mPresenter.loadDriverTaskStatus(mContext, mBean.getId());
    }

    @Override
    public void overTaskSuccess() {
        showError("任务已结束 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
