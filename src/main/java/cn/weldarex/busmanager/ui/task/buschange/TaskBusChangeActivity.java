package cn.weldarex.busmanager.ui.task.buschange;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;

/**
 * 行程变更审批
 */
public class TaskBusChangeActivity extends BaseTaskActivity<OutBusChangeBean> {
    @BindView(R.id.et_car)
    UITDLabelView mEtCar;
    @BindView(R.id.et_car_driver)
    UITDLabelView mEtDriver;
    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;
    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;
    @BindView(R.id.et_s_address)
    UITDLabelView mEtSAddress;
    @BindView(R.id.et_e_address)
    UITDLabelView mEtEAddress;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;

    @Override
    public void initInfo(boolean enable, OutBusChangeBean bean) {
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        mEtCar.setText(bean.getLicenseNumber(), enable);
        mEtDriver.setText(bean.getDriverName(), enable);
        mEtSTime.setText(bean.getStartTime(), enable);
        mEtETime.setText(bean.getEndTime(), enable);
        mEtSAddress.setText(bean.getStartPoint(), enable);
        mEtEAddress.setText(bean.getEndPoint(), enable);
        mEtPrompt.setText(bean.getChangeReason(), enable);
    }

    @Override
    public TaskBusChangePresenter getPresenter() {
        return new TaskBusChangePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_bus_change;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            if ("handleOpenComplete".equals(key)) {//同意
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if ("end".equals(key)) {//不同意
                HashMap<String, Object> variables = new HashMap<>();
                variables.put("isEnd", 1);
                params.put("variables", variables);
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
