/*
 * Shows the detail of one role-application task and the actions that can be taken on it, on top of
 * a shared task screen base typed to ApplyRoleBean. The base supplies getPresenter and getLayout,
 * runs initEventAndData, and later passes the loaded bean to initInfo. initInfo fills the labels
 * and fills the role list through mRoleAdapter. A chosen menu action opens
 * OperationTypeOneActivity with the task id and the action type.
 */
package cn.weldarex.busmanager.ui.task.applyrole;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.user.applyrole.edit.ApplyRoleAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskApplyRoleDetailActivity extends BaseTaskActivity<ApplyRoleBean> {

    @BindView(R.id.tv_user)
    UITDLabelView mTvUser;

    @BindView(R.id.tv_user_company)
    UITDLabelView mTvUserCompany;

    @BindView(R.id.text_required_role)
    TextView mTvRequiredRole;

    @BindView(R.id.tv_add_role)
    TextView mTvAddRole;

    @BindView(R.id.rv_role_list)
    RecyclerView roleRecycler;

    private ApplyRoleAdapter mRoleAdapter;

    @BindView(R.id.et_prompt)
    UITDInputEditView mTvPrompt;

    @Override
    public int getLayout() {
        return R.layout.activity_task_apply_role_detail;
    }


    /**
     * initInfo dereferences mRoleAdapter, so this setup must have run before any bean is shown.
     */
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        roleRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRoleAdapter = new ApplyRoleAdapter(mContext);
        roleRecycler.setAdapter(mRoleAdapter);
    }

    @Override
    public BaseTaskPresenter<ApplyRoleBean> getPresenter() {
        return new TaskApplyRoleDetailPresenter(this);
    }

    @Override
    public void initInfo(boolean isEdit, ApplyRoleBean bean) {
        // Asks the shared presenter to load the process instance by the bean's instance id,
        // separately from the fields filled in below.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        mTvUser.setText(bean.getInitiatorName(), isEdit);
        mTvUserCompany.setText(bean.getInitiatorUnitName(), isEdit);
        mTvPrompt.setText(bean.getRemark(), isEdit);
        List<DictionBean> dictionBeans = new ArrayList<>();
        // Codes and names are two comma lists paired by index, so "A,B" with "X,Y" yields (A, X)
        // and (B, Y); the name list needs at least as many entries as the code list.
        String[] role = bean.getRoleCode().split(",");
        String[] roleName = bean.getRoleCodeName().split(",");
        for (int i = 0; i < role.length; i++) {
            dictionBeans.add(new DictionBean(role[i], roleName[i]));
        }
        // INVISIBLE keeps the space of the required marker in read-only mode, while GONE removes
        // the add-role link from the layout entirely.
        mTvRequiredRole.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        mTvAddRole.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Delete mode follows isEdit and is set before the new rows are handed over and posted.
        mRoleAdapter.setDelete(isEdit);
        mRoleAdapter.update(dictionBeans);
        mRoleAdapter.postChange();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids double as indexes into the inherited butList, so only ids below its size
        // map to a button; any other id goes straight to the base handling.
        if (item.getItemId() < butList.size()) {
            String type = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", type);
            // Both actions start the same screen with request code 273; "end" also sends variables
            // {isEnd: 1} and type "1", and any other approval status opens nothing here.
            if ("complete".equals(type)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if ("end".equals(type)) {
                HashMap<String, Integer> paramsMap = new HashMap<>();
                paramsMap.put("isEnd", 1);
                params.put("variables", paramsMap);
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
