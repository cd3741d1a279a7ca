/*
 * Lets the user pick a car, describe the problem and submit a no-task repair. Tapping the car
 * label opens CarManagerListActivity in choose mode with request code 0x112. onActivityResult
 * keeps the returned CarManagerBean and shows its plate and colour. The submit button checks the
 * car and the description, then sends the car fields, the description and type 2 to
 * NoTaskCarRepairAddPresenter. That presenter makes two calls in sequence and calls submitSuccess
 * only after both succeed.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 无任务维修: pick a car, describe the problem and start the repair (type 2).
 */
public class NoTaskCarRepairAddActivity extends BaseActivity<NoTaskCarRepairAddPresenter> implements NoTaskCarRepairAddContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;

    /**
     * Set only by a successful car-list result. Submit reads it only after the car label has text,
     * and both are filled together.
     */
    private CarManagerBean carBean;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_repair_add;
    }

    @Override
    public NoTaskCarRepairAddPresenter getPresenter() {
        return new NoTaskCarRepairAddPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    /**
     * Both the car label and the submit button come here. Any id other than the car label runs the
     * submit checks.
     */
    @OnClick({R.id.tv_car_number, R.id.btn_submit})
    void onClick(View view) {
        if (view.getId() == R.id.tv_car_number) {
            // Same choose-mode extras as the refuel screen: the company-car URL and status filter
            // "2".
            Params params = new Params("isChoose", true);
            params.put("url", HttpApi.CAR_LIST_CMP_MY);
            params.put("status", "2");
            // 0x112 must match the request code tested in onActivityResult.
            ActivityUtility.switchTo(this, CarManagerListActivity.class, params, 0x112);
        } else if (mTvCarNumber.isEmpty()) {
            showError("请选择车辆❌");
        } else if (mTvPrompt.isEmpty()) {
            showError("请填写问题描述❌");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("carId", carBean.getId());
            params.put("licenseNumber", carBean.getLicenseNumber());
            params.put("licenseColor", carBean.getLicenseColor());
            params.put("licenseColorName", carBean.getLicenseColorName());
            params.put("problemDesc", mTvPrompt.getText());
            // The repair type value sent for repairs started from this screen.
            params.put("type", 2);
            mPresenter.submit(mContext, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request leaves carBean and both labels as they were.
        if (resultCode == RESULT_OK && requestCode == 0x112) {
            carBean = (CarManagerBean) data.getSerializableExtra("carBean");
            mTvCarNumber.setText(carBean.getLicenseNumber());
            mTvCarColor.setText(carBean.getLicenseColorName());
        }
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // RESULT_OK is set only after both presenter calls succeed.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
