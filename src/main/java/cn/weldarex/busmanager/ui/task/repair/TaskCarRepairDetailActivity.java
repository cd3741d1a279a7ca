/*
 * Shows a vehicle repair request task and routes each workflow action to its operation screen.
 * initInfo fills the basic fields. When the flag is false, it also fills the repair section and a
 * list of handling details fetched by repair id. The stored repairId connects two menu actions to
 * later steps. The resubmit path first checks the car's status and opens the approval screen only
 * if that check passes. The edit path opens the repair editor. Every other menu key opens its
 * screen at once with the task id and the key.
 */
package cn.weldarex.busmanager.ui.task.repair;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.carmanager.repair.edit.CarHandelAdapter;
import cn.weldarex.busmanager.ui.carmanager.repair.edit.CarRepairEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.pause.OperationRepairPauseActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.repair.OperationRepairActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.supervisor.OperationRepairSupervisorActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.task.operation.type2.OperationTypeTwoActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆维修申请详细
 */
public class TaskCarRepairDetailActivity extends BaseTaskActivity<CarRepairBean> {

    @BindView(R.id.et_car)
    UITDLabelView mTvCar;//车牌号

    @BindView(R.id.et_company)
    UITDInputEditView mTvCompany;//申请单位

    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;//故障描述

    @BindView(R.id.ly_repair_detail)
    LinearLayout lyRepair;//维修相关

    @BindView(R.id.et_check_user_name)
    UITDLabelView mTvCheckUserName;//指定的监修人员

    @BindView(R.id.et_check_user_phone)
    UITDLabelView mTvCheckUserPhone;//指定的监修人员 联系电话

    @BindView(R.id.tv_question)
    UITDInputEditView mTvQuestion;//问题明细

    @BindView(R.id.tv_programme)
    UITDInputEditView mTvProgramme;//修理方案

    @BindView(R.id.tv_factory)
    UITDLabelView mTvFactory;//指定的修理厂

    @BindView(R.id.tv_price)
    UITDEditView mTvPrice;//维修费用

    @BindView(R.id.id_plan_recycler)
    RecyclerView mPlanRvList;//维修明细列表

    private CarHandelAdapter carHandelAdapter;

