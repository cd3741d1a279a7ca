/*
 * Screen for creating, editing or viewing a car-use application. When started with an id, it loads
 * the record through the presenter, fills the form in initInfo and, if the record has an approval
 * instance, loads its approval steps. Each bound click first passes through SingleClickAspect's
 * around advice, and handleClick then dispatches by view id to time pickers, dictionary dialogs,
 * map or passenger pickers, or submission. Picker screens report back through onActivityResult,
 * keyed by request code. Submitting saves the form and then either finishes at once (isSubmit) or
 * asks whether to submit the saved id, and RESULT_OK is returned on exit.
 */
package cn.weldarex.busmanager.ui.dispatch.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.user.manager.UserManagerActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.ShareDialogAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 申请用车 编辑
 */
public class UseCarEditActivity extends BaseActivity<UseCarEditPresenter> implements UseCarEditContract.View {

    // join point through which onclick is routed to SingleClickAspect
    private static JoinPoint.StaticPart onclickStaticPart = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_name)
    UITDEditView mEtName;                               // 申请单位

    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;                             // 开始时间

    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;                             // 结束时间

    @BindView(R.id.et_s_address)
    UITDLabelView mEtSAddress;                          // 起点

    @BindView(R.id.et_e_address)
    UITDLabelView mEtEAddress;                          // 终点

    @BindView(R.id.et_car_type)
    UITDLabelView mEtCarType;                           // 车辆类型

    @BindView(R.id.et_use_prompt)
    UITDLabelView mEtUsePrompt;                         // 用车理由

    /**
     * Its checked state is sent as ncrc, 1 when checked and 2 otherwise, and a loaded record
     * checks it when ncrc == 1.
     */
    @BindView(R.id.tv_enter_car)
    CheckedTextView mTvEnterCar;

    @BindView(R.id.et_use_user_num)
    UITDEditView mEtUseUserNum;                         // 用车人数

    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;                        // 备注

    /**
     * Passenger rows as PassengerBean; the adapter's data set is sent unchanged as
     * applyPersonnels.
     */
    @BindView(R.id.rv_use_person_list)
    RecyclerView userRecycler;

    /**
     * Opens the passenger picker; initInfo hides it when the form is read-only.
     */
    @BindView(R.id.tv_add_use_person)
    TextView tvAddCar;

    /**
     * Waypoint rows; the data set is sent as passingPoints, and every add path checks contains
     * first so a point is listed once.
     */
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;                            // 审批信息

    @BindView(R.id.id_recycler)
    RecyclerView mRvList;                               // 审批信息列表

    @BindView(R.id.et_enterprise_company)
    UITDEditView mTvEnterpriseCompany;                  // 企业公司
    /**
     * initInfo shows it only in read-only mode.
     */
    @BindView(R.id.ly_dispatch)
    LinearLayout lyDispatchCar;                         //派车列表

    /**
     * Created only in queryDetailSuccess when the record has an instance id, which is also the
     * only path that requests queryInstanceSuccess, so it is set before that callback uses it.
     */
    private TaskInstanceAdapter mAdapter;

    private UseCarUserAdapter userAdapter;
    private ApplyAddressAdapter addressAdapter;

    /**
     * Dictionary caches: while a cache is empty a click fetches it through the presenter; once
     * filled, the dialog reopens from the cache without a request.
     */
    private List<DictionBean> mCarTypeDate = new ArrayList<>();
    private List<DictionBean> mCarUseReasonDate = new ArrayList<>();

    /**
     * Codes rather than display text, chosen in the dictionary dialogs or read from the loaded
     * record; carType and carUseReasonType are what submission sends.
     */
    private String carType;
    private String carUseReasonType;
    /**
     * Coordinate strings returned by the map screen for the start and end addresses, sent as
     * startLonlat and endLonlat.
     */
    private String sLatLng;
    private String eLatLng;

    /**
     * isUpdate decides whether initInfo makes the form editable. isRefresh is set after a save so
     * that leaving returns RESULT_OK. isSubmit makes a successful save finish the screen directly
     * instead of offering a submit.
     */
    private boolean isUpdate = false;
    private boolean isRefresh = false;
    private boolean isSubmit = false;

    /**
     * Null means a new application. The save response can set it, so the follow-up submit and the
     * dispatch screen use the saved record.
     */
    private String id;

    /**
     * Minute-precision pattern shared by both time pickers and by the start/end comparison.
     */
    private String format = "yyyy-MM-dd HH:mm";

    /**
     * Cache of saved waypoints, filled the first time the saved-points option is chosen.
     */
    private List<PassingPointBean> mPassingPointBeans = new ArrayList<>();

    static {
        // Runs once at class load, so onclickStaticPart is ready before any click reads it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Describes the execution of onclick(View) as a method-execution join point; the aspect
        // receives this signature through each runtime join point.
        Factory factory = new Factory("UseCarEditActivity.java", UseCarEditActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick", "cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity",
                        "android.view.View", "v", "", "void"), 148);
    }

    @Override
    public UseCarEditPresenter getPresenter() {
        // Passes this activity as the presenter's view, so results come back through the *Success
        // callbacks below.
        return new UseCarEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        // Both adapters are attached before any query is started, so queryDetailSuccess and
        // onActivityResult can fill them.
        userAdapter = new UseCarUserAdapter(this);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);

        // Missing extras give isSubmit false and isUpdate true, so a bare launch opens an
        // editable, empty form.
        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", true);
        id = getIntent().getStringExtra("id");

        // With no id nothing is loaded and the form starts blank; with an id, the record arrives
        // in queryDetailSuccess.
        if (id != null) {
            mPresenter.queryDetail(mContext, id);
        }
    }

    @OnClick({R.id.et_s_time, R.id.et_e_time, R.id.et_s_address, R.id.et_e_address, R.id.et_car_type, R.id.et_use_prompt,
            R.id.tv_enter_car, R.id.tv_add_use_person, R.id.btn_submit, R.id.tv_add_address, R.id.et_dispatch_car})
    void onclick(View view) {
        try {
            // Builds this call's join point and hands the real work, wrapped in OnClickClosure, to
            // SingleClickAspect's around advice, which reaches handleClick through the closure's
            // run when it proceeds.
            JoinPoint joinPoint = Factory.makeJP(onclickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, escape unwrapped without
            // a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed explicitly, which is why every
     * field is reached through activity.
     */
    static final void handleClick(UseCarEditActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.et_s_time:
                // The picker starts from the current start text. A new start is kept only when no
                // end is set yet, or when DateUtils.daysTime accepts it against the current end;
                // otherwise a toast explains and the old value stays.
                ActivityUtility.chooseTime(activity, v -> {
                    if (activity.mEtETime.isEmpty()) {
                        activity.mEtSTime.setText(v);
                    } else {
                        if (DateUtils.daysTime(v, activity.mEtETime.getText(), activity.format)) {
                            activity.mEtSTime.setText(v);
                        } else {
                            activity.showError("开始日期不能大于结束日期");
                        }
                    }
                }, activity.format, new boolean[]{true, true, true, true, true, false}, activity.mEtSTime.getText());
                break;
            case R.id.et_e_time:
                // Mirror of the start picker: a new end is kept only when no start is set, or when
                // daysTime accepts the current start against it.
                ActivityUtility.chooseTime(activity, v -> {
                    if (activity.mEtSTime.isEmpty()) {
                        activity.mEtETime.setText(v);
                    } else {
                        if (DateUtils.daysTime(activity.mEtSTime.getText(), v, activity.format)) {
                            activity.mEtETime.setText(v);
                        } else {
                            activity.showError("结束日期不能小于开始日期");
                        }
                    }
                }, activity.format, new boolean[]{true, true, true, true, true, false}, activity.mEtETime.getText());

                break;
            case R.id.et_s_address:
                // Request code 274 routes the map result to the start address in onActivityResult;
                // 275 below does the same for the end address.
                ActivityUtility.switchTo(
                        activity,
                        MapAddressActivity.class,
                        274);
                break;
            case R.id.et_e_address:
                ActivityUtility.switchTo(
                        activity,
                        MapAddressActivity.class,
                        275);
                break;
            case R.id.et_car_type:
                // The first click fetches car types, and the presenter answers through
                // dropDownSuccess with the list. Later clicks pass null so dropDownSuccess reuses
                // the cache.
                if (activity.mCarTypeDate.isEmpty()) {
                    activity.mPresenter.dropDown(activity.mContext);
                } else {
                    activity.dropDownSuccess(null);
                }
                break;
            case R.id.et_use_prompt:
                // Same fetch-once pattern for use reasons, answered through
                // dropUseReasonDownSuccess.
                if (activity.mCarUseReasonDate.isEmpty()) {
                    activity.mPresenter.dropUseReasonDown(activity.mContext);
                } else {
                    activity.dropUseReasonDownSuccess(null);
                }
                break;
            case R.id.tv_enter_car:
                activity.mTvEnterCar.toggle();
                break;
            case R.id.tv_add_use_person:
                Params params = new Params();
                // Converts the passengers already listed into UserManagerBean form and hands them
                // to the picker under userManagerBeanList. The picker's result under the same key
                // is converted back in onActivityResult.
                if (activity.userAdapter.getItemCount() > 0 && activity.userAdapter.getDataSet() != null) {
                    List<UserManagerBean> list = new ArrayList<>();
                    for (PassengerBean passengerBean : activity.userAdapter.getDataSet()) {
                        UserManagerBean bean = new UserManagerBean();
                        bean.setUserId(passengerBean.getPassengerId());
                        bean.setUserName(passengerBean.getPassengerName());
                        bean.setPhone(passengerBean.getPassengerPhone());
                        bean.setAreaCode(passengerBean.getPassengerAreaCode());
                        bean.setAreaName(passengerBean.getPassengerAreaName());
                        bean.setTownCode(passengerBean.getPassengerTownCode());
                        bean.setTownName(passengerBean.getPassengerTownName());
                        bean.setUnitCode(passengerBean.getPassengerUnitCode());
                        bean.setUnitName(passengerBean.getPassengerUnitName());
                        bean.setDeptCode(passengerBean.getPassengerDeptCode());
                        bean.setDeptName(passengerBean.getPassengerDeptName());
                        list.add(bean);
                    }
                    params.put("userManagerBeanList", (Serializable) list);
                }
                // The picker loads its user list from this endpoint.
                params.put("url", HttpApi.LOAD_USER_MANAGER_UNIT_LIST);
                ActivityUtility.switchTo(activity,
                        UserManagerActivity.class,
                        params,
                        273);
                break;
            case R.id.btn_submit:
                // Checks run in form order and stop at the first gap, so one message shows. For
                // example, with a start time but no end time, the end-time prompt appears even if
                // later fields are also empty.
                String error = "";
                if (activity.mEtSTime.isEmpty()) {
                    error = "请选择开始时间";
                } else if (activity.mEtETime.isEmpty()) {
                    error = "请选择结束时间";
                } else if (activity.mEtSAddress.isEmpty()) {
                    error = "请选择开始地点";
                } else if (activity.mEtEAddress.isEmpty()) {
                    error = "请选择结束地点";
                } else if (activity.mEtCarType.isEmpty()) {
                    error = "请选择车辆类型";
                } else if (activity.mEtUsePrompt.isEmpty()) {
                    error = "请填写用车理由";
                } else if (activity.mEtUseUserNum.isEmpty()) {
                    error = "请填写乘车人数";
                } else if (activity.carUseReasonType.equals("8") && activity.mEtPrompt.isEmpty()) {
                    error = "其它用车理由必须填写用车备注";
                }
                // An empty error string means every check passed.
                if (TextUtils.isEmpty(error)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("startTime", activity.mEtSTime.getText());
                    map.put("endTime", activity.mEtETime.getText());
                    map.put("passengerNum", activity.mEtUseUserNum.getText());
                    map.put("carType", activity.carType);
                    map.put("startPoint", activity.mEtSAddress.getText());
                    map.put("endPoint", activity.mEtEAddress.getText());
                    map.put("startLonlat", activity.sLatLng);
                    map.put("endLonlat", activity.eLatLng);
                    map.put("carUseReason", activity.carUseReasonType);
                    map.put("ncrc", activity.mTvEnterCar.isChecked() ? 1 : 2);
                    map.put("remark", activity.mEtPrompt.getText());
                    map.put("applyPersonnels", activity.userAdapter.getDataSet());
                    map.put("passingPoints", activity.addressAdapter.getDataSet());
                    // The id is sent only when editing an existing record, and the third submit
                    // argument passes that same fact to the presenter.
                    if (activity.id != null) {
                        map.put("id", activity.id);
                    }
                    activity.mPresenter.submit(activity.mContext, map, activity.id != null);
                } else {
                    activity.showError(error);
                }
                break;
            case R.id.tv_add_address:
                // Position 0 of the dialog opens the saved-waypoint chooser, reusing its cache
                // like the dictionaries. Position 1 opens the map with request code 276. The
                // dialog is dismissed before either runs.
                ActivityUtility.showDialog(activity, view, (v, dialog) -> {
                    ShareDialogAdapter adapter = new ShareDialogAdapter(activity.mContext);
                    v.setAdapter(adapter);
                    v.setLayoutManager(new LinearLayoutManager(activity.mContext));
                    adapter.update(LocalVo.getPassPoint());
                    adapter.setOnItemClickListener((v1, position) -> {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        //从常用选取
                                        if (activity.mPassingPointBeans.isEmpty()) {
                                            activity.mPresenter.queryPassPoint(activity.mContext);
                                        } else {
                                            activity.queryPassPointSuccess(null);
                                        }
                                        break;
                                    case 1:
                                        //从地图选取
                                        ActivityUtility.switchTo(
                                                activity,
                                                MapAddressActivity.class,
                                                276);
                                        break;
                                    default:
                                        break;
                                }
                            }
                    );
                });
                break;
            case R.id.et_dispatch_car:
                // The dispatch screen needs a saved record, so a click before the first save does
                // nothing.
                if (activity.id != null) {
                    ActivityUtility.switchTo(activity,
                            DispatchCarActivity.class,
                            new Params("id", activity.id));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void submitSuccess(String id) {
        if (isSubmit) {
            showError("修改成功 ✅");
            setResult(Activity.RESULT_OK);
            onBackPressed();
        } else {
            // Set before the dialog, so even declining to submit still returns RESULT_OK on back.
            isRefresh = true;

            // A null id in the response keeps any id loaded earlier, which sureSubmit then uses.
            if (id != null) {
                this.id = id;
            }
            new MaterialDialog.Builder(this)
                    .title("温馨提示")
                    .content("数据保存成功，是否立即提交?")
                    .canceledOnTouchOutside(false)
                    .negativeText("去修改")
                    .positiveText("提交")
                    .onPositive((dialog, action) -> {
                        mPresenter.sureSubmit(mContext, this.id);
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void sureSubmitSuccess() {
        // Leaving here returns RESULT_OK, because this callback follows the save path that set
        // isRefresh.
        showError("申请成功 ✅");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Covers every exit after a save, including the back button when the user never submitted.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void dropDownSuccess(List<DictionBean> list) {
        // A null list means reuse the cache. The callback's index p points into that same list:
        // its code is stored for submission and its value is shown.
        if (list != null) mCarTypeDate = list;
        new MaterialDialog.Builder(this)
                .items(mCarTypeDate)
                .itemsCallback((dialog, v, p, s) -> {
                    carType = mCarTypeDate.get(p).getCode();
                    mEtCarType.setText(mCarTypeDate.get(p).getValue());
                }).build()
                .show();
    }

    @Override
    public void dropUseReasonDownSuccess(List<DictionBean> list) {
        if (list != null) mCarUseReasonDate = list;
        new MaterialDialog.Builder(this)
                .items(mCarUseReasonDate)
                .itemsCallback((dialog, v, p, s) -> {
                    carUseReasonType = mCarUseReasonDate.get(p).getCode();
                    mEtUsePrompt.setText(mCarUseReasonDate.get(p).getValue());
                    // Updates the remark's required marker each time a reason is chosen.
                    mEtPrompt.setRequired(carUseReasonType.equals("8"));
                }).build()
                .show();
    }

    @Override
    public void queryDetailSuccess(UseCarBean bean) {
        // initInfo runs before the instance check, so the form is filled even when there is no
        // approval history.
        initInfo(isUpdate, bean);

        // Approval steps are requested only when the record has an instance id, and the adapter is
        // built here so queryInstanceSuccess can update it.
        if (bean.getInstanceId() != null && !TextUtils.isEmpty(bean.getInstanceId())) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, bean.getInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> list) {
        // The approval section stays hidden until this result arrives.
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
    }

    @Override
    public void queryPassPointSuccess(List<PassingPointBean> list) {
        // A null list reuses the cache. The multi-choice callback returns true, so every tick is
        // allowed. On confirm, each selected saved point is added unless contains already finds
        // it, then the list refreshes once. For example, ticking indices 0 and 2 when point 0 is
        // already listed adds only point 2.
        if (list != null) mPassingPointBeans = list;
        new MaterialDialog.Builder(this)
                .items(mPassingPointBeans)
                .itemsCallbackMultiChoice(null, (dialog, integers, strings) -> {
                    return true;
                })
                .positiveText("确定")
                .onPositive((dialog, action) -> {
                    Integer[] sel = dialog.getSelectedIndices();
                    if (sel != null) {
                        for (int i = 0; i < sel.length; i++) {
                            if (!addressAdapter.getDataSet().contains(mPassingPointBeans.get(sel[i]))) {
                                addressAdapter.getDataSet().add(mPassingPointBeans.get(sel[i]));
                            }
                        }
                        addressAdapter.postChange();
                    }
                })
                .build()
                .show();
    }

    private void initInfo(boolean isEdit, UseCarBean info) {

        // The reason code is read first so the remark's required marker matches the loaded reason.
        carUseReasonType = info.getCarUseReason();
        mEtPrompt.setRequired(carUseReasonType.equals("8"));

        sLatLng = info.getStartLonlat();
        eLatLng = info.getEndLonlat();

        // isEdit drives editability for every field and the visibility of the add buttons and
        // delete controls, so one flag switches the whole form between edit and view.
        tvAddCar.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        mEtName.setText(info.getInitiatorUnitName(), isEdit);
        mEtSTime.setText(info.getStartTime(), isEdit);
        mEtETime.setText(info.getEndTime(), isEdit);
        mEtSAddress.setText(info.getStartPoint(), isEdit);
        mEtEAddress.setText(info.getEndPoint(), isEdit);
        carType = info.getCarType();
        mEtCarType.setText(info.getCarTypeName(), isEdit);
        mEtUsePrompt.setText(info.getCarUseReasonName(), isEdit);
        mTvEnterCar.setChecked(info.getNcrc() == 1);
        mTvEnterCar.setEnabled(isEdit);
        mEtUseUserNum.setText(info.getPassengerNum(), isEdit);
        mEtPrompt.setText(info.getRemark(), isEdit);
        userAdapter.setDelete(isEdit);
        userAdapter.update(info.getApplyPersonnels());
        userAdapter.postChange();

        mTvAddAddress.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        addressAdapter.setDelete(isEdit);
        addressAdapter.update(info.getPassingPoints());
        addressAdapter.postChange();

        btnSubmit.setEnabled(isEdit);
        // In view mode the button is disabled and shows the text LocalVo maps from the instance
        // status, instead of the submit label.
        btnSubmit.setText(isEdit ? "提交" : LocalVo.getLeaveStatusType(info.getInstanceStatus()));

        mTvEnterpriseCompany.setText(info.getLeaseCompanyName(), isEdit);
        // The company row appears only in view mode, and only when a company name exists.
        mTvEnterpriseCompany.setVisibility(isEdit || TextUtils.isEmpty(info.getLeaseCompanyName()) ? View.GONE : View.VISIBLE);
        lyDispatchCar.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_use_edit;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 273) {
                // The reverse of the conversion in handleClick: the users picked become passenger
                // rows in userAdapter.
                List<UserManagerBean> userManagerBeans = (List<UserManagerBean>) data.getSerializableExtra("userManagerBeanList");
                if (userManagerBeans != null) {
                    List<PassengerBean> list = new ArrayList<>();
                    for (UserManagerBean userManagerBean : userManagerBeans) {
                        PassengerBean bean = new PassengerBean();
                        bean.setPassengerId(userManagerBean.getUserId());
                        bean.setPassengerName(userManagerBean.getUserName());
                        bean.setPassengerPhone(userManagerBean.getPhone());
                        bean.setPassengerAreaCode(userManagerBean.getAreaCode());
                        bean.setPassengerAreaName(userManagerBean.getAreaName());
                        bean.setPassengerTownCode(userManagerBean.getTownCode());
                        bean.setPassengerTownName(userManagerBean.getTownName());
                        bean.setPassengerUnitCode(userManagerBean.getUnitCode());
                        bean.setPassengerUnitName(userManagerBean.getUnitName());
                        bean.setPassengerDeptCode(userManagerBean.getDeptCode());
                        bean.setPassengerDeptName(userManagerBean.getDeptName());
                        list.add(bean);
                    }
                    userAdapter.update(list);
                    userAdapter.postChange();
                }
            } else if (requestCode == 274) {
                // The title is shown, and the coordinate string is stored as returned, for
                // submission.
                mEtSAddress.setText(data.getStringExtra("addressTitle"));
                sLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 275) {
                mEtEAddress.setText(data.getStringExtra("addressTitle"));
                eLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 276) {
                // The map screen returns "lon,lat" in addressLatitude; for example "116.4,39.9"
                // gives lon 116.4 and lat 39.9. An empty value adds no point to the list.
                String sLatlng = data.getStringExtra("addressLatitude");
                PassingPointBean pp = new PassingPointBean();
                if (!sLatlng.isEmpty()) {
                    pp.setAddress(data.getStringExtra("addressTitle"));
                    String[] latlng = sLatlng.split(",");
                    pp.setLon(latlng[0]);
                    pp.setLat(latlng[1]);
                }
                if (sLatlng.isEmpty()) {
                    return;
                }
                // List.contains uses PassingPointBean's equals, so a point that compares equal to
                // a listed one shows the duplicate toast instead of being added.
                if (addressAdapter.getDataSet().contains(pp)) {
                    showError("途径地址重复，请重新选择 ❌");
                } else {
                    addressAdapter.getDataSet().add(pp);
                    addressAdapter.postChange();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
