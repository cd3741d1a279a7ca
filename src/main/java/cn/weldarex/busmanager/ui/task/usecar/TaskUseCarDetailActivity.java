/*
 * Shows a vehicle-use request task. It fills the form from UseCarBean, lists passengers and
 * waypoints, and routes menu actions to follow-up screens. getPresenter builds the presenter,
 * initEventAndData prepares the two lists, and initInfo fills every view from a loaded bean and a
 * done flag. Taps on the phone and dispatch rows enter through onclick, which wraps them in a join
 * point for SingleClickAspect; if the aspect proceeds, OnclickClosure calls onclickAround.
 * onOptionsItemSelected treats the menu item id as an index into butList and picks the target
 * screen from that button's action string.
 */
package cn.weldarex.busmanager.ui.task.usecar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.dispatchcar.OperaDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.enterprise.OperaDispatchEnterpriseActivity;
import cn.weldarex.busmanager.ui.task.operation.hfenterprise.OperaHFDispatchEnterpriseActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.task.operation.type2.OperationTypeTwoActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TaskUseCarDetailActivity extends BaseTaskActivity<UseCarBean> {
    /**
     * Built once in the static initializer below, so it is already set before any click can reach
     * onclick.
     */
    private static JoinPoint.StaticPart onclickStaticPart;

    @BindView(R.id.ly_dispatch)
    LinearLayout lyDispatchCar;
    @BindView(R.id.tv_enter_car)
    CheckedTextView mTvEnterCar;
    @BindView(R.id.et_name)
    UITDEditView mEtName;
    @BindView(R.id.et_phone)
    UITDLabelView mEtPhone;
    @BindView(R.id.et_car_type)
    UITDLabelView mEtCarType;
    @BindView(R.id.et_enterprise_company)
    UITDEditView mTvEnterpriseCompany;
    @BindView(R.id.et_user_comp)
    UITDInputEditView mEtUserComp;
    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;
    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;
    @BindView(R.id.et_s_address)
    UITDEditView mEtSAddress;
    @BindView(R.id.et_e_address)
    UITDEditView mEtEAddress;
    @BindView(R.id.tv_add_use_person)
    TextView tvAddCar;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.et_use_prompt)
    UITDInputEditView mEtUsePrompt;
    @BindView(R.id.et_use_user_num)
    UITDEditView mEtUseUserNum;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;
    @BindView(R.id.rv_use_person_list)
    RecyclerView userRecycler;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    /**
     * Both adapters are created in initEventAndData, which must run before initInfo, because
     * initInfo calls them directly.
     */
    private UseCarUserAdapter userAdapter;
    private ApplyAddressAdapter addressAdapter;
    /**
     * Stays null until initInfo runs, and the dispatch-row click does nothing while it is null.
     */
    private String useCarId;

    static {
        preClinit();
    }

    // Join point describing onclick, used by SingleClickAspect
    private static void preClinit() {
        // Records the source file and class, then describes the execution of void onclick(View v)
        // as the join point SingleClickAspect intercepts.
        Factory factory = new Factory("TaskUseCarDetailActivity.java", TaskUseCarDetailActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick", "cn.weldarex.busmanager.ui.task.usecar.TaskUseCarDetailActivity",
                        "android.view.View", "v", "", "void"), 108);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_use_car_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        userAdapter = new UseCarUserAdapter(this);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
    }

    /**
     * Static because the closure supplies the activity explicitly; only the phone and dispatch ids
     * act, and any other id falls through silently.
     */
    static void onclickAround(TaskUseCarDetailActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.et_phone:
                new MaterialDialog.Builder(activity.mContext)
                        .title("温馨提醒")
                        .content("确定拨打该电话吗? （" + activity.mEtPhone.getText() + "）")
                        .negativeText("算了")
                        .positiveText("立即拨打")
                        .onPositive((dialog, which) -> {
                            // The phone text is read again at confirm time, so the dialed number
                            // is whatever the row shows when the user accepts.
                            CommonUtils.callPhone(activity.mContext, activity.mEtPhone.getText());
                        })
                        .build().show();
                break;
            case R.id.et_dispatch_car:
                // Ignores dispatch taps that come before initInfo has stored the request id.
                if (activity.useCarId != null) {
                    ActivityUtility.switchTo(activity, DispatchCarActivity.class,
                            new Params("id", activity.useCarId));
                }
                break;
        }
    }

    // Click handling runs through SingleClickAspect
    @OnClick({R.id.et_phone, R.id.et_dispatch_car})
    void onclick(View v) {
        try {
            // The join point carries the static descriptor, this as both the executing and target
            // object, and the clicked view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onclickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The aspect decides whether this click proceeds; only if it does does the closure run
            // onclickAround.
            aspect.aroundJoinPoint(new OnclickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Any Throwable from the aspect, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public void initInfo(boolean isDone, UseCarBean bean) {
        // getInstanceId is called before anything else, so bean must be non-null here.
        mPresenter.queryInstance(mContext, bean.getInstanceId());

        useCarId = bean.getId();
        // The add-person and add-address buttons show only when isDone is true; each widget's
        // setText also receives isDone.
        tvAddCar.setVisibility(isDone ? View.VISIBLE : View.GONE);
        mEtName.setText(bean.getInitiatorName(), isDone);
        mEtPhone.setText(bean.getInitiatorPhone());
        mEtUserComp.setText(bean.getInitiatorUnitName(), isDone);
        mEtSTime.setText(bean.getStartTime(), isDone);
        mEtETime.setText(bean.getEndTime(), isDone);
        mEtSAddress.setText(bean.getStartPoint(), isDone);
        mEtEAddress.setText(bean.getEndPoint(), isDone);
        mEtCarType.setText(bean.getCarTypeName(), isDone);
        mEtUsePrompt.setText(bean.getCarUseReasonName(), isDone);
        // Only an ncrc of exactly 1 checks the box; 0 or any other value leaves it unchecked.
        mTvEnterCar.setChecked(bean.getNcrc() == 1);
        mTvEnterCar.setEnabled(isDone);
        mEtUseUserNum.setText(bean.getPassengerNum(), isDone);
        mEtPrompt.setText(bean.getRemark(), isDone);

        // Deleting is switched off before new data arrives, and postChange runs after update so
        // each list redraws with the new rows.
        userAdapter.setDelete(false);
        userAdapter.update(bean.getApplyPersonnels());
        userAdapter.postChange();

        mTvAddAddress.setVisibility(isDone ? View.VISIBLE : View.GONE);
        addressAdapter.setDelete(false);
        addressAdapter.update(bean.getPassingPoints());
        addressAdapter.postChange();


        mTvEnterpriseCompany.setText(bean.getLeaseCompanyName(), isDone);
        // Hidden when isDone is true or the name is empty: with isDone false and a non-empty name
        // the row shows, and with isDone true it stays gone whatever the name.
        mTvEnterpriseCompany.setVisibility(isDone || TextUtils.isEmpty(bean.getLeaseCompanyName())
                ? View.GONE : View.VISIBLE);

        // The dispatch block is the inverse of isDone, shown only when it is false.
        lyDispatchCar.setVisibility(isDone ? View.GONE : View.VISIBLE);
    }

    @Override
    public BaseTaskPresenter<UseCarBean> getPresenter() {
        // The presenter gets the negation of the isDone extra, so a missing extra (default false)
        // passes true.
        return new TaskUseCarDetailPresenter(this, !getIntent().getBooleanExtra("isDone",
                false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Ids at or past butList's size skip all branching but still reach the superclass call
        // below.
        if (itemId < butList.size()) {
            String currentButton = butList.get(itemId).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", currentButton);
            if ("handleOpenComplete".equals(currentButton)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params
                        , 273);
            } else if ("handleJumpWriteForm".equals(currentButton)) {
                params.put("targetActId", "writeForm");
                // The return-to branches pair a targetActId with a display label passed as
                // param_bean.
                params.put("param_bean", "退回申请人");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params
                        , 273);
            } else if ("handleJumpCompDispatch".equals(currentButton)) {
                params.put("targetActId", "compDispatch");
                params.put("param_bean", "退回单位调度员");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params
                        , 273);
            } else if ("handleCompDispatchRequest".equals(currentButton)) {
                // The dispatch branches guarded by carApplyRecordBean follow one pattern: with no
                // record, a retry prompt; with the permission flag set, navigation; otherwise the
                // record's own refusal message.
                if (carApplyRecordBean == null) {
                    showDialog("审批信息获取失败，请获取后再试");
                } else if (carApplyRecordBean.isCanCompDispatch()) {
                    // direction is 1 here, 3 for enterprise dispatch, 2 for center dispatch and 4
                    // for the center lease request; the center branches use centerDirection
                    // instead or as well.
                    Map<String, Object> params_car = new HashMap<>();
                    params_car.put("direction", 1);
                    // The dispatcher is the logged-in user, whose id is read from shared
                    // preferences.
                    params_car.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                    params.put("variables", params_car);

                    params.put("carUrl", HttpApi.CAR_LIST_MY);
                    params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);
                    ActivityUtility.switchTo(this, OperaDispatchCarActivity.class, params
                            , 273);
                } else {
                    showDialog(carApplyRecordBean.getCanCompDispatchMsg());
                }
            } else if ("handleCompDispatchEnterprise".equals(currentButton)) {
                if (carApplyRecordBean == null) {
                    showDialog("审批信息获取失败，请获取后再试");
                } else if (carApplyRecordBean.isCanEnterDispatch()) {
                    Map<String, Object> params_lea = new HashMap<>();
                    params_lea.put("direction", 3);
                    params_lea.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                    params.put("variables", params_lea);

                    params.put("carUrl", HttpApi.CAR_LIST_DISPATCH);
                    ActivityUtility.switchTo(this, OperaDispatchEnterpriseActivity.class, params
                            , 273);
                } else {
                    showDialog(carApplyRecordBean.getCanEnterDispatchMsg());
                }
            } else if ("handleDispatchCenter".equals(currentButton)) {
                if (carApplyRecordBean == null) {
                    showDialog("审批信息获取失败，请获取后再试");
                } else if (carApplyRecordBean.isCanCenterDispatch()) {
                    Map<String, Object> params_com = new HashMap<>();
                    params_com.put("direction", 2);
                    params.put("variables", params_com);
                    ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params
                            , 273);
                } else {
                    showDialog(carApplyRecordBean.getCanCenterDispatchMsg());
                }
            } else if ("handleCenterDispatchRequest".equals(currentButton)) {
                // This branch navigates without consulting carApplyRecordBean.
                Map<String, Object> params_zx = new HashMap<>();
                params_zx.put("centerDirection", 1);
                params_zx.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                params.put("variables", params_zx);

                params.put("carUrl", HttpApi.CAR_LIST_MY);
                params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);
                ActivityUtility.switchTo(this, OperaDispatchCarActivity.class, params
                        , 273);
            } else if ("handleOpenEdit".equals(currentButton)) {
                // Editing reopens the request by useCarId with update and submit flags, under its
                // own request code, and carries neither taskId nor approvalStatus.
                Params params1 = new Params("isUpdate", true);
                params1.put("id", useCarId);
                params1.put("isSubmit", true);
                ActivityUtility.switchTo(this, UseCarEditActivity.class, params1,
                        274);
            } else if ("handleOpenSubmit".equals(currentButton)) {
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params
                        , 273);
            } else if ("end".equals(currentButton)) {
                // The end action reuses the type-one screen and marks it with type "1".
                params.put("type", "1");
                ActivityUtility.switchTo(this, OperationTypeOneActivity.class, params
                        , 273);
            } else if ("handleCrossDispatchRequest".equals(currentButton)) {
                Map<String, Object> params_cro = new HashMap<>();
                params_cro.put("centerDirection", 1);
                params_cro.put("direction", 1);
                params_cro.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                params.put("variables", params_cro);

                // Cross dispatch uses the CAR_NOT_SELF car list and the full driver list, not the
                // "my" lists of the other dispatch branches.
                params.put("carUrl", HttpApi.CAR_NOT_SELF);
                params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST);
                ActivityUtility.switchTo(this, OperaDispatchCarActivity.class, params
                        , 273);
            } else if ("handleDispatchLease".equals(currentButton)) {
                if (carApplyRecordBean == null) {
                    showDialog("审批信息获取失败，请获取后再试");
                } else if (carApplyRecordBean.isCanLEASEDispatch()) {
                    Map<String, Object> params_l = new HashMap<>();
                    params_l.put("centerDirection", 2);
                    params.put("variables", params_l);
                    ActivityUtility.switchTo(this, OperaHFDispatchEnterpriseActivity.class, params
                            , 273);
                } else {
                    showDialog(carApplyRecordBean.getCanLEASEDispatchMsg());
                }
            } else if ("handleJumpCenterDispatch".equals(currentButton)) {
                params.put("targetActId", "centerDispatch");
                params.put("param_bean", "退回保障中心");
                ActivityUtility.switchTo(this, OperationTypeTwoActivity.class, params
                        , 273);
            } else if ("handleCenterLeaseRequest".equals(currentButton)) {
                Map<String, Object> params_l = new HashMap<>();
                params_l.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                params_l.put("direction", 4);
                params.put("variables", params_l);

                params.put("carUrl", HttpApi.CAR_LIST_MY);
                params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);
                ActivityUtility.switchTo(this, OperaDispatchCarActivity.class, params
                        , 273);
            }
        }
        // The superclass always runs after any navigation, and its return value is the one
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
