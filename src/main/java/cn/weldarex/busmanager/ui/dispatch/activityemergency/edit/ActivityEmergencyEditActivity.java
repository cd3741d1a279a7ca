/*
 * Runs a form for a car-use request tied to an activity: it collects the applicant, passenger
 * count, times, start and end points, activity, reason, car/driver rows and passing points, then
 * submits them. When an "id" extra is given, it instead loads that request and shows it read-only.
 * Clicks pass through SingleClickAspect's around advice, reach handleClick via OnclickClosure and
 * onclickBody, and either submit or open pickers under request codes 273–278. onActivityResult
 * writes each picked value back into a field, an id string or one of the two list adapters.
 * Presenter callbacks fill the detail view, show the reason and passing-point dialogs, and close
 * the screen after a submit.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.edit;

import android.app.Activity;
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

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.bean.CarDriverBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.activitymanager.list.ActivityManagerActivity;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverAdapter;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverEditActivity;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityEmergencyEditActivity extends BaseActivity<ActivityEmergencyEditPresenter> implements ActivityEmergencyEditContract.View {
    /**
     * Join-point description for onclick, built once in the static block; each click combines it
     * with this activity and the clicked view into a JoinPoint.
     */
    private static JoinPoint.StaticPart onclickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_apply_user)
    UITDLabelView mTvApplyUser;
    @BindView(R.id.tv_apply_user_comp)
    UITDInputEditView mTvApplyUserComp;
    @BindView(R.id.et_num)
    UITDEditView mEtNum;
    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;
    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;
    @BindView(R.id.et_s_address)
    UITDLabelView mEtSAddress;
    @BindView(R.id.et_e_address)
    UITDLabelView mEtEAddress;
    @BindView(R.id.et_use_activity)
    UITDLabelView mEtUseActivity;
    @BindView(R.id.et_use_prompt)
    UITDLabelView mEtUsePrompt;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;
    /**
     * Passing-point rows, sent as "passingPoints"; duplicates are found with List.contains, so
     * PassingPointBean.equals decides what counts as a repeat.
     */
    private ApplyAddressAdapter addressAdapter;

    @BindView(R.id.tv_add_use_car)
    TextView mTvAddUseCar;
    @BindView(R.id.rv_use_car_list)
    RecyclerView carInfoRecycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.ly_dispatch)
    LinearLayout lyDispatchCar;
    @BindView(R.id.ly_use_car)
    LinearLayout lyUseCar;
    /**
     * Car/driver rows, added or edited through CarDriverEditActivity under request code 273; on
     * submit the same list is sent both as an object and as a Gson JSON string.
     */
    private CarDriverAdapter carAdapter;

    /**
     * Null means a new request; non-null means an existing one, shown read-only, with the dispatch
     * entry enabled.
     */
    private String id;
    /**
     * Set only from the user picker (278); it is needed before reasons can be loaded and is sent
     * as "initiatorId".
     */
    private String applyUserId;
    /**
     * Coordinate strings from the map picker (274 start, 275 end), sent unchanged as startLonlat
     * and endLonlat.
     */
    private String sLatLng;
    private String eLatLng;
    /**
     * Code of the chosen reason; the code "8" makes the remark both marked required and checked on
     * submit.
     */
    private String carUseReasonType;
    /**
     * Id of the activity picked under 276, sent as "eventsId" beside its displayed name.
     */
    private String eventsId;

    /**
     * Pattern shared by the time picker and by the DateUtils.daysTime order checks, so both read
     * times at minute precision.
     */
    private String format = "yyyy-MM-dd HH:mm";
    /**
     * Cached lists: each is replaced only by a non-null presenter result, so a null argument
     * reopens the dialog with the cached items.
     */
    private List<DictionBean> mCarUseReasonDate = new ArrayList<>();
    private List<PassingPointBean> mPassingPointBeans = new ArrayList<>();

    // onclick 的切面连接点描述
    static {
        Factory factory = new Factory("ActivityEmergencyEditActivity.java", ActivityEmergencyEditActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.dispatch.activityemergency.edit.ActivityEmergencyEditActivity",
                        "android.view.View", "v", "", "void"), 148);
    }

    @Override
    public ActivityEmergencyEditPresenter getPresenter() {
        return new ActivityEmergencyEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Read first because both the car row listener and the detail query below depend on it.
        id = getIntent().getStringExtra("id");

        carAdapter = new CarDriverAdapter(this);
        carInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        carInfoRecycler.setAdapter(carAdapter);
        // Tapping a row reopens the editor with that row as "userDetail" under the same code 273
        // used for adding; onActivityResult tells an edit from an add by the "carOld" extra.
        carAdapter.setOnItemClickListener((view, position) -> {
            CarDriverBean carDriverBean = carAdapter.getItem(position);
            Params params = new Params("userDetail", carDriverBean);
            // isEdit is true only for a new request (id null).
            params.put("isEdit", id == null);
            params.put("carUrl", HttpApi.CAR_LIST_CMP_MY);
            params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST);
            ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, CarDriverEditActivity.class, params, 273);
        });

        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);

        // The detail arrives in queryDetailSuccess, which fills the form and locks it.
        if (id != null) {
            mPresenter.queryDetail(mContext, id);
        }
    }

    @OnClick({R.id.tv_apply_user, R.id.tv_add_use_car, R.id.btn_submit, R.id.tv_add_address,
            R.id.et_s_time, R.id.et_e_time, R.id.et_s_address, R.id.et_e_address, R.id.et_use_activity, R.id.et_use_prompt, R.id.et_dispatch_car})
    void onclick(View view) {
        // 点击处理经 SingleClickAspect 执行
        try {
            // The click body runs only if the aspect proceeds with the closure, which holds {this,
            // view, joinPoint} and ends in onclickBody, then handleClick.
            JoinPoint joinPoint = Factory.makeJP(onclickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnclickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown as is rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry point called by OnclickClosure.run with the state it captured.
     */
    static final void onclickBody(ActivityEmergencyEditActivity activity, View view, JoinPoint joinPoint) {
        activity.handleClick(view);
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            // Dispatching needs a saved request, so the click does nothing while creating a new
            // one.
            case R.id.et_dispatch_car:
                if (id != null) {
                    ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, DispatchCarActivity.class, new Params("id", id));
                }
                break;
            case R.id.btn_submit:
                // Checks run in form order and stop at the first gap; for example, with both
                // applicant and passenger count empty, only "请选择申请人" is shown.
                String newsTxt = "";
                if (mTvApplyUser.isEmpty()) {
                    newsTxt = "请选择申请人";
                } else if (mEtNum.isEmpty()) {
                    newsTxt = "请填写乘车人数";
                } else if (mEtSTime.isEmpty()) {
                    newsTxt = "请选择开始时间";
                } else if (mEtETime.isEmpty()) {
                    newsTxt = "请选择结束时间";
                } else if (mEtSAddress.isEmpty()) {
                    newsTxt = "请选择开始地点";
                } else if (mEtEAddress.isEmpty()) {
                    newsTxt = "请选择结束地点";
                } else if (mEtUseActivity.isEmpty()) {
                    newsTxt = "请选择一个活动";
                } else if (mEtUsePrompt.isEmpty()) {
                    newsTxt = "请填写用车理由";
                } else if (carAdapter.getDataSet().isEmpty()) {
                    newsTxt = "请至少填写一条车辆信息";
                } else if (carUseReasonType.equals("8") && mEtPrompt.isEmpty()) {
                    newsTxt = "其它用车理由必须填写用车备注";
                }
                if (TextUtils.isEmpty(newsTxt)) {
                    // Empty newsTxt means every check passed; the payload mixes field texts with
                    // ids and coordinates held in fields.
                    Map<String, Object> params = new HashMap<>();
                    params.put("initiatorId", applyUserId);
                    params.put("passengerNum", mEtNum.getText());
                    params.put("startTime", mEtSTime.getText());
                    params.put("endTime", mEtETime.getText());
                    params.put("startPoint", mEtSAddress.getText());
                    params.put("endPoint", mEtEAddress.getText());
                    params.put("startLonlat", sLatLng);
                    params.put("endLonlat", eLatLng);
                    params.put("carUseReason", carUseReasonType);
                    params.put("remark", mEtPrompt.getText());
                    params.put("eventsId", eventsId);
                    params.put("activityName", mEtUseActivity.getText());
                    params.put("carTypeLists", carAdapter.getDataSet());
                    params.put("passingPoints", addressAdapter.getDataSet());
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(carAdapter.getDataSet());
                    params.put("dispatchData", jsonStr);
                    // On success the presenter calls back submitSuccess.
                    mPresenter.submit(mContext, params);
                } else {
                    showError(newsTxt);
                }
                break;
            case R.id.et_s_time:
                // A picked start is kept when no end is set or when DateUtils.daysTime(start, end,
                // format) returns true. Otherwise a toast is shown and the field stays unchanged.
                // The current text seeds the picker.
                ActivityUtility.chooseTime(ActivityEmergencyEditActivity.this, date -> {
                    if (mEtETime.isEmpty()) {
                        mEtSTime.setText(date);
                    } else if (DateUtils.daysTime(date, mEtETime.getText(), format)) {
                        mEtSTime.setText(date);
                    } else {
                        showError("开始日期不能大于结束日期");
                    }
                }, format, new boolean[]{true, true, true, true, true, false}, mEtSTime.getText());
                break;
            case R.id.et_e_time:
                // Mirror of the start check, with the arguments still given in (start, end) order.
                ActivityUtility.chooseTime(ActivityEmergencyEditActivity.this, date -> {
                    if (mEtSTime.isEmpty()) {
                        mEtETime.setText(date);
                    } else if (DateUtils.daysTime(mEtSTime.getText(), date, format)) {
                        mEtETime.setText(date);
                    } else {
                        showError("结束日期不能小于开始日期");
                    }
                }, format, new boolean[]{true, true, true, true, true, false}, mEtETime.getText());
                break;
            case R.id.et_s_address:
                // Both address fields open the same map screen; codes 274 and 275 decide which
                // field and coordinate the result fills.
                ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, MapAddressActivity.class, 274);
                break;
            case R.id.et_e_address:
                ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, MapAddressActivity.class, 275);
                break;
            case R.id.et_use_activity:
                // "isChoose" opens the activity list as a picker, whose "activityBean" result
                // comes back under 276.
                ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, ActivityManagerActivity.class, new Params("isChoose", true), 276);
                break;
            case R.id.et_use_prompt:
                // Reasons are fetched per applicant, so one must be chosen first; the list arrives
                // in dropUseReasonDownSuccess.
                if (applyUserId == null) {
                    showError("请先选择申请人");
                } else {
                    mPresenter.dropUseReasonDown(mContext, applyUserId);
                }
                break;
            case R.id.tv_add_address:
                // Popup rows come from LocalVo.getPassPoint(). Row 0 chooses from stored passing
                // points and row 1 picks a map address under 277. The popup closes before either.
                ActivityUtility.showDialog(ActivityEmergencyEditActivity.this, view, (recyclerView, popupWindow) -> {
                    ShareDialogAdapter shareAdapter = new ShareDialogAdapter(mContext);
                    recyclerView.setAdapter(shareAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    shareAdapter.update(LocalVo.getPassPoint());
                    shareAdapter.setOnItemClickListener((v, position) -> {
                        popupWindow.dismiss();
                        if (position == 0) {
                            // The first use fetches from the presenter; later uses reopen the
                            // cached list by passing null to the callback.
                            if (mPassingPointBeans.isEmpty()) {
                                mPresenter.queryPassPoint(mContext);
                            } else {
                                queryPassPointSuccess(null);
                            }
                        } else if (position == 1) {
                            ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, MapAddressActivity.class, 277);
                        }
                    });
                });
                break;
            case R.id.tv_add_use_car:
                // No "userDetail" is given, so the editor returns no "carOld" and the result is
                // appended.
                Params params = new Params();
                params.put("carUrl", HttpApi.CAR_LIST_CMP_MY);
                params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST);
                ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, CarDriverEditActivity.class, params, 273);
                break;
            case R.id.tv_apply_user:
                // Single-select user picker over the full list; the result comes back as
                // "userManagerBean" under 278.
                Params user = new Params("isSingle", true);
                user.put("url", HttpApi.LOAD_USER_MANAGER_LIST_ALL);
                ActivityUtility.switchTo(ActivityEmergencyEditActivity.this, UserManagerActivity.class, user, 278);
                break;
        }
    }

    @Override
    public void submitSuccess() {
        // RESULT_OK tells the caller a request was created before this screen closes.
        showError("新增成功 ✅");
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void queryDetailSuccess(UseCarActivityBean useCarActivityBean) {
        // A loaded request is always shown read-only.
        initInfo(false, useCarActivityBean);
    }

    @Override
    public void queryPassPointSuccess(List<PassingPointBean> beanList) {
        if (beanList != null) {
            mPassingPointBeans = beanList;
        }
        // Multi-choice dialog with nothing preselected; returning true accepts every change. On
        // confirm, each selected index is looked up in mPassingPointBeans and added unless already
        // present; picking 0 and 2 when 2 is listed adds only 0.
        new MaterialDialog.Builder(ActivityEmergencyEditActivity.this)
                .items(mPassingPointBeans)
                .itemsCallbackMultiChoice(null, (dialog, which, text) -> true).positiveText("确定").onPositive((dialog, which) -> {
            Integer[] integers = dialog.getSelectedIndices();
            if (integers != null) {
                for (int i = 0; i < integers.length; i++) {
                    if (!addressAdapter.getDataSet().contains(mPassingPointBeans.get(integers[i]))) {
                        addressAdapter.getDataSet().add(mPassingPointBeans.get(integers[i]));
                    }
                }
                // Added rows are published once, after the loop.
                addressAdapter.postChange();
            }
        }).build().show();
    }

    @Override
    public void dropUseReasonDownSuccess(List<DictionBean> dictionBeans) {
        if (dictionBeans != null) {
            mCarUseReasonDate = dictionBeans;
        }

        new MaterialDialog.Builder(ActivityEmergencyEditActivity.this)
                .items(mCarUseReasonDate)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The position indexes the same list given to items(), so the shown text and
                    // the stored code match.
                    carUseReasonType = mCarUseReasonDate.get(position).getCode();
                    mEtUsePrompt.setText(mCarUseReasonDate.get(position).getValue());
                    // This only toggles the required mark; the submit check enforces the rule on
                    // its own.
                    mEtPrompt.setRequired(carUseReasonType.equals("8"));

                }).build().show();
    }

    /**
     * isEdit sets each field's editability and shows or hides the add and delete controls. The
     * submit button is hidden either way. Here it is only called with false, so the dispatch row
     * shows and the car-use row is hidden.
     */
    private void initInfo(boolean isEdit, UseCarActivityBean item) {
        mTvApplyUser.setText(item.getInitiatorName(), isEdit);
        mTvApplyUserComp.setText(item.getInitiatorUnitName(), isEdit);
        // Concatenation turns the count into text before it is shown.
        mEtNum.setText(item.getPassengerNum() + "", isEdit);
        mEtSTime.setText(item.getStartTime(), isEdit);
        mEtETime.setText(item.getEndTime(), isEdit);
        mEtSAddress.setText(item.getStartPoint(), isEdit);
        mEtEAddress.setText(item.getEndPoint(), isEdit);
        mEtUseActivity.setText(item.getActivityName(), isEdit);
        mEtUsePrompt.setText(item.getCarUseReasonName(), isEdit);
        mEtPrompt.setText(item.getRemark(), isEdit);
        mTvAddAddress.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        addressAdapter.setDelete(isEdit);
        // Rows are replaced, then published.
        addressAdapter.update(item.getPassingPoints());
        addressAdapter.postChange();
        mTvAddUseCar.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        carAdapter.setDelete(isEdit);
        carAdapter.update(item.getCarDriverBeans());
        carAdapter.postChange();
        btnSubmit.setVisibility(View.GONE);
        lyDispatchCar.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        lyUseCar.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Validation and status messages appear as a short toast.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 273) {
                // A non-null "carOld" marks an edit of an existing row; null marks a new row.
                CarDriverBean old = (CarDriverBean) data.getSerializableExtra("carOld");
                CarDriverBean bean = (CarDriverBean) data.getSerializableExtra("bean");
                if (old != null) {
                    // Edits swap in place: the old row is removed at its index and the new one
                    // inserted there. With rows [A, B], editing A into B removes A, finds B
                    // already present, reinserts A at 0 and shows the duplicate dialog.
                    int index = carAdapter.getDataSet().indexOf(old);
                    carAdapter.remove(index);
                    if (carAdapter.getDataSet().contains(bean)) {
                        showError(bean);
                        carAdapter.getDataSet().add(index, old);
                    } else {
                        carAdapter.getDataSet().add(index, bean);
                    }
                    carAdapter.postChange();
                } else {
                    // A new row is appended unless it equals an existing one.
                    if (carAdapter.getDataSet().contains(bean)) {
                        showError(bean);
                    } else {
                        carAdapter.getDataSet().add(bean);
                        carAdapter.postChange();
                    }
                }
                // Dismisses any keyboard left open after the car editor returns.
                ActivityUtility.hideKeyboard(this);
            } else if (requestCode == 274) {
                // The "addressLatitude" string is stored whole and sent unchanged on submit.
                mEtSAddress.setText(data.getStringExtra("addressTitle"));
                sLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 275) {
                mEtEAddress.setText(data.getStringExtra("addressTitle"));
                eLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 276) {
                // The activity name is shown, and its id is kept for the payload.
                ActivityManagerBean activityManagerBean = (ActivityManagerBean) data.getSerializableExtra("activityBean");
                mEtUseActivity.setText(activityManagerBean.getActivityName());
                eventsId = activityManagerBean.getId();
            } else if (requestCode == 277) {
                String addressStr = data.getStringExtra("addressLatitude");
                PassingPointBean passingPointBean = new PassingPointBean();
                // The extra is read as "lon,lat", e.g. "116.40,39.90" gives lon "116.40" and lat
                // "39.90". An empty string leaves the point blank, and a blank point is not added.
                if (!addressStr.isEmpty()) {
                    passingPointBean.setAddress(data.getStringExtra("addressTitle"));
                    String[] lonStr = addressStr.split(",");
                    passingPointBean.setLon(lonStr[0]);
                    passingPointBean.setLat(lonStr[1]);
                }
                // A repeat is reported instead of added; a blank point is never added, whatever
                // the check finds.
                if (addressAdapter.getDataSet().contains(passingPointBean)) {
                    showError("途径地址重复，请重新选择 ❌");
                } else if (!addressStr.isEmpty()) {
                    addressAdapter.getDataSet().add(passingPointBean);
                    addressAdapter.postChange();
                }
            } else if (requestCode == 278) {
                // A null result keeps the previous applicant.
                UserManagerBean userManagerBean = (UserManagerBean) data.getSerializableExtra("userManagerBean");
                if (userManagerBean != null) {
                    applyUserId = userManagerBean.getUserId();
                    mTvApplyUser.setText(userManagerBean.getUserName());
                    mTvApplyUserComp.setText(userManagerBean.getUnitName());
                }
            }
        }
    }

    /**
     * Unlike the toast, this dialog names the plate and driver of the row that was rejected.
     */
    private void showError(CarDriverBean bean) {
        new MaterialDialog.Builder(mContext)
                .title("数据重复提醒")
                .content("车牌号: " + bean.getLicenseNumber() + "\n" + "驾驶员名称: " + bean.getDriverName() + "\n" + "车辆或者驾驶员重复，请重新选择 \u2757\ufe0f\u2757\ufe0f")
                .positiveText("好的，重新选")
                .build().show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_activity_emergency_edit;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
