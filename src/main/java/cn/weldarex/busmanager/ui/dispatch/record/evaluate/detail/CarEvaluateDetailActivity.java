/*
 * Shows the read-only details of one dispatch record passed in the intent and drives its
 * evaluation button. initEventAndData sets up the toolbar and the passing-point list, reads the
 * record, and fills every label through loadDetailData. For a record with use status 30, the
 * presenter is asked for its evaluation count, and loadIsEvaluateSuccess then labels and wires the
 * button. Returning from the evaluation page with RESULT_OK repeats that query; mDetailBean is the
 * record all these steps share.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.dispatch.record.evaluate.CarEvaluateActivity;
import cn.weldarex.busmanager.ui.dispatch.record.expenses.CarExpensesActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

/**
 * 用车记录评价详情页
 */
public class CarEvaluateDetailActivity extends BaseActivity<CarEvaluateDetailPresenter> implements CarEvaluateDetailContract.View{

    // Request code for opening the evaluation page
    private static final int REQUEST_EVALUATE = 273;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_license_number)
    UITDLabelView mLabelLicenseNumber;
    @BindView(R.id.label_driver_name)
    UITDLabelView mLabelDriverName;
    @BindView(R.id.label_form_type)
    UITDEditView mEtFormType;
    @BindView(R.id.label_total_count_person)
    UITDLabelView mLabelTotalCount;
    @BindView(R.id.label_begin_time)
    UITDLabelView mLabelBeginTime;
    @BindView(R.id.label_begin_point)
    UITDLabelView mLabelBeginPoint;
    @BindView(R.id.label_end_time)
    UITDLabelView mLabelEndTime;
    @BindView(R.id.label_end_point)
    UITDLabelView mLabelEndPoint;

    @BindView(R.id.label_use_s_time)
    UITDLabelView mTvSTime;

    @BindView(R.id.label_use_e_time)
    UITDLabelView mTvETime;

    @BindView(R.id.label_use_s_mileage)
    UITDLabelView mTvSMileage;

    @BindView(R.id.label_use_e_mileage)
    UITDLabelView mTvEMileage;

    @BindView(R.id.label_use_mileage)
    UITDLabelView mTvMileage;

    @BindView(R.id.btn_send_car_record_evaluate)
    Button mBtnEvaluate;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;

    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    private ApplyAddressAdapter addressAdapter;
    /**
     * Record read from the "dispatchBean" extra; the expenses link, the evaluation button and the
     * re-query after returning all read it, and it stays null when the extra is absent.
     */
    private OutBusBean mDetailBean;

    @Override
    public CarEvaluateDetailPresenter getPresenter() {
        return new CarEvaluateDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        addressRecycler.setLayoutManager(new LinearLayoutManager(CarEvaluateDetailActivity.this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
        // The extra must hold an OutBusBean; when it is missing nothing is filled and no
        // evaluation query is made.
        mDetailBean = (OutBusBean) getIntent().getSerializableExtra("dispatchBean");
        if (mDetailBean != null) loadDetailData(mDetailBean);
    }

    private void loadDetailData(OutBusBean mData) {
        mLabelLicenseNumber.setText(mData.getLicenseNumber(), false);
        mLabelDriverName.setText(mData.getDriverName(), false);
        // The raw dispatch type code is mapped to display text through LocalVo before it is shown.
        mEtFormType.setText(LocalVo.getDispatchType(mData.getCarDispatchType()), false);
        // Numeric values get a unit suffix by string concatenation, e.g. a count of 12 shows as
        // "12 人" and a start mileage of 350 as "350 Km".
        mLabelTotalCount.setText(mData.getPassengerNum() + " 人", false);
        mLabelBeginTime.setText(mData.getStartTime(), false);
        mLabelBeginPoint.setText(mData.getStartPoint(), false);
        mLabelEndTime.setText(mData.getEndTime(), false);
        mLabelEndPoint.setText(mData.getEndPoint(), false);

        mTvSTime.setText(mData.getTaskStartTime(), false);
        mTvETime.setText(mData.getTaskEndTime(), false);
        mTvSMileage.setText(mData.getMileageStart() + " Km", false);
        mTvEMileage.setText(mData.getMileageEnd() + " Km", false);
        mTvMileage.setText(mData.getMileageEsTimate(), false);

        // Details are read-only here: the add-address entry is hidden and the adapter is told not
        // to offer deletion before the passing points are loaded and redrawn.
        mTvAddAddress.setVisibility(View.GONE);
        addressAdapter.setDelete(false);
        addressAdapter.update(mData.getPassingPoints());
        addressAdapter.postChange();

        // Only status 30 triggers the evaluation count query; for any other status the button
        // keeps its layout text and gets no listener from this class.
        if (mData.getUseStatus() == 30) {
            mPresenter.loadIsEvaluate(mContext, mData.getId());
        }
    }

    @OnClick(R.id.tv_money)
    void OnClick() {
        ActivityUtility.switchTo(this, CarExpensesActivity.class, new Params("bean", mDetailBean));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_evaluate_detail;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadIsEvaluateSuccess(int isEvaluate) {
        // A count above zero means an evaluation exists: 0 labels the button to go evaluate, 2
        // labels it to view the evaluation. The listener is replaced on each call, so a later
        // re-query updates both label and behaviour.
        mBtnEvaluate.setText(isEvaluate > 0 ? "查看评价" : "去评价");
        mBtnEvaluate.setOnClickListener(v -> {
            Params params = new Params("systemEvaluateDetailData", mDetailBean);
            if (isEvaluate > 0) {
                // The "isDetail" flag is added only when an evaluation already exists; otherwise
                // the record is sent alone.
                params.put("isDetail", true);
            }
            // Started with REQUEST_EVALUATE so that onActivityResult can recognise the return.
            ActivityUtility.switchTo(this, CarEvaluateActivity.class, params, REQUEST_EVALUATE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, leaving the button as it was.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_EVALUATE:
                // Re-queries the count so the button reflects whatever the evaluation page
                // changed.
                mPresenter.loadIsEvaluate(mContext, mDetailBean.getId());
                break;
        }
    }
}
