/*
 * Shows a personnel dispatch task and lets the user act on it from the options menu.
 * initEventAndData sets up the user list. initInfo then fills the form from a loaded
 * DispatchPersonBean and a flag. The flag is passed to every field and to the list adapter, and it
 * also decides whether the add-user view is shown. A menu pick is mapped to a button key in
 * butList and opens the operation screen with the task id and that key.
 */
package cn.weldarex.busmanager.ui.task.person;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

public class TaskPersonDetailActivity extends BaseTaskActivity<DispatchPersonBean> {

    @BindView(R.id.et_are)
    UITDLabelView mTvAre;//市区代码

    @BindView(R.id.et_town)
    UITDLabelView mTvTown;//乡镇代码

    @BindView(R.id.et_unit)
    UITDLabelView mTvUnit;//单位代码

    @BindView(R.id.et_dept)
    UITDLabelView mTvDept;//室所或部门

    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;//抽调原因

    @BindView(R.id.tv_add_use_person)
    TextView tvAddCar;//添加用车人

    @BindView(R.id.rv_use_person_list)
    RecyclerView userRecycler;//用车人列表

    /**
     * Created in initEventAndData, so initInfo must run after it or the update calls below reach a
     * null adapter.
     */
    private UseCarUserAdapter userAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        userAdapter = new UseCarUserAdapter(this);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);
    }

    @Override
    public void initInfo(boolean id, DispatchPersonBean bean) {
        // The instance query by the bean's instance id runs on every initInfo call, whatever the
        // flag.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        mTvAre.setText(bean.getTargetAreaCodeName(), id);
        mTvTown.setText(bean.getTargetTownCodeName(), id);
        mTvUnit.setText(bean.getTargetUnitIdName(), id);
        mTvDept.setText(bean.getTargetDeptIdName(), id);
        mTvPrompt.setText(bean.getReason(), id);
        userAdapter.setDelete(id);
        // The bean's personnel list replaces the adapter's rows, and postChange then makes the
        // list redraw with them.
        userAdapter.update(bean.getStaffAdjustmentPersonnels());
        userAdapter.postChange();
        // Example: a true flag gives VISIBLE, and false gives GONE, which also removes the view
        // from the layout.
        tvAddCar.setVisibility(id ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseTaskPresenter<DispatchPersonBean> getPresenter() {
        return new TaskPersonDetailPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_dispatch_person_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item id is used as an index into butList, so this guard keeps get() in range;
        // ids at or past the list size go straight to super.
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            // Both branches send the task id and the chosen key as approvalStatus, with request
            // code 0x111 (273). Keys other than complete and end open nothing.
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            if ("complete".equals(key)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 0x111);
            } else if ("end".equals(key)) {
                Map<String, Object> var = new HashMap<>();
                // "end" sends the isEnd flag and a type, so it goes to the end endpoint.
                var.put("isEnd", 1);
                params.put("variables", var);
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 0x111);
            }
        }
        // Runs after either branch, so the base class also sees every selection, handled or not.
        return super.onOptionsItemSelected(item);
    }
}
