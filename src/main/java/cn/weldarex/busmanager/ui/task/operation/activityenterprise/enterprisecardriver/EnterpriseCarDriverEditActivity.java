/*
 * Adds, edits or just shows one vehicle of an enterprise activity order, and hands the entered
 * data back to the calling screen as an activity result. Intent extras choose the mode: a bean
 * under userDetail fills the fields, and isEdit (default true) decides whether the save menu
 * appears. On save the inputs are checked in order and copied into carInfo. carInfo is returned
 * under bean, and the starting bean is also returned under carOld when there was one.
 */
package cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.EnterpriseCarDriverBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

/**
 * 企业活动新增车辆订单的参与车辆添加界面
 */
public class EnterpriseCarDriverEditActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_car)
    UITDEditView mEtCar; //车牌号
    @BindView(R.id.et_fee)
    UITDEditView mEtFee; //费用
    @BindView(R.id.et_car_driver)
    UITDEditView mEtCarDriver; //随车联系人
    @BindView(R.id.et_car_driver_phone)
    UITDEditView mEtCarDriverPhone; //随车联系人电话

    private EnterpriseCarDriverBean carInfo; //车辆信息
    private EnterpriseCarDriverBean carOld; //旧车辆信息
    private boolean isEdit; //是否是编辑/新增模式, true为新增/编辑, false为查看

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        carOld = (EnterpriseCarDriverBean) getIntent().getSerializableExtra("userDetail");
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        // Without a userDetail bean, carInfo starts as a new bean and the fields stay blank.
        if (carOld != null) {
            setCarInfo(isEdit);
        } else {
            carInfo = new EnterpriseCarDriverBean();
        }

        VehicleKeyboardHelper.bind(mEtCar.getContentView());
    }

    private void setCarInfo(boolean isEdit) {
        // carInfo is built from carOld through the bean's constructor, while carOld itself stays
        // in its field so it can be returned beside the new values.
        carInfo = new EnterpriseCarDriverBean(carOld);
        mEtCar.setText(carInfo.getLicenseNumber(), isEdit);
        mEtFee.setText(carInfo.getFee(), isEdit);
        mEtCarDriver.setText(carInfo.getDriverName(), isEdit);
        mEtCarDriverPhone.setText(carInfo.getDriverPhone(), isEdit);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_enterprise_car_driver;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In view mode no save item is added, so the save branch below cannot be reached.
        if (isEdit)
            getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String matchMsg = "";
            // Checks stop at the first failure, whose message is shown as a toast. For example, a
            // six-character plate gives the full-plate message, and with a valid plate, fee and
            // driver, a ten-digit phone fails the check for exactly 11 characters.
            if (mEtCar.isEmpty() || mEtCar.getText().length() < 7)
                matchMsg = "请填写完整车牌号";
            else if (mEtFee.isEmpty())
                matchMsg = mEtFee.getHint();
            else if (mEtCarDriver.isEmpty())
                matchMsg = mEtCarDriver.getHint();
            else if (mEtCarDriverPhone.isEmpty() || mEtCarDriverPhone.getText().length() != 11)
                matchMsg = "手机号格式不正确，请重新输入";
            if (!TextUtils.isEmpty(matchMsg)) {
                ToastUtils.showShort(matchMsg);
            } else {
                // Every returned bean gets car id -1, whether it is new or edited.
                carInfo.setCarId("-1");
                carInfo.setLicenseNumber(mEtCar.getText());
                carInfo.setFee(mEtFee.getText());
                carInfo.setDriverName(mEtCarDriver.getText());
                carInfo.setDriverPhone(mEtCarDriverPhone.getText());
                Intent intent = new Intent();
                if (carOld != null) {
                    intent.putExtra("carOld", carOld);
                }
                intent.putExtra("bean", carInfo);
                setResult(RESULT_OK, intent);
                // Closes the screen after the result has been set.
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
