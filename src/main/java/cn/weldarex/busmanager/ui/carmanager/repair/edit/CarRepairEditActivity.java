/*
 * Screen for creating, editing or viewing a vehicle repair request. On start it reads the
 * isSubmit, isUpdate and id extras, and with an id the presenter loads the record.
 * queryDetailSuccess then fills the form and may load the approval-flow steps and, in read-only
 * mode, the cost lines. Taps on the car field, the submit button and the checker's phone go
 * through onclick, which hands them to SingleClickAspect and, through OnclickClosure, to
 * onclickAroundBody0. Submitting sends the car fields held in mCarBean with the problem text, and
 * leaving after any successful save returns RESULT_OK to the caller.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.repair.parts.CarRepairPartsEditActivity;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CarRepairEditActivity extends BaseActivity<CarRepairEditPresenter> implements CarRepairEditContract.View{

    /**
     * Describes the execution of onclick. It is built once in the static initializer and shared by
     * every click to make each JoinPoint.
     */
    private static JoinPoint.StaticPart onclickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_car)
    UITDLabelView mTvCar;
    @BindView(R.id.et_company)
    UITDInputEditView mTvCompany;
    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.ly_repair_detail)
    LinearLayout lyRepair;
    @BindView(R.id.tv_question)
    UITDInputEditView mTvQuestion;
    @BindView(R.id.tv_programme)
    UITDInputEditView mTvProgramme;
    @BindView(R.id.tv_factory)
    UITDLabelView mTvFactory;
    @BindView(R.id.tv_price)
    UITDEditView mTvPrice;
    @BindView(R.id.id_plan_recycler)
    RecyclerView mPlanRvList;
    @BindView(R.id.et_check_user_name)
    UITDLabelView mTvCheckUserName;
    @BindView(R.id.et_check_user_phone)
    UITDLabelView mTvCheckUserPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.id_recycler)
    RecyclerView mRvList;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;

    /**
     * Car the request is about. It is set from the picker result (273) or rebuilt from loaded data
     * in editable mode, and read field by field on submit.
     */
    private CarManagerBean mCarBean;

    /**
     * Record id, null for a new request. After a first save it takes the id returned to
     * submitSuccess, so the approval call and later saves target that record.
     */
    private String id;
    private CarHandelAdapter carHandelAdapter;
    /**
     * Row of the cost line last opened in the parts editor; onActivityResult writes the edited
     * line back at this index.
     */
    private int partsPosition;
    private TaskInstanceAdapter mAdapter;
    /**
     * Passed to initInfo as its isAdd flag. True makes the fields editable and the button active;
     * false shows the read-only repair section.
     */
    private boolean isUpdate = false;
    /**
     * Set once a save succeeds, so that onBackPressed reports RESULT_OK.
     */
    private boolean isRefresh = false;
    /**
     * When true, a save is final: submitSuccess closes the screen instead of offering approval,
     * and an update is sent with flag 2 rather than 1.
     */
    private boolean isSubmit = false;

    static {
        initStaticParts();
    }

    /**
     * Runs at class load, before any instance exists, so onclickStaticPart is ready for the first
     * tap.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CarRepairEditActivity.java", CarRepairEditActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.carmanager.repair.edit.CarRepairEditActivity", "android.view.View", "v", "",
                        "void"), 121);
    }

    @Override
    public CarRepairEditPresenter getPresenter() {
        return new CarRepairEditPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_repair_edit;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        carHandelAdapter = new CarHandelAdapter(mContext);
        mPlanRvList.setLayoutManager(new LinearLayoutManager(this));
        mPlanRvList.setAdapter(carHandelAdapter);
        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        // The extra defaults to true when absent, so a launch without it opens an editable form.
        isUpdate = getIntent().getBooleanExtra("isUpdate", true);
        id = getIntent().getStringExtra("id");
        // With an id, the detail query fills the form and its cost lines; a cost line opens the
        // parts editor under request code 274.
        carHandelAdapter.setOnItemClickListener((view, position) ->
                ActivityUtility.switchTo((Activity) mContext, CarRepairPartsEditActivity.class, new Params("patsDetail",carHandelAdapter.getItem(partsPosition = position)), 274));
        // A new request has no id and stays an empty form until a car is picked.
        if(id != null){
            mPresenter.queryDetail(mContext, id);
        }
    }

    /**
     * Static, so it receives the activity as a parameter and reaches its fields through it;
     * OnclickClosure.run calls it with the saved state.
     */
    static void onclickAroundBody0(CarRepairEditActivity activity, View v, JoinPoint point){
        switch (v.getId()){
            case R.id.et_car:
                // Opens the car list in choose mode over the user's own cars; the chosen car comes
                // back in onActivityResult under 273.
                Params carParams = new Params("isChoose", true);
                carParams.put("url", HttpApi.CAR_LIST_MY);
                ActivityUtility.switchTo(activity, CarManagerListActivity.class, carParams, 273);
                break;
            case R.id.btn_submit:
                String msg = "";
                // Checks run in order and keep only the first message. With both car and
                // description empty, the toast asks for the car.
                if(activity.mTvCar.isEmpty()){
                    msg = "请选择维修车辆";
                }else if(activity.mTvPrompt.isEmpty()){
                    msg = "请填写问题描述";
                }
                if(msg.isEmpty()) {
                    Map<String, Object> params = new HashMap<>();
                    // Each car field is copied from mCarBean, which the car picker or initInfo
                    // must have set before this point.
                    params.put("carId", activity.mCarBean.getId());
                    params.put("licenseNumber", activity.mCarBean.getLicenseNumber());
                    params.put("licenseColor", activity.mCarBean.getLicenseColor());
                    params.put("licenseColorName", activity.mCarBean.getLicenseColorName());
                    params.put("carType", activity.mCarBean.getCarType());
                    params.put("carTypeName", activity.mCarBean.getCarTypeName());
                    params.put("carAreaCode", activity.mCarBean.getInAreaCode());
                    params.put("carAreaCodeName", activity.mCarBean.getInAreaCodeName());
                    params.put("carTownCode", activity.mCarBean.getInTownCode());
                    params.put("carTownCodeName", activity.mCarBean.getInTownCodeName());
                    params.put("carUnitCode", activity.mCarBean.getInUnitId());
                    params.put("carUnitCodeName", activity.mCarBean.getInUnitIdName());
                    params.put("carDeptCode", activity.mCarBean.getInDeptId());
                    params.put("carDeptCodeName", activity.mCarBean.getInDeptIdName());
                    params.put("problemDesc", activity.mTvPrompt.getText());
                    params.put("type", 1);
                    // Only an existing record gets its id and a flag: 2 when the screen was opened
                    // with isSubmit, otherwise 1. The third argument tells the presenter this is
                    // an update.
                    if (activity.id != null) {
                        params.put("id", activity.id);
                        params.put("flag", activity.isSubmit ? 2:1);
                    }
                    activity.mPresenter.submit(activity.mContext, params, activity.id != null);
                }else {
                    activity.showError(msg);
                }
                break;
            case R.id.et_check_user_phone:
                // The placeholder text 无 is skipped. Any other number is dialled through
                // CommonUtils.callPhone, but only after the user confirms.
                if(!activity.mTvCheckUserPhone.getText().equals("无")) {
                    new MaterialDialog.Builder(activity)
                            .title("温馨提示")
                            .content("即将拨打电话" + activity.mTvCheckUserPhone.getText() + "，是否继续?")
                            .neutralText("算了，先不打")
                            .positiveText("继续")
                            .onPositive((dialog, which) -> CommonUtils.callPhone(activity.mContext, activity.mTvCheckUserPhone.getText()))
                            .build()
                            .show();
                }
                break;
        }
    }

    /**
     * Routes the click through SingleClickAspect, which suppresses repeated taps.
     */
    @OnClick({R.id.btn_submit, R.id.et_car, R.id.et_check_user_phone})
    void onclick(View v){
        try {
            JoinPoint point = Factory.makeJP(onclickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order in this array (activity, view, join point) must match the casts in
            // OnclickClosure.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new OnclickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void submitSuccess(String data) {
        isRefresh = true;
        // With isSubmit the save is final and the screen closes. Otherwise the returned id is kept
        // (a null reply keeps the current one), and the user may submit it for approval at once or
        // stay to edit.
        if(isSubmit){
            showError("修改成功 ✅");
            onBackPressed();
        }else {
            if(data != null){
                id = data;
            }
            new MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("数据保存成功，是否立即提交?")
                    .canceledOnTouchOutside(false)
                    .negativeText("去修改")
                    .positiveText("提交")
                    .onPositive((dialog, which) -> mPresenter.sureSubmit(mContext, id))
                    .build()
                    .show();
        }
    }

    @Override
    public void sureSubmitSuccess() {
        showError("申请成功 ✅");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if(isRefresh){
            // The result is set before super so the caller receives it when this screen finishes.
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void queryDetailSuccess(CarRepairBean data) {
        initInfo(isUpdate, data);
        // The flow list and its query are set up only when the record has a non-empty instance id.
        if(data.getInstanceId() != null && !TextUtils.isEmpty(data.getInstanceId())){
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, data.getInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, data.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        // The flow section becomes visible only once its steps arrive.
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(data);
        mAdapter.postChange();
    }

    @Override
    public void queryHandelDetailSuccess(List<CarRepairDetailBean> data) {
        carHandelAdapter.update(data);
        carHandelAdapter.postChange();
    }

    /**
     * With isAdd true the fields are editable, the button is enabled for submitting, and mCarBean
     * is rebuilt from the record so a resubmit needs no new pick. With isAdd false the fields are
     * locked, the repair section and cost lines load, and the disabled button shows LocalVo's text
     * for the instance status.
     */
    private void initInfo(boolean isAdd, CarRepairBean data){
        mTvCar.setText(data.getLicenseNumber(),isAdd);
        mTvCompany.setText(data.getCompanyName(),isAdd);
        mTvPrompt.setText(data.getProblemDesc(),isAdd);
        if(!isAdd){
            lyRepair.setVisibility(View.VISIBLE);
            mTvCheckUserName.setText(data.getCheckUserName(),false);
            mTvCheckUserPhone.setText(data.getCheckUserPhone());
            mTvCheckUserPhone.setRequired(false);
            mTvQuestion.setText(data.getReason(),false);
            mTvProgramme.setText(data.getRepairPlan(),false);
            mTvFactory.setText(data.getPlantUnitCodeName(),false);
            mTvPrice.setText(data.getMaintenanceFees(),false);
            // The cost lines arrive later, in queryHandelDetailSuccess.
            mPresenter.queryHandelDetail(mContext, id);
        }
        btnSubmit.setEnabled(isAdd);
        btnSubmit.setText(isAdd ? "提交":LocalVo.getLeaveStatusType(data.getInstanceStatus().intValue()));
        if(isAdd){
            mCarBean = new CarManagerBean();
            mCarBean.setId(String.valueOf(data.getCarId()));
            mCarBean.setLicenseNumber(data.getLicenseNumber());
            mCarBean.setLicenseColor(data.getLicenseColor());
            mCarBean.setLicenseColorName(data.getLicenseColorName());
            mCarBean.setCarType(data.getCarType());
            mCarBean.setCarTypeName(data.getCarTypeName());
            mCarBean.setInAreaCode(data.getCarAreaCode());
            mCarBean.setInAreaCodeName(data.getCarAreaCodeName());
            mCarBean.setInTownCode(data.getCarTownCode());
            mCarBean.setInTownCodeName(data.getCarTownCodeName());
            mCarBean.setInUnitId(data.getCarUnitCode());
            mCarBean.setInUnitIdName(data.getCarUnitCodeName());
            mCarBean.setInDeptId(data.getCarDeptCode());
            mCarBean.setInDeptIdName(data.getCarDeptCodeName());
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the car picker (273) and from the parts editor (274: the edited cost line).
        if(resultCode == RESULT_OK && requestCode == 273){
            // The picker returns a whole CarManagerBean in the carBean extra, which replaces
            // mCarBean.
            mCarBean = (CarManagerBean) data.getSerializableExtra("carBean");
            mTvCar.setText(mCarBean.getLicenseNumber());
            mTvCompany.setText(mCarBean.getCompany());
        }else if(resultCode == RESULT_OK && requestCode == 274){
            // Replaces the row in place at partsPosition, then redraws the list.
            carHandelAdapter.getDataSet().set(partsPosition, (CarRepairDetailBean) data.getSerializableExtra("patsDetail"));
            carHandelAdapter.postChange();
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown without being declared. The
     * RuntimeException return type lets callers write throw rethrow(...), even though it never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
