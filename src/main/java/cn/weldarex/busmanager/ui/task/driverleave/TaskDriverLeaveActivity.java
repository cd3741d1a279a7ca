package cn.weldarex.busmanager.ui.task.driverleave;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;

/**
 * 司机请假审批
 */

public class TaskDriverLeaveActivity extends BaseTaskActivity<DriverLeaveBean> {
    @BindView(R.id.et_name)
    UITDEditView mEtName;
    @BindView(R.id.et_leave_type)
    UITDLabelView mEtLeaveType;
    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;
    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;
    @BindView(R.id.et_leave_time)
    UITDEditView mEtLeaveTime;
    @BindView(R.id.et_leave_prompt)
    UITDInputEditView mEtPrompt;


    @Override

    public void initInfo(boolean enable, DriverLeaveBean bean) {
        // The process-instance query is issued first, keyed by the bean's process instance id;
        // every field below takes its value straight from the bean, with the same enable flag.
        mPresenter.queryInstance(mContext, bean.getProcessInstanceId());
        mEtName.setText(bean.getDriverName(), enable);
        mEtLeaveType.setText(bean.getLeaveTypeName(), enable);
        mEtSTime.setText(bean.getStartDate(), enable);
        mEtETime.setText(bean.getEndDate(), enable);
        mEtLeaveTime.setText(bean.getDuring(), enable);
        mEtPrompt.setText(bean.getReason(), enable);
    }

    @Override
    public TaskDriverLeavePresenter getPresenter() {
        return new TaskDriverLeavePresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_driver_leave;
    }

    /**
     * Left empty, so the fields on this screen are filled only through initInfo.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids are used as indexes into butList, so only ids below its size map to an
        // action; any other item goes straight to the superclass handling.
        if (item.getItemId() < butList.size()) {
            String methodName = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", methodName);
            // Agreeing sends a variables map with unitApprove set to the string "2", while
            // refusing sends only type "1". Both open the same screen with request code 273, and
            // any other action name opens nothing here.
            if ("handleDriverLeaveOpenComplete".equals(methodName)//同意
            ) {
                HashMap<String, Object> variables = new HashMap<>();
                variables.put("unitApprove", "2");

                params.put("variables", variables);
                ActivityUtility.switchTo(TaskDriverLeaveActivity.this, OperationTypeOneActivity.class, params, 273);
            } else if ("handleDriverLeaveOpenEnd".equals(methodName)//不同意
            ) {
                //只是传一个类型过去
                params.put("type", "1");
                ActivityUtility.switchTo(TaskDriverLeaveActivity.this, OperationTypeOneActivity.class, params, 273);
            }
        }
        // This is reached for every item, handled or not, so the base class always sees the
        // selection too.
        return super.onOptionsItemSelected(item);
    }

}