    /**
     * Set from the bean in initInfo and read later by the resubmit and edit actions, so those menu
     * items depend on initInfo having run first.
     */
    private String repairId;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Holds the handling-detail rows; queryHandelDetail replaces them.
        carHandelAdapter = new CarHandelAdapter(this.mContext);
        mPlanRvList.setLayoutManager(new LinearLayoutManager(this));
        mPlanRvList.setAdapter(carHandelAdapter);
    }

    @Override
    public void initInfo(boolean id, CarRepairBean bean) {
        // The instance query runs whatever the flag; only the section below depends on the flag.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        repairId = bean.getId();
        mTvCar.setText(bean.getLicenseNumber(), id);
        mTvCompany.setText(bean.getCompanyName(), id);
        mTvPrompt.setText(bean.getProblemDesc(), id);
        // With the flag false, the repair section is made visible and every field in it gets
        // false. With the flag true, this block is skipped and lyRepair keeps whatever visibility
        // the layout gives it.
        if (!id) {
            lyRepair.setVisibility(View.VISIBLE);
            mTvCheckUserName.setText(bean.getCheckUserName(), false);
            // Unlike its neighbours, the phone field is set without the flag and is then marked
            // not required.
            mTvCheckUserPhone.setText(bean.getCheckUserPhone());
            mTvCheckUserPhone.setRequired(false);
            mTvQuestion.setText(bean.getReason(), false);
            mTvProgramme.setText(bean.getRepairPlan(), false);
            mTvFactory.setText(bean.getPlantUnitCodeName(), false);
            mTvPrice.setText(bean.getMaintenanceFees(), false);
            // The detail list is fetched only in this branch, so with the flag true the adapter
            // stays empty.
            queryHandelDetail(bean.getId());
        }
    }

    @Override
    public BaseTaskPresenter<CarRepairBean> getPresenter() {
        return new TaskCarRepairDetailPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_car_repair_detail;
    }

    /**
     * 拨打 监修人员电话
     */
    @SingleClick
    @OnClick(R.id.et_check_user_phone)
    void onClick() {
        // The literal 无 counts as no number, and no dialog is shown. Any other text needs the
        // user's confirmation before CommonUtils.callPhone receives the displayed value.
        if (!mTvCheckUserPhone.getText().equals("无")) {
            new MaterialDialog.Builder(this).title("温馨提示").content("即将拨打电话" + mTvCheckUserPhone.getText() + "，是否继续?")
                    .neutralText("算了，先不打").positiveText("继续").onPositive((materialDialog, dialogAction) -> {
                CommonUtils.callPhone(mContext, mTvCheckUserPhone.getText());
            }).build().show();
        }
    }

    /**
     * Posts the repair id and replaces the adapter's rows with the returned list. A failure shows
     * its message, and this callback takes no action on a token failure.
     */
    public void queryHandelDetail(String repairId) {
        Map<String, String> params = new HashMap<>();
        params.put("repairId", repairId);
        HttpUtils.getInstance().post(this.mContext, HttpApi.LOAD_CAR_REPAIR_HANDEL_DETAIL, params, "正在查询维修明细...", new HttpListener() {
            @Override
            public void onSuccess(String resultStr) {
                // The TypeToken keeps the element type, which List.class would lose to erasure, so
                // Gson builds CarRepairDetailBean objects and not maps.
                List<CarRepairDetailBean> mCars = new Gson().fromJson(resultStr, new TypeToken<List<CarRepairDetailBean>>() {
                }.getType());
                carHandelAdapter.update(mCars);
                carHandelAdapter.postChange();
            }

            @Override
            public void onFailed(String msg) {
                showError(msg);
            }

            @Override
            public void onTokenFailed() {
            }
        });
    }

    /**
     * 重提维修申请前判断 车辆状态
     */
    public void queryRepairCarStatus(String repairId, Params params) {
        // The request key here is id, while queryHandelDetail sends the same value as repairId.
        Map<String, String> param = new HashMap<>();
        param.put("id", repairId);
        HttpUtils.getInstance().post(this.mContext, HttpApi.LOAD_CAR_STATUS, param, "正在重发维修申请...", new HttpListener() {
            @Override
            public void onSuccess(String resultStr) {
                CarRepairBean bean = new Gson().fromJson(resultStr, CarRepairBean.class);
                // The null check comes first, so getCarStatus is never called on a null bean.
                // Example: status "2" stops with the error, and any other status, such as "1",
                // opens the approval screen with the params passed in.
                if (bean == null || bean.getCarStatus().equals("2")) {
                    showError("车辆不是备勤状态，不能重发维修申请 ❌");
                } else {
                    // Navigation happens only in this callback, so the menu handler has already
                    // returned when the screen opens.
                    ActivityUtility.switchTo(TaskCarRepairDetailActivity.this, OperationTypeOneActivity.class, params, 0x111);
                }
            }

            @Override
            public void onFailed(String msg) {
                showError(msg);
            }

            @Override
            public void onTokenFailed() {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() < butList.size()) {
            String key = butList.get(item.getItemId()).getString();
            // These base params serve every branch except edit, which builds its own.
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", key);
            if ("complete".equals(key)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 0x111);
            } else if ("handleAssignCheckUser".equals(key)) {// 指定监修人员
                ActivityUtility.switchTo(this, OperationRepairSupervisorActivity.class, params, 0x111);
            } else if ("handleRepairAgain".equals(key)) {// 重提维修申请
                // Nothing opens here; queryRepairCarStatus opens the screen only after the status
                // check passes.
                queryRepairCarStatus(repairId, params);
            } else if ("handleJumpWriteForm".equals(key)) {// 退回申请人
                // The three jump actions differ only in targetActId and in the label sent as
                // param_bean; all three open the same screen.
                params.put("targetActId", "writeForm");
                params.put("param_bean", "退回申请人");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params, 0x111);
            } else if ("handleJumpRepair".equals(key)) {// 退回维修厂
                params.put("targetActId", "repair");
                params.put("param_bean", "退回维修厂");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params, 0x111);
            } else if ("handleJumpCheckProblem".equals(key)) {// 退回申请人重新填写问题
                params.put("targetActId", "checkProblem");
                params.put("param_bean", "退回申请人重新填写问题");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params, 0x111);
            } else if ("end".equals(key)) {
                Map<String, Object> var = new HashMap<>();
                // The end flag here is taskEndFlag, not the isEnd key used on the person screen;
                // type "1" is the same as there.
                var.put("taskEndFlag", 1);
                params.put("variables", var);
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 0x111);
            } else if ("assignRepairPlant".equals(key)) {// 安排修理厂
                ActivityUtility.switchTo(this, OperationRepairFactoryActivity.class, params, 0x111);
            } else if ("repairPlantRepair".equals(key)) {// 修理厂维修
                ActivityUtility.switchTo(this, OperationRepairActivity.class, params, 0x111);
            } else if ("handleRepairCheckStopComplete".equals(key)) {// 维修中期检查-中止维修
                Map<String, Object> var = new HashMap<>();
                // checkStatus 1 goes with stopping the repair and 2 below goes with confirming
                // completion; both open the same pause screen.
                var.put("checkStatus", 1);
                params.put("variables", var);
                ActivityUtility.switchTo(this, OperationRepairPauseActivity.class, params, 0x111);
            } else if ("handleRepairCheckComplete".equals(key)) {// 维修中期检查-确认维修完工
                Map<String, Object> var = new HashMap<>();
                var.put("checkStatus", 2);
                params.put("variables", var);
                ActivityUtility.switchTo(this, OperationRepairPauseActivity.class, params, 0x111);
            } else if ("edit".equals(key)) {// 编辑维修申请
                // Edit starts fresh params with no taskId or approvalStatus. It passes isUpdate,
                // isSubmit and this repairId to the editor. Its request code 0x112 (274) differs
                // from the 0x111 (273) used by every other branch.
                Params params1 = new Params("isUpdate", true);
                params1.put("id", repairId);
                params1.put("isSubmit", true);
                ActivityUtility.switchTo(this, CarRepairEditActivity.class, params1, 0x112);
            } else if ("handleOpenSubmit".equals(key)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params, 0x111);
            }
        }
        // Reached for every item, including the resubmit case, whose screen may still be waiting
        // on the status reply.
        return super.onOptionsItemSelected(item);
    }
}
