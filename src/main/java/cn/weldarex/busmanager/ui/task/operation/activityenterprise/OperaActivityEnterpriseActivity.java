package cn.weldarex.busmanager.ui.task.operation.activityenterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;
import cn.weldarex.busmanager.bean.EnterpriseCarDriverBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.CarTypeAdapter;
import cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver.EnterpriseCarDriverAdapter;
import cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver.EnterpriseCarDriverEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业派车 for a major-event request: the centre picks a lease company and enters its cars (plate,
 * fee, contact) for the car types the event asked for, then completes the task.
 */
public class OperaActivityEnterpriseActivity extends BaseActivity<OperaActivityEnterprisePresenter> implements OperaActivityEnterpriseContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_enterprise_company)
    UITDLabelView mEtEnterpriseCompany;
    @BindView(R.id.rv_use_car_list)
    RecyclerView carInfoRecycler;
    @BindView(R.id.rv_use_car_type_list)
    RecyclerView useCarTypeRecycler;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;

    private HashMap variables;
    private String taskId, approvalStatus;
    private EnterpriseCarDriverAdapter carAdapter;
    private int editPosition;

    @Override
    public OperaActivityEnterprisePresenter getPresenter() {
        return new OperaActivityEnterprisePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_opera_activity_enterprise;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        taskId = getIntent().getStringExtra("taskId");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        UseCarActivityBean useCarBean = (UseCarActivityBean) getIntent().getSerializableExtra("useCarBean");
        CarTypeAdapter typeAdapter = new CarTypeAdapter(this);
        typeAdapter.setDelete(false);
        typeAdapter.update(useCarBean.getCarTypeLists());
        useCarTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        useCarTypeRecycler.setAdapter(typeAdapter);
        carAdapter = new EnterpriseCarDriverAdapter(this);
        carInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        carInfoRecycler.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener((v, pos) -> {
            editPosition = pos;
            ActivityUtility.switchTo(this, EnterpriseCarDriverEditActivity.class, new Params("userDetail", carAdapter.getItem(pos)), 273);
        });
    }

    @OnClick({R.id.et_enterprise_company, R.id.btn_submit, R.id.tv_add_use_car})
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.et_enterprise_company:
                ActivityUtility.switchTo(this, EnterpriseCompanyActivity.class, new Params("param_bean", true), 274);
                break;
            case R.id.tv_add_use_car:
                ActivityUtility.switchTo(this, EnterpriseCarDriverEditActivity.class, 273);
                break;
            case R.id.btn_submit:
                String tip = mEtEnterpriseCompany.isEmpty() ? mEtEnterpriseCompany.getHint()
                        : carAdapter.getDataSet().isEmpty() ? "请添加派车信息"
                        : mEtPrompt.isEmpty() ? "请填写审批意见" : "";
                if (!tip.isEmpty()) {
                    showError(tip);
                    return;
                }
                if (variables == null) {
                    variables = new HashMap();
                }
                variables.put("formLeaseCompanyName", mEtEnterpriseCompany.getText());
                variables.put("dispatchData", new Gson().toJson(carAdapter.getDataSet()));
                variables.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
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
        if (requestCode == 273) {
            EnterpriseCarDriverBean bean = (EnterpriseCarDriverBean) data.getSerializableExtra("bean");
            if (data.getSerializableExtra("carOld") != null) {
                carAdapter.getDataSet().set(editPosition, bean);
            } else {
                carAdapter.getDataSet().add(bean);
            }
            carAdapter.postChange();
        } else if (requestCode == 274) {
            mEtEnterpriseCompany.setText(((CarEnterpriseBean) data.getSerializableExtra("param_bean")).getCompanyName());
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
