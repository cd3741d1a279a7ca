package cn.weldarex.busmanager.ui.task.operation.dispatchcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity;
import cn.weldarex.busmanager.ui.task.operation.activity.ActivityDispatchCarContract;
import cn.weldarex.busmanager.ui.task.operation.activity.ActivityDispatchCarPresenter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 派车: the dispatcher picks one car (from carUrl) and one driver (from driverUrl) for a car-use or
 * emergency request and completes the task with the variables it was given plus the choice.
 */
public class OperaDispatchCarActivity extends BaseActivity<ActivityDispatchCarPresenter> implements ActivityDispatchCarContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_car)
    UITDLabelView mEtCar;
    @BindView(R.id.et_car_driver)
    UITDLabelView mEtCarDriver;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;

    private HashMap variables;
    private String taskId, approvalStatus, carUrl, driverUrl;
    private CarManagerBean car;
    private DriverBean driver;

    @Override
    public ActivityDispatchCarPresenter getPresenter() {
        return new ActivityDispatchCarPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_opera_dispatch_car;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        taskId = getIntent().getStringExtra("taskId");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        carUrl = getIntent().getStringExtra("carUrl");
        driverUrl = getIntent().getStringExtra("driverUrl");
    }

    @OnClick({R.id.et_car, R.id.et_car_driver, R.id.btn_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_car:
                ActivityUtility.switchTo(this, CarManagerListActivity.class, new Params("isChoose", true).put("url", carUrl), 1);
                break;
            case R.id.et_car_driver:
                ActivityUtility.switchTo(this, DriverManagerActivity.class, new Params("isChoose", true).put("url", driverUrl), 2);
                break;
            case R.id.btn_submit:
                String tip = mEtCar.isEmpty() ? mEtCar.getHint()
                        : mEtCarDriver.isEmpty() ? mEtCarDriver.getHint()
                        : mEtPrompt.isEmpty() ? "请填写审批意见" : "";
                if (!tip.isEmpty()) {
                    showError(tip);
                    return;
                }
                if (variables == null) {
                    variables = new HashMap();
                }
                variables.put("carId", car.getId());
                variables.put("licenseNumber", car.getLicenseNumber());
                variables.put("driverId", driver.getId());
                variables.put("driverName", driver.getName());
                Map<String, Object> map = new HashMap<>();
                map.put("taskId", taskId);
                map.put("comment", mEtPrompt.getText());
                map.put("approvalStatus", approvalStatus);
                map.put("variables", variables);
                mPresenter.taskComplete(mContext, map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            car = (CarManagerBean) data.getSerializableExtra("carBean");
            mEtCar.setText(car.getLicenseNumber());
        } else if (requestCode == 2) {
            driver = (DriverBean) data.getSerializableExtra("driverBean");
            mEtCarDriver.setText(driver.getName());
        }
    }

    @Override
    public void taskCompleteSuccess() {
        showError("派车完成 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
