/*
 * Screen for a car move reminder with two modes, chosen in initEventAndData by whether the intent
 * carries a CarMoveBean. In create mode the user taps the plate label to pick a car from
 * CarManagerListActivity under request code 273. onActivityResult stores that car in mCar and
 * fills the labels, and the submit button checks the input and hands a parameter map to the
 * presenter. In view mode the stored values are shown, submit is hidden and the send records are
 * requested. The presenter answers through addSuccess, which closes the screen, or
 * querySendRecordSuccess, which fills the record list.
 */
package cn.weldarex.busmanager.ui.carmanager.move.edit;

import android.content.Intent;
import android.os.Bundle;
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
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挪车提醒: without "param_bean" a new reminder for a picked car; with it, that reminder read-only
 * with its send records.
 */
public class CarMoveEditActivity extends BaseActivity<CarMoveEditPresenter> implements CarMoveEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_number_color)
    UITDLabelView mTvCarNumberColor;
    @BindView(R.id.tv_car_company)
    UITDLabelView mTvCarCompany;
    @BindView(R.id.et_msg)
    UITDInputEditView mEtMsg;
    @BindView(R.id.et_remark)
    UITDInputEditView mEtRemark;
    @BindView(R.id.ly_record)
    LinearLayout lyRecord;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Car returned by the picker; it stays null until a pick comes back, and submit refuses to
     * send while it is null.
     */
    private CarManagerBean mCar;
    /**
     * Created only in view mode, which is also the only path that calls querySendRecord and so
     * leads to querySendRecordSuccess.
     */
    private CarMoveRecordAdapter mRecordAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_car_move_edit;
    }

    @Override
    public CarMoveEditPresenter getPresenter() {
        return new CarMoveEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        CarMoveBean bean = (CarMoveBean) getIntent().getSerializableExtra("param_bean");
        // Returning here leaves the views as the layout inflates them, which is create mode.
        if (bean == null) {
            return;
        }
        mTvCarNumber.setText(bean.getLicenseNumber(), false);
        // In view mode the color label is hidden; only plate, company, message and remark come
        // from the bean.
        mTvCarNumberColor.setVisibility(View.GONE);
        mTvCarCompany.setText(bean.getCompany(), false);
        mEtMsg.setText(bean.getMsg(), false);
        mEtRemark.setText(bean.getRemark(), false);
        btnSubmit.setVisibility(View.GONE);
        lyRecord.setVisibility(View.VISIBLE);
        mRecordAdapter = new CarMoveRecordAdapter(mContext);
        mRvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRecord.setAdapter(mRecordAdapter);
        // The records arrive later through querySendRecordSuccess, after the adapter above is
        // attached.
        mPresenter.querySendRecord(mContext, bean.getId());
    }

    @OnClick({R.id.tv_car_number, R.id.btn_submit})
    void onClick(View view) {
        // Both bound views share this handler, so any click that is not on the plate label comes
        // from the submit button.
        if (view.getId() == R.id.tv_car_number) {
            // 273 must match the request code checked in onActivityResult; isChoose true opens the
            // car list as a picker.
            ActivityUtility.switchTo(this, CarManagerListActivity.class, new Params("isChoose", true), 273);
        } else if (mCar == null) {
            showError("请选择车辆");
        } else if (mEtMsg.isEmpty()) {
            // The message field's hint also serves as the error text when the field is empty.
            showError(mEtMsg.getHint());
        } else {
            // The keys are the server's field names; the car fields come from the picked
            // CarManagerBean and the text from the two inputs, and the remark may be empty.
            Map<String, Object> params = new HashMap<>();
            params.put("carId", mCar.getId());
            params.put("licenseNumber", mCar.getLicenseNumber());
            params.put("licenseColor", mCar.getLicenseColor());
            params.put("company", mCar.getCompany());
            params.put("unitId", mCar.getUnitId());
            params.put("msg", mEtMsg.getText());
            params.put("remark", mEtRemark.getText());
            mPresenter.add(mContext, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, leaves the previous mCar and labels
        // unchanged.
        if (requestCode == 273 && resultCode == RESULT_OK && data != null) {
            mCar = (CarManagerBean) data.getSerializableExtra("carBean");
            mTvCarNumber.setText(mCar.getLicenseNumber());
            mTvCarNumberColor.setText(mCar.getLicenseColorName());
            mTvCarCompany.setText(mCar.getCompany());
        }
    }

    @Override
    public void addSuccess() {
        showError("提交成功 ✅");
        // RESULT_OK lets the opener know that a reminder was added before the screen closes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void querySendRecordSuccess(List<CarMoveBean> list) {
        mRecordAdapter.update(list);
        mRecordAdapter.postChange();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
