package cn.weldarex.busmanager.ui.task.operation.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业派车: the unit dispatcher picks a lease company and one of the enterprise cars (carUrl) and
 * completes the task with the variables it was given plus the choice.
 */
public class OperaDispatchEnterpriseActivity extends BaseActivity<OperaDispatchEnterprisePresenter> implements OperaDispatchEnterpriseContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_enterprise_company)
    UITDLabelView mEtEnterpriseCompany;
    @BindView(R.id.et_car)
    UITDLabelView mEtCar;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;

    private HashMap variables;
    private String taskId, approvalStatus, carUrl;
    private CarManagerBean car;

    @Override
    public OperaDispatchEnterprisePresenter getPresenter() {
        return new OperaDispatchEnterprisePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_opera_dispatch_enterprise;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        taskId = getIntent().getStringExtra("taskId");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        carUrl = getIntent().getStringExtra("carUrl");
    }

    @OnClick({R.id.et_enterprise_company, R.id.et_car, R.id.btn_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_enterprise_company:
                ActivityUtility.switchTo(this, EnterpriseCompanyActivity.class, new Params("param_bean", false), 1);
                break;
            case R.id.et_car:
                ActivityUtility.switchTo(this, CarManagerListActivity.class, new Params("isChoose", true).put("url", carUrl), 2);
                break;
            case R.id.btn_submit:
                String tip = mEtEnterpriseCompany.isEmpty() ? mEtEnterpriseCompany.getHint()
                        : mEtCar.isEmpty() ? mEtCar.getHint()
                        : mEtPrompt.isEmpty() ? "请填写审批意见" : "";
                if (!tip.isEmpty()) {
                    showError(tip);
                    return;
                }
                if (variables == null) {
                    variables = new HashMap();
                }
                variables.put("formLeaseCompanyName", mEtEnterpriseCompany.getText());
                variables.put("carId", car.getId());
                variables.put("licenseNumber", car.getLicenseNumber());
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
            mEtEnterpriseCompany.setText(((CarEnterpriseBean) data.getSerializableExtra("param_bean")).getCompanyName());
        } else if (requestCode == 2) {
            car = (CarManagerBean) data.getSerializableExtra("carBean");
            mEtCar.setText(car.getLicenseNumber());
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
