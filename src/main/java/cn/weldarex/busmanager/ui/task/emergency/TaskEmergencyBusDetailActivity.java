/*
 * Shows an emergency vehicle request for approval, lets the approver call the applicant, and
 * forwards the chosen approval action to the next screen. initEventAndData sets up the passenger
 * and route lists. initInfo then fills the labels and lists from the parsed bean and keeps the
 * form id that the agree action needs. A tap on the applicant phone label passes through
 * SingleClickAspect before the confirm-and-dial dialog appears. Menu items index butList: agreeing
 * opens the dispatch screen with car and driver list URLs, and refusing opens
 * OperationTypeOneActivity with an end flag.
 */
package cn.weldarex.busmanager.ui.task.emergency;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.dispatchcar.OperaDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * detail of emergency bus apply
 * 应急用车
 */

public class TaskEmergencyBusDetailActivity extends BaseTaskActivity<EmergencyBusBean> {
    /**
     * Static description of the OnClick execution join point, built once in the static block and
     * reused for every click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TaskEmergencyBusDetailActivity.java", TaskEmergencyBusDetailActivity.class);
        // The signature names a void OnClick method on this class, so renaming or moving OnClick
        // leaves this description stale.
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "OnClick",
                        "cn.weldarex.busmanager.ui.task.emergency.TaskEmergencyBusDetailActivity", "", "", "", "void"), 141);
    }

    @BindView(R.id.label_apply_user)
    UITDLabelView mLabelApplyUser;
    @BindView(R.id.label_apply_phone)
    UITDLabelView mLabelApplyPhone;
    @BindView(R.id.label_apply_user_comp)
    UITDInputEditView mLabelApplyUserComp;
    @BindView(R.id.label_person_count)
    UITDEditView mEvPersonCount;
    @BindView(R.id.label_begin_time)
    UITDLabelView mLabelBeginTime;
    @BindView(R.id.label_end_time)
    UITDLabelView mLabelEndTime;
    @BindView(R.id.label_begin_point)
    UITDLabelView mLabelBeginPoint;
    @BindView(R.id.label_end_point)
    UITDLabelView mLabelEndPoint;
    @BindView(R.id.label_license_number)
    UITDLabelView mLabelLicense;
    @BindView(R.id.label_driver_name)
    UITDLabelView mLabelDriver;
    @BindView(R.id.label_dispatch_type)
    UITDLabelView mTvDispatchType;
    @BindView(R.id.ly_dispatch_com)
    LinearLayout lyDispatchCom;
    @BindView(R.id.label_car_type)
    UITDLabelView mTvCarType;
    @BindView(R.id.label_use_car_reason)
    UITDLabelView mEvReason;
    @BindView(R.id.rv_use_person_list)
    RecyclerView mRvPersonList;
    @BindView(R.id.tv_add_use_person)
    TextView mTvUsePerson;
    @BindView(R.id.ev_emergency_note)
    UITDInputEditView mEvRemark;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    /**
     * mPersonAdapter is attached during setup, and initInfo later attaches a new UseCarUserAdapter
     * to the same list. addressAdapter is created once and refilled by initInfo.
     */
    private UseCarUserAdapter mPersonAdapter;
    private ApplyAddressAdapter addressAdapter;
    /**
     * Id of the loaded request, set in initInfo. It stays null until details arrive, and the agree
     * action will not continue while it is null.
     */
    private String formId;


    @Override
    public BaseTaskPresenter<EmergencyBusBean> getPresenter() {
        return new TaskEmergencyBusDetailPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_task_emergency_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Both lists get layout managers and adapters before any data is shown; the addressAdapter
        // created here is the instance initInfo later updates.
        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        mPersonAdapter = new UseCarUserAdapter(this);
        mRvPersonList.setAdapter(mPersonAdapter);


        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
    }

