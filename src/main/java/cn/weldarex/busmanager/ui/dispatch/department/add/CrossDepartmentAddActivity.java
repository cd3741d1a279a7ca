/*
 * Builds the screen for creating a cross-department vehicle dispatch request, or shows an existing
 * one read-only when a "bean" extra is passed in. Each field is filled by a picker activity or a
 * dialog, and `onActivityResult` stores the returned values in the view and in id/coordinate
 * fields. Those fields and the two list adapters together form the request state. The submit
 * button checks the fields in a fixed order and sends one parameter map to the presenter. The
 * presenter answers through `dropDownSuccess`, `queryPassPointSuccess` and
 * `addEmergencyBusSuccess`.
 */
package cn.weldarex.busmanager.ui.dispatch.department.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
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

/**
 * View side of the contract: it turns clicks into picker launches or presenter calls, and receives
 * the presenter's callbacks to update the form.
 */
public class CrossDepartmentAddActivity extends BaseActivity<CrossDepartmentAddPresenter> implements CrossDepartmentAddContract.View {

    @BindView(R.id.label_apply_user)
    UITDLabelView mLabelApplyUser;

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

    @BindView(R.id.label_driver_name)
    UITDLabelView mLabelDriver;

    @BindView(R.id.label_license_number)
    UITDLabelView mLabelLicense;

    @BindView(R.id.rv_use_person_list)
    RecyclerView mRvPersonList;

    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;

    /**
     * Passenger list whose data set is sent as "personnelsList"; `onActivityResult` replaces its
     * whole content with each picker result.
     */
    private UseCarUserAdapter mPersonAdapter;
    /**
     * Passing-point list; its data set is changed in place by the map and server-list flows, and
     * sent as "passingPoints" on submit.
     */
    private ApplyAddressAdapter addressAdapter;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    /**
     * Coordinate strings from the map picker, stored exactly as returned; they stay empty until a
     * point is picked and are sent as "startLonlat"/"endLonlat".
     */
    private String mSelectedBeginLatLon = "", mSelectedEndLatLon = "";
    /**
     * Ids behind the car and driver labels, which only show the licence number and name; both are
     * set from the picker results.
     */
    private String mSelectedCarId = "", mSelectedDriverId = "";

    @BindView(R.id.label_use_car_reason)
    UITDLabelView mEvReason;

    @BindView(R.id.ev_emergency_note)
    UITDInputEditView mEvRemark;

    @BindView(R.id.tv_add_use_person)
    TextView mTvUsePerson;

    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;

    /**
     * The same pattern is passed to the time picker and to `DateUtils.daysTime`, so the begin and
     * end strings being compared share one layout.
     */
    private String format = "yyyy-MM-dd HH:mm";
    /**
     * Applicant chosen through request 275; the reason dropdown and submit both read from it, and
     * only that result sets it.
     */
    private UserManagerBean userManagerBean;
    /**
     * Dictionary code of the chosen car-use reason, set in `dropDownSuccess`; the value "8" makes
     * the remark mandatory.
     */
    private String carUseReasonType;
    /**
     * Last reason list received; a null result from the presenter keeps this list instead of
     * clearing it.
     */
    private List<DictionBean> mCarUseReasonDate = new ArrayList<>();
    /**
     * Cached server passing points; once it is non-empty the "query" option reopens the dialog
     * without another presenter call.
     */
    private List<PassingPointBean> mPassingPointBeans = new ArrayList<>();

    @BindView(R.id.tv_apply_user_comp)
    UITDInputEditView mLabelApplyUserComp;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Non-null only when the screen opens an existing request, which switches the form into
     * display mode.
     */
    private EmergencyBusBean mDetailBean;

    /**
     * Request codes for the pickers; the applicant picker (275) and the extra passing-point map
     * picker (276) use literal codes instead.
     */
    private static final int REQUEST_CODE_FOR_BEGIN_POINT = 1000;
    private static final int REQUEST_CODE_FOR_END_POINT = 1001;
    private static final int REQUEST_CODE_FOR_CAR = 1002;
    private static final int REQUEST_CODE_FOR_DRIVER = 1003;
    private static final int REQUEST_CODE_FOR_ADD_PERSON  = 1004;

