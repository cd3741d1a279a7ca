package cn.weldarex.busmanager.ui.task.handle;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.ui.carmanager.handle.edit.HandleCarManagerAdapter;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.handle.OperaCarHandleActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆处置任务详细页
 */
public class TaskCarHandleEditActivity extends BaseTaskActivity<CarHandleBean> {

    @BindView(R.id.tv_apply_type)
    UITDLabelView mTvApplyType;
    @BindView(R.id.tv_reason)
    UITDInputEditView mTvReason;
    @BindView(R.id.text_type_required)
    TextView mTvRequired;
    @BindView(R.id.tv_add_use_car)
    TextView mTvAddCar;
    @BindView(R.id.rv_use_car_list)
    RecyclerView mRecycler;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private HandleCarManagerAdapter carAdapter;
    /**
     * Set by initInfo and passed on by onSubmit and the handleCarEdit menu branch, so it stays
     * null until a detail has been shown.
     */
    private CarHandleBean bean;

    @Override
    public int getLayout() {
        return R.layout.activity_task_car_handle;
    }

    @Override
    public BaseTaskPresenter<CarHandleBean> getPresenter() {
        return new TaskCarHandleEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // initInfo calls setDelete, update and postChange on carAdapter, so the adapter has to
        // exist before initInfo runs.
        carAdapter = new HandleCarManagerAdapter(mContext);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(carAdapter);
    }

    @Override
    public void initInfo(boolean isComplete, CarHandleBean bean) {
        // The instance query starts from the incoming bean's instance id before any field is
        // filled.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        this.bean = bean;
        mTvApplyType.setText(bean.getApplyHandlerTypeName(), isComplete);
        mTvReason.setText(this.bean.getReason(), isComplete);
        mTvPrompt.setText(this.bean.getRemark(), isComplete);
        // The required-field marker is hidden whatever isComplete is.
        mTvRequired.setVisibility(View.INVISIBLE);
        // With isComplete true the add link, list deletion and submit button are available; with
        // false the link and button are GONE, so they take no layout space.
        mTvAddCar.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        carAdapter.setDelete(isComplete);
        // A null car list leaves the adapter's current contents untouched instead of clearing
        // them.
        if (this.bean.getCars() != null) {
            carAdapter.update(this.bean.getCars());
            carAdapter.postChange();
        }
        btnSubmit.setVisibility(isComplete ? View.VISIBLE : View.GONE);
    }

    /**
     * The submit button changes the handling type, as the handleCarEdit button does.
     */
    @OnClick(R.id.btn_submit)
    void onSubmit() {
        Params params = new Params("taskId", todoBean.getId());
        params.put("approvalStatus", "handleCarEdit");
        params.put("bean", bean);
        // Opens the same screen with the same extras as the handleCarEdit menu branch.
        ActivityUtility.switchTo(this, OperaCarHandleActivity.class, params, 273);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids serve as indexes into butList; an id at or past its size skips every
        // branch and only reaches the superclass.
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            // Any key other than the three below opens nothing.
            if ("handleCarRefuse".equals(key)) {
                //拒绝
                Map<String, Object> map = new HashMap<>();
                // Refusal alone adds variables with isEnd = 1 and type "end"; completion sends
                // only taskId and approvalStatus.
                map.put("isEnd", 1);
                params.put("variables", map);
                params.put("type", "end");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if ("handleCarComplete".equals(key)) {
                //办结
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 273);
            } else if ("handleCarEdit".equals(key)) {
                //修改
                params.put("bean", bean);
                ActivityUtility.switchTo(this, OperaCarHandleActivity.class, params, 273);
            }
        }
        // The superclass receives every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