    @Override
    public void initInfo(boolean enable, EmergencyBusBean bean) {
        // Process instance lookup, keyed by the bean's instance id and issued before any field is
        // filled.
        mPresenter.queryInstance(mContext, bean.getInstanceId());
        formId = bean.getId();

        // The car type row is shown only for apply type 2 and is always read-only; for other types
        // it keeps the visibility set by the layout.
        if (bean.getCarApplyType() == 2) {
            mTvCarType.setVisibility(View.VISIBLE);
            mTvCarType.setText(bean.getCarTypeName(), false);
        }
        // The apply type is 1-based: type 1 maps to index 0 of the dispatch type list; a type
        // outside the list shows nothing.
        int type = bean.getCarApplyType();
        // For instance, with a three-entry list, type 3 reads index 2 and type 4 shows empty text.
        mTvDispatchType.setText(type >= 1 && type <= LocalVo.getDispatchType().size()
                ? LocalVo.getDispatchType().get(type - 1).getString() : "", enable);
        // The add-passenger link is visible only in editable mode.
        mTvUsePerson.setVisibility(enable ? View.VISIBLE : View.GONE);
        //申请人信息
        mLabelApplyUser.setText(bean.getApplyUserName(), enable);
        mLabelApplyPhone.setText(bean.getApplyUserPhone());
        mLabelApplyUserComp.setText(bean.getApplyUserUnitName(), enable);
        // The passenger count gets a 人 suffix, so a count of 4 shows as "4人".
        mEvPersonCount.setText(bean.getPassengerNum() + "人", enable);
        mLabelBeginTime.setText(bean.getStartTime(), enable);
        mLabelEndTime.setText(bean.getEndTime(), enable);
        mLabelBeginPoint.setText(bean.getStartPoint(), enable);
        mLabelEndPoint.setText(bean.getEndPoint(), enable);
        mLabelLicense.setText(bean.getLicenseNumber(), enable);
        mLabelDriver.setText(bean.getDriverName(), enable);
        mEvReason.setText(bean.getCarUseReasonName(), enable);
        mEvRemark.setText(bean.getRemark(), enable);

        //坐车人员
        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is attached, with deletion allowed only when enable is true; the bean's
        // passenger list is loaded by update, followed by postChange, the same order used for the
        // route list below.
        UseCarUserAdapter adapter = new UseCarUserAdapter(this);
        adapter.setDelete(enable);
        mRvPersonList.setAdapter(adapter);
        adapter.update(bean.getPersonnelsList());
        adapter.postChange();
        //路线信息
        mTvAddAddress.setVisibility(View.GONE);
        // The add-address link is hidden in every mode, and whether route points can be deleted
        // follows enable.
        addressAdapter.setDelete(enable);
        addressAdapter.update(bean.getPassingPoints());
        addressAdapter.postChange();

    }


    /**
     * The click body builds a confirm dialog quoting the phone label's current text, and dials
     * that same text only from the positive button. It is static so the closure can call it with
     * the activity taken from its state array.
     */
    static final void onClickAroundBody(TaskEmergencyBusDetailActivity activity, JoinPoint joinPoint) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity.mContext)
                .title("温馨提醒")
                .content("确定拨打该电话吗? （" + activity.mLabelApplyPhone.getText() + "）")
                .negativeText("算了")
                .positiveText("立即拨打")
                .onPositive((dialog, which) -> CommonUtils.callPhone(activity.mContext, activity.mLabelApplyPhone.getText()))
                .build();
        materialDialog.show();
    }

    @OnClick(R.id.label_apply_phone)
    void OnClick() {
        // the click body runs through SingleClickAspect
        try {
            // The join point is built from the static part, with this as both the executing object
            // and the target. state holds exactly the activity and then the join point, the order
            // in which the closure reads them.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The aspect decides whether the closure runs; when it does, onClickAroundBody opens
            // the dialog.
            aspect.aroundJoinPoint(new TaskEmergencyBusDetailActivity$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged, checked ones included, without
            // OnClick having to declare them.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item ids index butList, and ids at or past its size go straight to the base handler.
        if (item.getItemId() < butList.size()) {
            String methodName = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", methodName);
            if ("handleCenterDispatchRequest".equals(methodName)//同意
            ) {
                // formId is set only by initInfo, so agreeing before the details load shows an
                // error dialog instead of opening the dispatch screen.
                if (formId != null) {
                    HashMap<String, Object> variables = new HashMap<>();
                    // Workflow variables: direction 1, the value stored under system_user_login_id
                    // as dispatcher, and the form id of this request.
                    variables.put("direction", 1);
                    variables.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
                    variables.put("formId", formId);
                    params.put("variables", variables);
                    // The car and driver list endpoints are passed along in params to the dispatch
                    // screen.
                    params.put("carUrl", HttpApi.CAR_LIST_MY);//车辆列表
                    params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);//司机列表

                    ActivityUtility.switchTo(TaskEmergencyBusDetailActivity.this, OperaDispatchCarActivity.class, params, 273);
                } else {
                    showDialog("审批信息获取失败，请获取后再试");
                }
            } else if ("end".equals(methodName)//拒绝
            ) {
                // Refusing sets isEnd to 1 and does not check formId, so it does not depend on the
                // details having loaded.
                HashMap<String, Object> variables = new HashMap<>();
                variables.put("isEnd", 1);
                params.put("variables", variables);
                //只是传一个类型过去
                params.put("type", "1");
                ActivityUtility.switchTo(TaskEmergencyBusDetailActivity.this, OperationTypeOneActivity.class, params, 273);
            }
        }

        // This is reached for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

}