    @Override
    public CrossDepartmentAddPresenter getPresenter() {
        // The presenter is built with this view so it can call the success and error callbacks
        // below.
        return new CrossDepartmentAddPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_cross_depatment;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Both lists start empty and editable; `initInfo` then rebuilds them when an existing
        // request was passed in.
        initToolbar(mToolbar);
        mDetailBean = (EmergencyBusBean) getIntent().getSerializableExtra("bean");

        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        mPersonAdapter = new UseCarUserAdapter(this);
        mRvPersonList.setAdapter(mPersonAdapter);

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
        if (mDetailBean!=null)
            initInfo();
    }

    /**
     * Copies every field of the existing request into the form and hides the add buttons and
     * submit, so nothing can be edited or sent again.
     */
    private void initInfo(){
        mTvUsePerson.setVisibility(View.GONE);
        mLabelApplyUser.setText(mDetailBean.getApplyUserName(),false);
        mLabelApplyUserComp.setText(mDetailBean.getApplyUserUnitName(),false);
        mEvPersonCount.setText(mDetailBean.getPassengerNum()+"人",false);
        mLabelBeginTime.setText(mDetailBean.getStartTime(),false);
        mLabelEndTime.setText(mDetailBean.getEndTime(),false);
        mLabelBeginPoint.setText(mDetailBean.getStartPoint(),false);
        mLabelEndPoint.setText(mDetailBean.getEndPoint(),false);
        mLabelLicense.setText(mDetailBean.getLicenseNumber(),false);
        mLabelDriver.setText(mDetailBean.getDriverName(),false);
        mEvReason.setText(mDetailBean.getCarUseReasonName(),false);
        mEvRemark.setText(mDetailBean.getRemark(),false);
        mRvPersonList.setLayoutManager(new LinearLayoutManager(this));
        // This list gets its own adapter with deletion turned off; the `mPersonAdapter` field
        // keeps the adapter from `initEventAndData`, which is no longer on screen.
        UseCarUserAdapter adapter = new UseCarUserAdapter(this);
        adapter.setDelete(false);
        mRvPersonList.setAdapter(adapter);
        adapter.update(mDetailBean.getPersonnelsList());
        adapter.postChange();
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the passenger list, the field itself is reassigned here, so `addressAdapter` now
        // refers to the read-only list being shown.
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);
        mTvAddAddress.setVisibility(View.GONE);
        addressAdapter.setDelete(false);
        addressAdapter.update(mDetailBean.getPassingPoints());
        addressAdapter.postChange();
        btnSubmit.setVisibility(View.GONE);
    }

    @OnClick({R.id.label_apply_user, R.id.label_begin_time
            , R.id.label_end_time, R.id.label_begin_point, R.id.label_end_point
            , R.id.label_use_car_reason, R.id.label_driver_name, R.id.tv_add_address, R.id.label_license_number
            , R.id.tv_add_use_person})
    void onclick(View view) {
        // Each clickable field leads to one of three things: a picker started for a result, a time
        // dialog checked against the other time, or a presenter request.
        switch (view.getId()) {
            case R.id.label_apply_user:
                // "isSingle" asks the user picker for one person; the chosen applicant comes back
                // under request code 275.
                Params applyUserParam = new Params("isSingle", true);
                applyUserParam.put("url", HttpApi.LOAD_USER_MANAGER_LIST);
                ActivityUtility.switchTo(CrossDepartmentAddActivity.this,
                        UserManagerActivity.class, applyUserParam, 275);
                break;
            case R.id.tv_add_use_person:
                Params params = new Params();
                // Turns the current passengers back into `UserManagerBean`s (the reverse of the
                // mapping in `onActivityResult`) so the picker opens with them already selected;
                // the returned list then replaces the whole passenger list.
                if(mPersonAdapter.getItemCount()>0){
                    if (mPersonAdapter.getDataSet()!=null){
                        List<UserManagerBean> userList = new ArrayList<>();
                        for (PassengerBean passengerBean : mPersonAdapter.getDataSet()) {
                            UserManagerBean userBean = new UserManagerBean();
                            userBean.setUserId(passengerBean.getPassengerId());
                            userBean.setUserName(passengerBean.getPassengerName());
                            userBean.setPhone(passengerBean.getPassengerPhone());
                            userBean.setAreaCode(passengerBean.getPassengerAreaCode());
                            userBean.setAreaName(passengerBean.getPassengerAreaName());
                            userBean.setTownCode(passengerBean.getPassengerTownCode());
                            userBean.setTownName(passengerBean.getPassengerTownName());
                            userBean.setUnitCode(passengerBean.getPassengerUnitCode());
                            userBean.setUnitName(passengerBean.getPassengerUnitName());
                            userBean.setDeptCode(passengerBean.getPassengerDeptCode());
                            userBean.setDeptName(passengerBean.getPassengerDeptName());
                            userList.add(userBean);
                        }
                        params.put("userManagerBeanList", (Serializable) userList);
                    }
                }
                params.put("url", HttpApi.LOAD_USER_MANAGER_UNIT_LIST);
                ActivityUtility.switchTo(CrossDepartmentAddActivity.this,
                        UserManagerActivity.class, params, REQUEST_CODE_FOR_ADD_PERSON);
                break;
            case R.id.label_use_car_reason:
                // The reason list is requested per applicant id, so an applicant must be chosen
                // first.
                if (userManagerBean==null){
                    showError("请先选择申请人");
                }else
                    mPresenter.dropDown(mContext,userManagerBean.getUserId());
                break;
            case R.id.label_begin_time:
                // A new start time is accepted when no end time is set yet, or when
                // `daysTime(start, end)` holds; otherwise an error is shown and the old value
                // stays.
                ActivityUtility.chooseTime(this, time -> {
                    if (mLabelEndTime.isEmpty()){
                        mLabelBeginTime.setText(time);
                    }else {
                        if (DateUtils.daysTime(time, mLabelEndTime.getText(), format))
                            mLabelBeginTime.setText(time);
                        else {
                            showError("开始时间不能大于结束时间");
                        }
                    }
                }, format, new boolean[]{true, true, true, true, true, false},mLabelBeginTime.getText());
                break;
            case R.id.label_end_time:
                // Mirrors the start-time check with the arguments in the same order (start, then
                // new end), so both pickers enforce one rule.
                ActivityUtility.chooseTime(this, time -> {
                    if (mLabelBeginTime.isEmpty()) {
                        mLabelEndTime.setText(time);
                    } else {
                        if (DateUtils.daysTime(mLabelBeginTime.getText(), time, format))
                            mLabelEndTime.setText(time);
                        else {
                            showError("结束时间不能小于开始时间");
                        }
                    }
                }, format, new boolean[]{true, true, true, true, true, false},mLabelEndTime.getText());
                break;
            case R.id.label_begin_point:
                // Start and end both use the map picker; the two request codes decide which label
                // and coordinate field receive the result.
                ActivityUtility.switchTo(this, MapAddressActivity.class, REQUEST_CODE_FOR_BEGIN_POINT);
                break;
            case R.id.label_end_point:
                ActivityUtility.switchTo(this, MapAddressActivity.class, REQUEST_CODE_FOR_END_POINT);
                break;
            case R.id.label_license_number:
                // "isChoose" opens the car list in selection mode, loaded from the cross-dispatch
                // endpoint; the chosen `carBean` arrives under `REQUEST_CODE_FOR_CAR`.
                Params carParams = new Params("isChoose", true);
                carParams.put("url", HttpApi.CAR_CROSS_DISPATCH);
                ActivityUtility.switchTo(CrossDepartmentAddActivity.this,
                        CarManagerListActivity.class, carParams, REQUEST_CODE_FOR_CAR);
                break;
            case R.id.label_driver_name:
                Params driveParams = new Params("isChoose", true);
                driveParams.put("url", HttpApi.QUERY_DRIVER_LIST);
                ActivityUtility.switchTo(CrossDepartmentAddActivity.this,
                        DriverManagerActivity.class, driveParams, REQUEST_CODE_FOR_DRIVER);
                break;
            case R.id.tv_add_address:
                // Shows a popup of passing-point options from `LocalVo.getPassPoint()`: item 0
                // picks from the server list, item 1 picks one point on the map.
                ActivityUtility.showDialog(this,view, (recycler, window) -> {
                    final ShareDialogAdapter mShareDialogAdapter = new ShareDialogAdapter(mContext);
                    recycler.setAdapter(mShareDialogAdapter);
                    recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    mShareDialogAdapter.update(LocalVo.getPassPoint());
                    mShareDialogAdapter.setOnItemClickListener((itemView, position) -> {
                        window.dismiss();
                        switch (position) {
                            case 0://查询途径地址
                                // Only the first use calls the presenter; later uses pass null to
                                // `queryPassPointSuccess`, which then reuses the cached list.
                                if (mPassingPointBeans.isEmpty()){
                                    mPresenter.queryPassPoint(mContext);
                                }else queryPassPointSuccess(null);
                                break;
                            case 1://选择地址
                                ActivityUtility.switchTo(CrossDepartmentAddActivity.this,MapAddressActivity.class
                                        ,276);
                                break;
                        }
                    });
                });
                break;
        }
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClicked() {
        // The checks run in form order, and only the first empty field's message is shown; an
        // empty message means every check passed.
        String message = "";
        if (mLabelApplyUser.isEmpty()) {
            message = "请选择申请人";
        } else if (mEvPersonCount.isEmpty()) {
            message = "请填写用车人数";
        } else if (mLabelBeginTime.isEmpty()) {
            message = "请选择开始时间";
        } else if (mLabelEndTime.isEmpty()) {
            message = "请选择结束时间";
        } else if (mLabelBeginPoint.isEmpty()) {
            message = "请选择上车地点";
        } else if (mLabelEndPoint.isEmpty()) {
            message = "请选择下车地点";
        } else if (mLabelLicense.isEmpty()) {
            message = "请选择调度车辆";
        } else if (mLabelDriver.isEmpty()) {
            message = "请选择调度司机";
        } else if (mEvReason.isEmpty()) {
            message = "请填写用车理由";
        } else if (carUseReasonType.equals("8") && mEvRemark.isEmpty()) {
            message = "其它用车理由必须填写用车备注";
        }
        if (TextUtils.isEmpty(message)) {
            // Applicant details come from the stored bean, not the labels; car and driver send
            // both the hidden id and the shown text.
            Map<String, Object> params = new HashMap<>();
            params.put("applyUserId", userManagerBean.getUserId());
            params.put("applyUserName", userManagerBean.getUserName());
            params.put("applyUserPhone", userManagerBean.getPhone());
            params.put("applyUserAreaCode", userManagerBean.getAreaCode());
            params.put("applyUserAreaName", userManagerBean.getAreaName());
            params.put("applyUserTownCode", userManagerBean.getTownCode());
            params.put("applyUserTownName", userManagerBean.getTownName());
            params.put("applyUserUnitCode", userManagerBean.getUnitCode());
            params.put("applyUserUnitName", userManagerBean.getUnitName());
            params.put("applyUserDeptCode", userManagerBean.getDeptCode());
            params.put("applyUserDeptName", userManagerBean.getDeptName());
            params.put("passengerNum", mEvPersonCount.getText());
            params.put("startTime", mLabelBeginTime.getText());
            params.put("endTime", mLabelEndTime.getText());
            params.put("startPoint", mLabelBeginPoint.getText());
            params.put("endPoint", mLabelEndPoint.getText());
            params.put("startLonlat", mSelectedBeginLatLon);
            params.put("endLonlat", mSelectedEndLatLon);
            params.put("driverId", mSelectedDriverId);
            params.put("driverName", mLabelDriver.getText());
            params.put("carId", mSelectedCarId);
            params.put("licenseNumber", mLabelLicense.getText());
            // The adapters' live data sets are put in the map as they are, without copying.
            params.put("personnelsList", mPersonAdapter.getDataSet());
            params.put("carUseReason", carUseReasonType);
            params.put("remark", mEvRemark.getText());
            params.put("passingPoints", addressAdapter.getDataSet());
            mPresenter.addEmergencyBus(this,params);
        } else {
            showError(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, so every case below can read extras from
        // `data`.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 275:
                // Storing the bean here enables the reason dropdown and supplies all the applicant
                // fields sent on submit.
                userManagerBean = (UserManagerBean) data.getSerializableExtra("userManagerBean");
                if (userManagerBean!=null) {
                    mLabelApplyUser.setText(userManagerBean.getUserName());
                    mLabelApplyUserComp.setText(userManagerBean.getUnitName());
                }
                break;
            case REQUEST_CODE_FOR_BEGIN_POINT:
                String addrStr = data.getStringExtra("addressTitle");
                // The "addressLatitude" extra carries the coordinate string, which is sent on
                // submit without being parsed.
                String latLonStr = data.getStringExtra("addressLatitude");
                mSelectedBeginLatLon = latLonStr;
                mLabelBeginPoint.setText(addrStr);
                break;
            case REQUEST_CODE_FOR_END_POINT:
                String addrStr1 = data.getStringExtra("addressTitle");
                String latLonStr2 = data.getStringExtra("addressLatitude");
                mSelectedEndLatLon = latLonStr2;
                mLabelEndPoint.setText(addrStr1);
                break;
            case REQUEST_CODE_FOR_CAR:
                CarManagerBean carBean = (CarManagerBean) data.getSerializableExtra("carBean");
                // The label shows the licence number, while the car id is kept separately for the
                // request.
                mLabelLicense.setText(carBean.getLicenseNumber());
                mSelectedCarId = carBean.getId();
                break;
            case REQUEST_CODE_FOR_DRIVER:
                DriverBean driverBean = (DriverBean) data.getSerializableExtra("driverBean");
                mLabelDriver.setText(driverBean.getName());
                mSelectedDriverId = driverBean.getId();
                break;
            case REQUEST_CODE_FOR_ADD_PERSON:
                // Unchecked cast of the serializable extra; each user is mapped field by field
                // into a `PassengerBean`, and the new list replaces any earlier passengers.
                List<UserManagerBean> userList = (List<UserManagerBean>) data.getSerializableExtra("userManagerBeanList");
                if (userList != null) {
                    List<PassengerBean> passengerList = new ArrayList<>();
                    for (UserManagerBean userBean : userList) {
                        PassengerBean bean = new PassengerBean();
                        bean.setPassengerId(userBean.getUserId());
                        bean.setPassengerName(userBean.getUserName());
                        bean.setPassengerPhone(userBean.getPhone());
                        bean.setPassengerAreaCode(userBean.getAreaCode());
                        bean.setPassengerAreaName(userBean.getAreaName());
                        bean.setPassengerTownCode(userBean.getTownCode());
                        bean.setPassengerTownName(userBean.getTownName());
                        bean.setPassengerUnitCode(userBean.getUnitCode());
                        bean.setPassengerUnitName(userBean.getUnitName());
                        bean.setPassengerDeptCode(userBean.getDeptCode());
                        bean.setPassengerDeptName(userBean.getDeptName());
                        passengerList.add(bean);
                    }
                    mPersonAdapter.update(passengerList);
                    mPersonAdapter.postChange();
                }
                break;
            case 276:
                String address = data.getStringExtra("addressLatitude");
                PassingPointBean pointBean = new PassingPointBean();
                // The map result carries "lon,lat" in one string; the first part becomes the
                // longitude and the second the latitude, e.g. "116.39,39.90" gives lon 116.39 and
                // lat 39.90. When the string is empty, the bean has no address and is not added
                // below.
                if (!address.isEmpty()){
                    pointBean.setAddress(data.getStringExtra("addressTitle"));
                    String[] latlon = address.split(",");
                    pointBean.setLon(latlon[0]);
                    pointBean.setLat(latlon[1]);
                }
                // The duplicate check uses `List.contains`, so it relies on how `PassingPointBean`
                // defines equality; a bean built from an empty string is never added.
                if (addressAdapter.getDataSet().contains(pointBean)){
                    showError("途径地址重复，请重新选择 ❌");
                }else if (!address.isEmpty()) {
                    addressAdapter.getDataSet().add(pointBean);
                    addressAdapter.postChange();
                }
                break;
        }
    }

    @Override
    public void showError(String errMsg) {
        // Validation errors, presenter errors and the success notice are all shown as short
        // toasts.
        ToastUtils.showShort(errMsg);
    }

    @Override
    public void addEmergencyBusSuccess() {
        showError("跨部门派车成功");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void queryPassPointSuccess(List<PassingPointBean> result) {
        // A null argument means "reopen with the cache", so the presenter result only replaces the
        // list when one is actually given.
        if (result!=null)
            mPassingPointBeans = result;
        new MaterialDialog.Builder(this)
                .items(mPassingPointBeans)
                .itemsCallbackMultiChoice(null, (dialog, which, text) -> true)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Each selected index is mapped back into the cached list, and only points not
                    // already in the address list are added, so picking the same point twice has
                    // no effect.
                    Integer[] integers = dialog.getSelectedIndices();
                    if (integers!=null){
                        for (int i = 0; i < integers.length; i++) {
                            if (!addressAdapter.getDataSet().contains(mPassingPointBeans.get(integers[i]))){
                                addressAdapter.getDataSet().add(mPassingPointBeans.get(integers[i]));
                            }
                        }
                        addressAdapter.postChange();
                    }
                }).build().show();
    }

    @Override
    public void dropDownSuccess(List<DictionBean> result) {
        if (result != null)
            mCarUseReasonDate = result;
        new MaterialDialog.Builder(this)
                .items(mCarUseReasonDate)
                .itemsCallback((dialog, itemView, position, text) -> {
                    carUseReasonType = mCarUseReasonDate.get(position).getCode();
                    mEvReason.setText(mCarUseReasonDate.get(position).getValue());
                    mEvRemark.setRequired(carUseReasonType.equals("8"));
                })
                .build().show();

    }
}
