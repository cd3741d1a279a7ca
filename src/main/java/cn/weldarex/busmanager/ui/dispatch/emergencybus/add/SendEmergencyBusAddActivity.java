/*
 * Screen for creating an emergency bus dispatch request, which also shows an existing request
 * read-only when an EmergencyBusBean arrives as the "bean" intent extra. Clicks on the form labels
 * open pickers: other activities return through onActivityResult by request code, and dialogs fill
 * fields directly or after a presenter query, whose results come back in the *Success view
 * callbacks. Selections are kept in shared fields (applicant bean, car and driver ids, coordinate
 * strings, dictionary codes, dispatchType) alongside the labels that show them. Submitting checks
 * the fields in a fixed order, builds a key/value map from those fields and passes it to the
 * presenter. addEmergencyBusSuccess then returns RESULT_OK to the caller.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity;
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

public class SendEmergencyBusAddActivity extends BaseActivity<SendEmergencyBusAddPresenter> implements SendEmergencyBusAddContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_apply_user)
    UITDLabelView mLabelApplyUser;
    @BindView(R.id.label_apply_user_comp)
    UITDInputEditView mLabelApplyUserComp;
    @BindView(R.id.label_car_type)
    UITDLabelView mTvCarType;
    @BindView(R.id.label_dispatch_type)
    UITDLabelView mTvDispatchType;
    @BindView(R.id.label_use_car_reason)
    UITDLabelView mEvReason;
    @BindView(R.id.ev_emergency_note)
    UITDInputEditView mEvRemark;
    @BindView(R.id.label_person_count)
    UITDEditView mEvPersonCount;
    @BindView(R.id.rv_use_person_list)
    RecyclerView mRvPersonList;
    @BindView(R.id.tv_add_use_person)
    TextView mTvUsePerson;
    @BindView(R.id.label_begin_time)
    UITDLabelView mLabelBeginTime;
    @BindView(R.id.label_end_time)
    UITDLabelView mLabelEndTime;
    @BindView(R.id.label_begin_point)
    UITDLabelView mLabelBeginPoint;
    @BindView(R.id.label_end_point)
    UITDLabelView mLabelEndPoint;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.label_license_number)
    UITDLabelView mLabelLicense;
    @BindView(R.id.label_driver_name)
    UITDLabelView mLabelDriver;
    @BindView(R.id.ly_dispatch_com)
    LinearLayout lyDispatchCom;
    @BindView(R.id.btn_emergency_submit)
    Button btnSubmit;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.id_recycler)
    RecyclerView mRvList;
    /**
     * Task-instance list adapter; it is created only in initInfo for a type-2 request that has an
     * instance id, and queryInstanceSuccess fills it.
     */
    private TaskInstanceAdapter mAdapter;
    /**
     * Editable passenger list for a new request; its data set is sent as personnelsList on submit
     * and turned into the picker's preselection when more people are added.
     */
    private UseCarUserAdapter mPersonAdapter;
    private EmergencyBusBean mDetailBean;
    /**
     * Applicant returned under request code 275; it supplies every applyUser* value on submit and
     * the user id used to load the car-use reasons.
     */
    private UserManagerBean userManagerBean;
    private ApplyAddressAdapter addressAdapter;

    /**
     * Request codes that onActivityResult switches on; the applicant picker uses the literal 275
     * and a free map-picked passing point uses 276.
     */
    private static final int REQUEST_CODE_FOR_BEGIN_POINT = 1000;
    private static final int REQUEST_CODE_FOR_END_POINT = 1001;
    private static final int REQUEST_CODE_FOR_CAR = 1002;
    private static final int REQUEST_CODE_FOR_DRIVER = 1003;
    private static final int REQUEST_CODE_FOR_ADD_PERSON = 1004;
    /**
     * Coordinate strings from the map picker, sent as startLonlat and endLonlat; they stay "" if
     * no point was picked.
     */
    private String mSelectedBeginLatLon = "", mSelectedEndLatLon = "";
    private String mSelectedCarId = "", mSelectedDriverId = "";
    /**
     * Pattern handed to the time picker and to DateUtils.daysTime, so picked texts and the
     * ordering check read the same layout.
     */
    private String format = "yyyy-MM-dd HH:mm";
    /**
     * Dictionary codes picked in the reason and car-type dialogs; the labels only hold the display
     * values, and a reason code of "8" makes the remark required.
     */
    private String carUseReasonType, carType;
    /**
     * Dictionary lists kept after the first load, so later dialog opens can reuse them by passing
     * null to the success callbacks.
     */
    private List<DictionBean> mCarUseReasonDate = new ArrayList<>();
    private List<PassingPointBean> mPassingPointBeans = new ArrayList<>();
    private List<DictionBean> mCarTypeDate = new ArrayList<>();
    /**
     * Chosen dispatch mode: 1 asks for a concrete car and driver, 2 asks only for a car type. It
     * starts at 1, which matches the car and driver checks used on submit when the mode is never
     * changed.
     */
    private int dispatchType = 1;

    @Override
    public SendEmergencyBusAddPresenter getPresenter() {
        // The presenter is built around this activity as its view, so its results come back
        // through the contract methods below.
        return new SendEmergencyBusAddPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        mPersonAdapter = new UseCarUserAdapter(this);
        mRvPersonList.setAdapter(mPersonAdapter);
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
        // A passed bean switches the screen into display mode; without it the form stays empty and
        // editable.
        mDetailBean = (EmergencyBusBean) getIntent().getSerializableExtra("bean");
        if (mDetailBean != null) initInfo();
    }

    private void initInfo() {
        // A stored type of 0 is read as 1, so the list index used for the dispatch type label is 0
        // instead of -1.
        if (mDetailBean.getCarApplyType() == 0) {
            mDetailBean.setCarApplyType(1);
        }
        // Only a type-2 request linked to an instance loads its task instances; the presenter's
        // answer arrives in queryInstanceSuccess.
        if (mDetailBean.getCarApplyType() == 2 && mDetailBean.getInstanceId() != null) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, mDetailBean.getInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, mDetailBean.getInstanceId());
        }
        if (mDetailBean.getCarApplyType() == 2) {
            mTvCarType.setVisibility(View.VISIBLE);
            mTvCarType.setText(mDetailBean.getCarTypeName(), false);
        }
        // The dispatch-type list is indexed from 0 while the type starts at 1: type 1 reads entry
        // 0, type 2 reads entry 1.
        mTvDispatchType.setText(LocalVo.getDispatchType().get(mDetailBean.getCarApplyType() - 1).getString(), false);
        mTvUsePerson.setVisibility(View.GONE);
        mLabelApplyUser.setText(mDetailBean.getApplyUserName(), false);
        mLabelApplyUserComp.setText(mDetailBean.getApplyUserUnitName(), false);
        // The count is shown with a "人" unit suffix, so this label holds display text, not a bare
        // number.
        mEvPersonCount.setText(mDetailBean.getPassengerNum() + "人", false);
        mLabelBeginTime.setText(mDetailBean.getStartTime(), false);
        mLabelEndTime.setText(mDetailBean.getEndTime(), false);
        mLabelBeginPoint.setText(mDetailBean.getStartPoint(), false);
        mLabelEndPoint.setText(mDetailBean.getEndPoint(), false);
        mLabelLicense.setText(mDetailBean.getLicenseNumber(), false);
        mLabelDriver.setText(mDetailBean.getDriverName(), false);
        mEvReason.setText(mDetailBean.getCarUseReasonName(), false);
        mEvRemark.setText(mDetailBean.getRemark(), false);
        // In display mode a linked type-2 request shows its instance status on a disabled submit
        // button; in every other case the button is hidden.
        if (mDetailBean.getCarApplyType() == 2 && mDetailBean.getInstanceId() != null) {
            btnSubmit.setEnabled(false);
            btnSubmit.setText(LocalVo.getLeaveStatusType(mDetailBean.getInstanceStatus()));
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
        // A separate adapter with deletion turned off shows the stored passengers. mPersonAdapter
        // keeps the empty adapter created in initEventAndData.
        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        UseCarUserAdapter useCarUserAdapter = new UseCarUserAdapter(this);
        useCarUserAdapter.setDelete(false);
        mRvPersonList.setAdapter(useCarUserAdapter);
        useCarUserAdapter.update(mDetailBean.getPersonnelsList());
        useCarUserAdapter.postChange();
        // Adding passing points is hidden and deleting them is turned off, so the stored route is
        // only shown.
        mTvAddAddress.setVisibility(View.GONE);
        addressAdapter.setDelete(false);
        addressAdapter.update(mDetailBean.getPassingPoints());
        addressAdapter.postChange();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_emergency_bus_add;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @SingleClick
    @OnClick({R.id.label_begin_point, R.id.label_end_point, R.id.label_license_number, R.id.label_driver_name,
            R.id.label_apply_user, R.id.tv_add_use_person, R.id.tv_add_address, R.id.label_begin_time,
            R.id.label_end_time, R.id.label_use_car_reason, R.id.label_dispatch_type, R.id.label_car_type})
    void onclick(View view) {
        // Each label opens its own picker; results either come back in onActivityResult or are
        // written straight from the dialog callbacks.
        switch (view.getId()) {
            case R.id.label_begin_time:
                ActivityUtility.chooseTime(this, date -> {
                    // With no end time set yet, any start time is taken. Otherwise it is kept only
                    // if DateUtils.daysTime accepts it as not after the current end time.
                    if (mLabelEndTime.isEmpty()) mLabelBeginTime.setText(date);
                    else {
                        if (DateUtils.daysTime(date, mLabelEndTime.getText(), format)) {
                            mLabelBeginTime.setText(date);
                        } else showError("开始时间不能大于结束时间");
                    }
                }, format, new boolean[]{true, true, true, true, true, false}, mLabelBeginTime.getText());
                break;
            case R.id.label_end_time:
                ActivityUtility.chooseTime(this, date -> {
                    // The mirror rule for the end time: it is checked against an existing start
                    // time, with the start passed first to daysTime.
                    if (mLabelBeginTime.isEmpty()) mLabelEndTime.setText(date);
                    else {
                        if (DateUtils.daysTime(mLabelBeginTime.getText(), date, format)) {
                            mLabelEndTime.setText(date);
                        } else showError("结束时间不能小于开始时间");
                    }
                }, format, new boolean[]{true, true, true, true, true, false}, mLabelEndTime.getText());
                break;
            case R.id.label_begin_point:
                // Both points use the same map screen; the request code alone tells
                // onActivityResult which label and coordinate field to fill.
                ActivityUtility.switchTo(this, MapAddressActivity.class, REQUEST_CODE_FOR_BEGIN_POINT);
                break;
            case R.id.label_end_point:
                ActivityUtility.switchTo(this, MapAddressActivity.class, REQUEST_CODE_FOR_END_POINT);
                break;
            case R.id.label_license_number:
                // The car and driver lists open in choose mode with the URL they should load; the
                // picked bean comes back under "carBean" or "driverBean".
                Params params1 = new Params("isChoose", true);
                params1.put("url", HttpApi.CAR_LIST_MY);
                ActivityUtility.switchTo(this, CarManagerListActivity.class, params1, REQUEST_CODE_FOR_CAR);
                break;
            case R.id.label_driver_name:
                Params params2 = new Params("isChoose", true);
                params2.put("url", HttpApi.QUERY_DRIVER_LIST_MY);
                ActivityUtility.switchTo(this, DriverManagerActivity.class, params2, REQUEST_CODE_FOR_DRIVER);
                break;
            case R.id.label_apply_user:
                // The user list opens in single-select mode for the applicant; its answer is
                // matched by the literal request code 275.
                Params params3 = new Params("isSingle", true);
                params3.put("url", HttpApi.LOAD_USER_MANAGER_LIST);
                ActivityUtility.switchTo(this, UserManagerActivity.class, params3, 275);
                break;
            case R.id.tv_add_use_person:
                Params params4 = new Params();
                // Current passengers are copied field by field into UserManagerBeans so the user
                // picker opens with them preselected; with an empty list only the URL is passed.
                if (mPersonAdapter.getItemCount() > 0 && mPersonAdapter.getDataSet() != null) {
                    List<UserManagerBean> managerBeans = new ArrayList<>();
                    for (PassengerBean bean : mPersonAdapter.getDataSet()) {
                        UserManagerBean userManagerBean = new UserManagerBean();
                        userManagerBean.setUserId(bean.getPassengerId());
                        userManagerBean.setUserName(bean.getPassengerName());
                        userManagerBean.setPhone(bean.getPassengerPhone());
                        userManagerBean.setAreaCode(bean.getPassengerAreaCode());
                        userManagerBean.setAreaName(bean.getPassengerAreaName());
                        userManagerBean.setTownCode(bean.getPassengerTownCode());
                        userManagerBean.setTownName(bean.getPassengerTownName());
                        userManagerBean.setUnitCode(bean.getPassengerUnitCode());
                        userManagerBean.setUnitName(bean.getPassengerUnitName());
                        userManagerBean.setDeptCode(bean.getPassengerDeptCode());
                        userManagerBean.setDeptName(bean.getPassengerDeptName());
                        managerBeans.add(userManagerBean);
                    }
                    params4.put("url", HttpApi.LOAD_USER_MANAGER_UNIT_LIST);
                    params4.put("userManagerBeanList", (Serializable) managerBeans);
                }
                params4.put("url", HttpApi.LOAD_USER_MANAGER_UNIT_LIST);
                ActivityUtility.switchTo(this, UserManagerActivity.class, params4, REQUEST_CODE_FOR_ADD_PERSON);
                break;
            case R.id.tv_add_address:
                // A popup lists two ways to add a passing point: position 0 picks from preset
                // points, position 1 picks a free point on the map under code 276.
                ActivityUtility.showDialog(this, view, (recyclerView, popupWindow) -> {
                    ShareDialogAdapter mAdapter = new ShareDialogAdapter(mContext);
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    mAdapter.update(LocalVo.getPassPoint());
                    mAdapter.setOnItemClickListener((v, position) -> {
                        popupWindow.dismiss();
                        if (position == 0) {
                            // Preset points are fetched from the presenter only once; after that a
                            // null list makes queryPassPointSuccess reuse mPassingPointBeans.
                            if (mPassingPointBeans.isEmpty()) mPresenter.queryPassPoint(mContext);
                            else queryPassPointSuccess(null);
                        }else if (position == 1) {
                            ActivityUtility.switchTo(this, MapAddressActivity.class, 276);
                        }
                    });
                });
                break;
            case R.id.label_use_car_reason:
                // Reasons are loaded per applicant, so an applicant must be picked first; this
                // path always asks the presenter again rather than using the cached list.
                if (userManagerBean == null) showError("请先选择申请人");
                else mPresenter.dropDown(mContext, userManagerBean.getUserId());
                break;
            case R.id.label_car_type:
                // Car types are fetched once and then reused from mCarTypeDate through the null
                // argument.
                if (mCarTypeDate.isEmpty()) mPresenter.queryCarType(mContext);
                else queryCarTypeSuccess(null);
                break;
            case R.id.label_dispatch_type:
                new MaterialDialog.Builder(mContext).items(LocalVo.getDispatchType()).itemsCallback((dialog, itemView, position, text) -> {
                    LocalVo localVo = LocalVo.getDispatchType().get(position);
                    // The mode comes from the chosen item's drawable id field. Mode 1 shows the
                    // car and driver section and hides car type, any other value does the reverse,
                    // and submit validates to match.
                    dispatchType = localVo.getDrawableId();
                    mTvDispatchType.setText(localVo.getString());
                    lyDispatchCom.setVisibility(dispatchType == 1 ? View.VISIBLE : View.GONE);
                    mTvCarType.setVisibility(dispatchType == 1 ? View.GONE : View.VISIBLE);
                }).build().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data leaves every field as it was.
        if (resultCode == RESULT_OK && data != null) {
            String addressTitle;
            switch (requestCode) {
                case 275:
                    // The applicant's name and unit fill the labels; the whole bean is kept for
                    // the submit map and the reason lookup.
                    userManagerBean = (UserManagerBean) data.getSerializableExtra("userManagerBean");
                    if (userManagerBean != null) {
                        mLabelApplyUser.setText(userManagerBean.getUserName());
                        mLabelApplyUserComp.setText(userManagerBean.getUnitName());
                    }
                    break;
                case REQUEST_CODE_FOR_BEGIN_POINT:
                    addressTitle = data.getStringExtra("addressTitle");
                    // The map screen returns the coordinates under "addressLatitude"; they are
                    // stored as-is and sent on submit.
                    mSelectedBeginLatLon = data.getStringExtra("addressLatitude");
                    mLabelBeginPoint.setText(addressTitle);
                    break;
                case REQUEST_CODE_FOR_END_POINT:
                    addressTitle = data.getStringExtra("addressTitle");
                    mSelectedEndLatLon = data.getStringExtra("addressLatitude");
                    mLabelEndPoint.setText(addressTitle);
                    break;
                case REQUEST_CODE_FOR_CAR:
                    CarManagerBean bean = (CarManagerBean) data.getSerializableExtra("carBean");
                    // The returned bean is used without a null check, so the picker must put
                    // "carBean" (and "driverBean" below) on any RESULT_OK answer.
                    mLabelLicense.setText(bean.getLicenseNumber());
                    mSelectedCarId = bean.getId();
                    break;
                case REQUEST_CODE_FOR_DRIVER:
                    DriverBean driverBean = (DriverBean) data.getSerializableExtra("driverBean");
                    mLabelDriver.setText(driverBean.getName());
                    mSelectedDriverId = driverBean.getId();
                    break;
                case REQUEST_CODE_FOR_ADD_PERSON:
                    // The picker's selection is converted back into PassengerBeans, the reverse of
                    // the mapping done before launching it, and handed to the adapter's update.
                    List<UserManagerBean> managerBeans = (List<UserManagerBean>) data.getSerializableExtra("userManagerBeanList");
                    if (managerBeans != null) {
                        List<PassengerBean> passengerBeans = new ArrayList<>();
                        for (UserManagerBean managerBean : managerBeans) {
                            PassengerBean passengerBean = new PassengerBean();
                            passengerBean.setPassengerId(managerBean.getUserId());
                            passengerBean.setPassengerName(managerBean.getUserName());
                            passengerBean.setPassengerPhone(managerBean.getPhone());
                            passengerBean.setPassengerAreaCode(managerBean.getAreaCode());
                            passengerBean.setPassengerAreaName(managerBean.getAreaName());
                            passengerBean.setPassengerTownCode(managerBean.getTownCode());
                            passengerBean.setPassengerTownName(managerBean.getTownName());
                            passengerBean.setPassengerUnitCode(managerBean.getUnitCode());
                            passengerBean.setPassengerUnitName(managerBean.getUnitName());
                            passengerBean.setPassengerDeptCode(managerBean.getDeptCode());
                            passengerBean.setPassengerDeptName(managerBean.getDeptName());
                            passengerBeans.add(passengerBean);
                        }
                        mPersonAdapter.update(passengerBeans);
                        mPersonAdapter.postChange();
                    }
                    break;
                case 276:
                    // Here the coordinate string is read as "lon,lat": for example "116.40,39.90"
                    // gives lon 116.40 and lat 39.90.
                    String latitude = data.getStringExtra("addressLatitude");
                    // With an empty coordinate string no point is added.
                    if (latitude.isEmpty()) break;
                    PassingPointBean bean1 = new PassingPointBean();
                    if (!latitude.isEmpty()) {
                        bean1.setAddress(data.getStringExtra("addressTitle"));
                        String[] ll = latitude.split(",");
                        bean1.setLon(ll[0]);
                        bean1.setLat(ll[1]);
                    }
                    // contains relies on PassingPointBean.equals, so a point counts as a duplicate
                    // only as far as that method compares fields.
                    if (addressAdapter.getDataSet().contains(bean1)) {
                        showError("途径地址重复，请重新选择 ❌");
                    } else {
                        addressAdapter.getDataSet().add(bean1);
                        addressAdapter.postChange();
                    }
                    break;
            }
        }
    }

    @SingleClick
    @OnClick(R.id.btn_emergency_submit)
    void onSubmitClicked() {
        String error;
        // Checks run in form order and only the first missing field is reported; error ends up ""
        // when everything passes.
        if (mLabelApplyUser.isEmpty()) error = "请选择申请人";
        else if (mEvPersonCount.isEmpty()) error = "请填写用车人数";
        else if (mLabelBeginTime.isEmpty()) error = "请选择开始时间";
        else if (mLabelEndTime.isEmpty()) error = "请选择结束时间";
        else if (mLabelBeginPoint.isEmpty()) error = "请选择上车地点";
        else if (mLabelEndPoint.isEmpty()) error = "请选择下车地点";
        else {
            // The remaining checks depend on the mode. Mode 1 needs car, driver and reason, mode 2
            // needs car type and reason, and in both a reason code of "8" also needs a remark.
            switch (dispatchType) {
                case 1:
                    if (mLabelLicense.isEmpty()) error = "请选择调度车辆";
                    else if (mLabelDriver.isEmpty()) error = "请选择调度司机";
                    else if (mEvReason.isEmpty()) error = "请填写用车理由";
                    else if (carUseReasonType.equals("8") && mEvRemark.isEmpty()) {
                        error = "其它用车理由必须填写用车备注";
                    } else error = "";
                    break;
                case 2:
                    if (mTvCarType.isEmpty()) error = "请选择车辆类型";
                    else if (mEvReason.isEmpty()) error = "请填写用车理由";
                    else if (carUseReasonType.equals("8") && mEvRemark.isEmpty()) {
                        error = "其它用车理由必须填写用车备注";
                    } else error = "";
                    break;
                default:
                    // Any other mode has no extra checks and submits.
                    error = "";
                    break;
            }
        }
        // An empty error string is the signal that all checks passed and the map can be built.
        if (TextUtils.isEmpty(error)) {
            Map<String, Object> map = new HashMap<>();
            map.put("applyUserId", userManagerBean.getUserId());
            map.put("applyUserName", userManagerBean.getUserName());
            map.put("applyUserPhone", userManagerBean.getPhone());
            map.put("applyUserAreaCode", userManagerBean.getAreaCode());
            map.put("applyUserAreaName", userManagerBean.getAreaName());
            map.put("applyUserTownCode", userManagerBean.getTownCode());
            map.put("applyUserTownName", userManagerBean.getTownName());
            map.put("applyUserUnitCode", userManagerBean.getUnitCode());
            map.put("applyUserUnitName", userManagerBean.getUnitName());
            map.put("applyUserDeptCode", userManagerBean.getDeptCode());
            map.put("applyUserDeptName", userManagerBean.getDeptName());
            // base
            map.put("passengerNum", mEvPersonCount.getText());
            // time
            map.put("startTime", mLabelBeginTime.getText());
            map.put("endTime", mLabelEndTime.getText());
            // address
            map.put("startPoint", mLabelBeginPoint.getText());
            map.put("endPoint", mLabelEndPoint.getText());
            // These coordinates come only from the map picker results, not from the label text.
            map.put("startLonlat", mSelectedBeginLatLon);
            map.put("endLonlat", mSelectedEndLatLon);
            // Mode 1 sends the chosen car and driver ids with their display texts; any other mode
            // sends the car type code and its name instead.
            if (dispatchType == 1) {
                map.put("driverId", mSelectedDriverId);
                map.put("driverName", mLabelDriver.getText());
                map.put("carId", mSelectedCarId);
                map.put("licenseNumber", mLabelLicense.getText());
            }else {
                map.put("carType", carType);
                map.put("carTypeName", mTvCarType.getText());
            }
            // The passenger and passing-point lists are put in as the adapters' own data sets,
            // together with the reason code rather than its display text.
            map.put("personnelsList", mPersonAdapter.getDataSet());
            map.put("carUseReason", carUseReasonType);
            map.put("remark", mEvRemark.getText());
            map.put("passingPoints", addressAdapter.getDataSet());
            // dispatchType is passed alongside the map so the presenter receives the mode
            // explicitly.
            mPresenter.addEmergencyBus(this, map, dispatchType);
        } else showError(error);
    }

    @Override
    public void addEmergencyBusSuccess() {
        // showError only shows a short toast, so it also carries the success message.
        showError("紧急派车成功");
        // RESULT_OK tells the calling screen that a request was created before this screen closes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> dataList) {
        // The instance section stays hidden until data arrives; mAdapter was created in initInfo
        // before the query was sent.
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(dataList);
        mAdapter.postChange();
    }

    /**
     * 多选 途径地点
     */
    @Override
    public void queryPassPointSuccess(List<PassingPointBean> dataList) {
        // A null list means use the cached points; a non-null list replaces the cache, and dialog
        // indices refer to it.
        if (dataList != null) mPassingPointBeans = dataList;
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .items(mPassingPointBeans).itemsCallbackMultiChoice(null, (dialog13, i, text) -> true).positiveText("确定").onPositive((dialog1, which) -> {
                    // 多选结果
                    Integer[] selected = dialog1.getSelectedIndices();
                    // The selected indices point into mPassingPointBeans; points already present
                    // in the address list are skipped so confirming twice adds no copies.
                    if (selected != null) {
                        for (int j = 0; j < selected.length; j++) {
                            if (!addressAdapter.getDataSet().contains(mPassingPointBeans.get(selected[j]))) {
                                addressAdapter.getDataSet().add(mPassingPointBeans.get(selected[j]));
                            }
                        }
                        addressAdapter.postChange();
                    }
                }).build();
        dialog.show();
    }

    @Override
    public void queryCarTypeSuccess(List<DictionBean> dataList) {
        // As with passing points, null reuses the cached car types, and the chosen item's position
        // maps back into that same list.
        if (dataList != null) mCarTypeDate = dataList;
        new MaterialDialog.Builder(this).items(mCarTypeDate).itemsCallback((dialog, itemView, position, text) -> {
            // The code is kept for submit while the label shows the readable value.
            carType = mCarTypeDate.get(position).getCode();
            mTvCarType.setText(mCarTypeDate.get(position).getValue());
        }).build().show();
    }

    @Override
    public void dropDownSuccess(List<DictionBean> dataList) {
        // Null keeps the previously loaded reasons; a new list replaces them before the dialog is
        // built.
        if (dataList != null) mCarUseReasonDate = dataList;
        new MaterialDialog.Builder(this).items(mCarUseReasonDate).itemsCallback((dialog, itemView, position, text) -> {
            carUseReasonType = mCarUseReasonDate.get(position).getCode();
            mEvReason.setText(mCarUseReasonDate.get(position).getValue());
            // Reason code "8" marks the remark as required, matching the remark check in
            // onSubmitClicked; choosing another reason clears the mark.
            mEvRemark.setRequired(carUseReasonType.equals("8"));
        }).build().show();
    }
}
