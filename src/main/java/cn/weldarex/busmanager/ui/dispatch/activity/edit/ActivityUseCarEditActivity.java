/*
 * Screen for creating, editing or viewing an activity vehicle-use request: the form fields,
 * car-type list and passing-point list are filled from a loaded detail or from picker screens,
 * then validated and handed to the presenter. Button clicks go through an AspectJ join point to
 * SingleClickAspect, and only reach handleClick through the closure class. Picker screens return
 * through onActivityResult, matched by request codes 273 to 277. The presenter answers through the
 * contract callbacks (detail, instance, passing points, reasons, submit). A save is followed by a
 * dialog that can call sureSubmit with the saved id. Any change sets isRefresh, so leaving returns
 * RESULT_OK to the caller.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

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
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassingPointBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.bean.UseCarTypeBean;
import cn.weldarex.busmanager.ui.activitymanager.list.ActivityManagerActivity;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.cartype.CarTypeEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.ShareDialogAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityUseCarEditActivity extends BaseActivity<ActivityUseCarEditPresenter> implements ActivityUseCarEditContract.View {

    /**
     * Static join-point description for onclick, built once in the static initializer and reused
     * by every click to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart onclickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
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
    @BindView(R.id.id_recycler)
    RecyclerView mRvList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rv_use_car_list)
    RecyclerView userRecycler;
    @BindView(R.id.text_type_required)
    TextView tvRequired;
    @BindView(R.id.rv_address_list)
    RecyclerView addressRecycler;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.tv_add_use_car)
    TextView tvAddCar;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.ly_dispatch)
    LinearLayout lyDispatchCar;

    private CarTypeAdapter carAdapter;
    private String id;
    /**
     * Read from the intent in initEventAndData; controls whether loaded data is editable, and is
     * forwarded to the car-type editor.
     */
    private boolean isUpdate = false;
    /**
     * Set after any successful save so that onBackPressed reports RESULT_OK.
     */
    private boolean isRefresh = false;
    /**
     * Read from the intent; on an existing record it chooses the flag value sent with the save and
     * makes submitSuccess finish at once instead of offering a second submit.
     */
    private boolean isSubmit = false;
    /**
     * Pattern shared by both time pickers and by the start/end ordering check, so all three must
     * agree.
     */
    private String format = "yyyy-MM-dd HH:mm";
    private TaskInstanceAdapter mAdapter;
    /**
     * Cache of car-use reasons; loaded from the presenter only while empty, then reused on later
     * taps.
     */
    private List<DictionBean> mCarUseReasonDate = new ArrayList<>();
    /**
     * Code of the selected reason, sent as carUseReason; the code "8" makes the remark field
     * required.
     */
    private String carUseReasonType;
    private ApplyAddressAdapter addressAdapter;
    /**
     * Cache of selectable passing points, filled on first use and reused afterwards.
     */
    private List<PassingPointBean> mPassingPointBeans = new ArrayList<>();
    /**
     * Coordinate strings returned by the map picker for the start and end points, sent as
     * startLonlat and endLonlat.
     */
    private String sLatLng;
    private String eLatLng;
    /**
     * Id of the chosen activity, set from the activity picker or the loaded detail.
     */
    private String eventsId;

    static {
        preClinit();
    }

    private static void preClinit() {
        // Registers onclick (one View parameter, void) as a method-execution join point; the same
        // static part is passed to Factory.makeJP on each click.
        Factory factory = new Factory("ActivityUseCarEditActivity.java", ActivityUseCarEditActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.dispatch.activity.edit.ActivityUseCarEditActivity", "android.view.View", "v", "",
                        "void"), 145);
    }

    @Override
    public ActivityUseCarEditPresenter getPresenter() {
        return new ActivityUseCarEditPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_use_activity;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        carAdapter = new CarTypeAdapter(this);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(carAdapter);
        // Tapping a car row opens the editor with that row and the current edit flag; request code
        // 273 returns either a replacement or a new row.
        carAdapter.setOnItemClickListener((targetView, position) -> {
            Params params = new Params("userDetail", carAdapter.getItem(position));
            params.put("isEdit", isUpdate);
            ActivityUtility.switchTo(this, CarTypeEditActivity.class, params, 273);
        });
        // 选择地址
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new ApplyAddressAdapter(mContext);
        addressRecycler.setAdapter(addressAdapter);

        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        // Missing extra defaults to true, so a screen opened without it is editable.
        isUpdate = getIntent().getBooleanExtra("isUpdate", true);

        id = getIntent().getStringExtra("id");
        if (id != null) {
            mPresenter.queryDetail(mContext, id);
        }
    }

    // Clicks are passed through SingleClickAspect before reaching handleClick
    @OnClick({R.id.et_s_address, R.id.et_e_address, R.id.et_use_activity, R.id.et_use_prompt, R.id.et_e_time,
            R.id.et_s_time, R.id.btn_submit, R.id.tv_add_use_car, R.id.tv_add_address, R.id.et_dispatch_car})
    void onclick(View view) {
        try {
            // A new JoinPoint per click carries this activity as target and the clicked view as
            // argument.
            JoinPoint point = Factory.makeJP(onclickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must match the casts in the closure's run: activity, view, join point.
            Object[] args = {this, view, point};
            // The aspect receives the closure; handleClick runs only if the aspect proceeds
            // through it. Anything thrown, checked or not, is passed on unchanged by rethrow.
            aspect.aroundJoinPoint(new ActivityUseCarEditActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static entry point called from the closure; it simply forwards to the private handler.
     */
    static void onclickBody(ActivityUseCarEditActivity activity, View view, JoinPoint point) {
        activity.handleClick(view);
    }

    /**
     * Dispatches on the clicked view id; ids without a case do nothing.
     */
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.et_s_time:
                // Start time is accepted when no end time is set yet, or when daysTime returns
                // true for the (start, end) pair; otherwise the old value stays and an error toast
                // shows. The boolean array sets which picker fields are shown, with the last one
                // off.
                ActivityUtility.chooseTime(this, data -> {
                    if (mEtETime.isEmpty()) {
                        mEtSTime.setText(data);
                    } else if (DateUtils.daysTime(data, mEtETime.getText(), format)) {
                        mEtSTime.setText(data);
                    } else {
                        showError("开始日期不能大于结束日期");
                    }
                }, format, new boolean[]{true, true, true, true, true, false}, mEtSTime.getText());
                break;
            case R.id.et_e_time:
                ActivityUtility.chooseTime(this, data -> {

                    // Mirror of the start-time rule, with the pair passed in the same (start, end)
                    // order but the new value in the end position.
                    if (mEtSTime.isEmpty()) {
                        mEtETime.setText(data);
                    } else if (DateUtils.daysTime(mEtSTime.getText(), data, format)) {
                        mEtETime.setText(data);
                    } else {
                        showError("结束日期不能小于开始日期");
                    }

                }, format, new boolean[]{true, true, true, true, true, false}, mEtETime.getText());
                break;
            case R.id.et_s_address:
                // Start and end addresses use the same map picker; only the request code (274 or
                // 275) tells onActivityResult which field to fill.
                ActivityUtility.switchTo(this, MapAddressActivity.class, 274);
                break;
            case R.id.et_e_address:
                ActivityUtility.switchTo(this, MapAddressActivity.class, 275);
                break;
            case R.id.et_use_activity:
                ActivityUtility.switchTo(this, ActivityManagerActivity.class, new Params("isChoose", true), 276);
                break;
            case R.id.et_use_prompt:
                // First tap fetches reasons through the presenter; later taps pass null to the
                // success callback, which then keeps and shows the cached list.
                if (mCarUseReasonDate.isEmpty())
                    mPresenter.dropUseReasonDown(mContext);
                else dropUseReasonDownSuccess(null);
                break;
            case R.id.btn_submit:

                // Checks run in order and only the first failing one sets the message; an empty
                // message means every check passed.
                String message = "";
                if (mEtNum.isEmpty()) {
                    message = "请填写乘车人数";
                } else if (mEtSTime.isEmpty()) {
                    message = "请选择开始时间";
                } else if (mEtETime.isEmpty()) {
                    message = "请选择结束时间";
                } else if (mEtSAddress.isEmpty()) {
                    message = "请选择开始地点";
                } else if (mEtEAddress.isEmpty()) {
                    message = "请选择结束地点";
                } else if (mEtUseActivity.isEmpty()) {
                    message = "请选择一个活动";
                } else if (mEtUsePrompt.isEmpty()) {
                    message = "请填写用车理由";
                } else if (carAdapter.getDataSet().isEmpty()) {
                    message = "请至少填写一条车辆信息";
                } else if (carUseReasonType.equals("8") && mEtPrompt.isEmpty()) {
                    message = "其它用车理由必须填写用车备注";
                }
                if (TextUtils.isEmpty(message)) {
                    // Request body: field texts, coordinates, reason code, activity id, and the
                    // live car-type and passing-point lists from the adapters.
                    Map<String, Object> map = new HashMap<>();
                    map.put("passengerNum", mEtNum.getText());
                    map.put("startTime", mEtSTime.getText());
                    map.put("endTime", mEtETime.getText());
                    map.put("startPoint", mEtSAddress.getText());
                    map.put("endPoint", mEtEAddress.getText());
                    map.put("startLonlat", sLatLng);
                    map.put("endLonlat", eLatLng);
                    map.put("carUseReason", carUseReasonType);
                    map.put("remark", mEtPrompt.getText());
                    map.put("eventsId", eventsId);
                    map.put("activityName", mEtUseActivity.getText());
                    map.put("carTypeLists", carAdapter.getDataSet());
                    map.put("passingPoints", addressAdapter.getDataSet());
                    // Id and flag are added only when editing an existing record; the third submit
                    // argument tells the presenter which case applies.
                    if (id != null) {
                        map.put("id", id);
                        map.put("flag", isSubmit ? 2 : 1);
                    }
                    mPresenter.submit(mContext, map, id != null);
                } else showError(message);
                break;
            case R.id.tv_add_use_car:
                ActivityUtility.switchTo(this, CarTypeEditActivity.class, 273);
                break;
            case R.id.tv_add_address:
                // Popup with the pass-point options: position 0 picks from the preset list,
                // position 1 opens the map picker with request code 277.
                ActivityUtility.showDialog(this, view, (recyclerView, popupWindow) -> {
                    ShareDialogAdapter adapter = new ShareDialogAdapter(mContext);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter.update(LocalVo.getPassPoint());
                    adapter.setOnItemClickListener((targetView, position) -> {

                        popupWindow.dismiss();
                        switch (position) {
                            case 0:
                                // Same lazy-load pattern as the reasons: fetch once, then pass
                                // null to reuse the cached list.
                                if (mPassingPointBeans.isEmpty())
                                    mPresenter.queryPassPoint(mContext);
                                else queryPassPointSuccess(null);
                                break;
                            case 1:
                                ActivityUtility.switchTo(this, MapAddressActivity.class, 277);
                                break;
                        }
                    });
                });
                break;
            case R.id.et_dispatch_car:
                // Dispatch view works only for a saved record, since it needs the id.
                if (id != null)
                    ActivityUtility.switchTo(this, DispatchCarActivity.class, new Params("id", id));
                break;
        }
    }

    @Override
    public void submitSuccess(String data) {
        isRefresh = true;
        if (isSubmit) {
            showError("修改成功 ✅");
            onBackPressed();
        } else {
            if (data != null) {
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
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }

        super.onBackPressed();
    }

    @Override
    public void queryDetailSuccess(UseCarActivityBean data) {
        initInfo(isUpdate, data);
        if (data.getInstanceId() != null && !TextUtils.isEmpty(data.getInstanceId())) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, data.getInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, data.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(data);
        mAdapter.postChange();
    }

    @Override
    public void queryPassPointSuccess(List<PassingPointBean> data) {
        if (data != null) mPassingPointBeans = data;
        new MaterialDialog.Builder(this)
                .items(mPassingPointBeans)
                .itemsCallbackMultiChoice(null, (dialog, which, text) -> true)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    Integer[] list = dialog.getSelectedIndices();
                    if (list != null) {
                        for (int i = 0; i < list.length; i++) {
                            if (!addressAdapter.getDataSet().contains(mPassingPointBeans.get(list[i])))
                                addressAdapter.getDataSet().add(mPassingPointBeans.get(list[i]));
                        }
                        addressAdapter.postChange();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void dropUseReasonDownSuccess(List<DictionBean> data) {
        if (data != null) mCarUseReasonDate = data;
        new MaterialDialog.Builder(this)
                .items(mCarUseReasonDate)
                .itemsCallback((dialog, itemView, position, text) -> {
                    carUseReasonType = mCarUseReasonDate.get(position).getCode();
                    mEtUsePrompt.setText(mCarUseReasonDate.get(position).getValue());
                    mEtPrompt.setRequired(carUseReasonType.equals("8"));
                })
                .build()
                .show();
    }

    /**
     * Copies the loaded detail into the form and the cached fields; isUpdate decides whether each
     * field is editable, whether rows can be deleted, whether add buttons show, and whether the
     * submit button works.
     */
    private void initInfo(boolean isUpdate, UseCarActivityBean data) {
        // Concatenating with an empty string turns the reason into a String so it can be compared
        // with "8".
        carUseReasonType = data.getCarUseReason() + "";
        mEtPrompt.setRequired(carUseReasonType.equals("8"));
        sLatLng = data.getStartLonlat();
        eLatLng = data.getEndLonlat();
        eventsId = data.getEventsId();
        tvAddCar.setVisibility(isUpdate ? View.VISIBLE : View.GONE);

        mEtNum.setText(data.getPassengerNum() + "", isUpdate);
        mEtSTime.setText(data.getStartTime(), isUpdate);
        mEtETime.setText(data.getEndTime(), isUpdate);
        mEtSAddress.setText(data.getStartPoint(), isUpdate);
        mEtEAddress.setText(data.getEndPoint(), isUpdate);
        mEtUseActivity.setText(data.getActivityName(), isUpdate);
        mEtUsePrompt.setText(data.getCarUseReasonName(), isUpdate);
        mEtPrompt.setText(data.getRemark(), isUpdate);
        carAdapter.setDelete(isUpdate);
        carAdapter.update(data.getCarTypeLists());
        carAdapter.postChange();
        tvRequired.setVisibility(isUpdate ? View.VISIBLE : View.INVISIBLE);
        mTvAddAddress.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        addressAdapter.setDelete(isUpdate);
        addressAdapter.update(data.getPassingPoints());
        addressAdapter.postChange();
        btnSubmit.setEnabled(isUpdate);
        // Read-only mode disables the button and uses it to show the status text mapped from the
        // instance status.
        btnSubmit.setText(isUpdate ? "提交" : LocalVo.getLeaveStatusType(data.getInstanceStatus()));
        // Dispatch entry shows only in read-only mode.
        lyDispatchCar.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers leave everything unchanged; each request code matches one picker
        // opened above.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 273) {
                // A non-null "carOld" means an existing row was edited and is replaced by the new
                // bean; otherwise the bean is appended as a new row.
                UseCarTypeBean beanOld = (UseCarTypeBean) data.getSerializableExtra("carOld");
                UseCarTypeBean beanNew = (UseCarTypeBean) data.getSerializableExtra("bean");
                if (beanOld != null) {
                    carAdapter.replaceData(beanOld, beanNew);
                } else {
                    carAdapter.getDataSet().add(beanNew);
                    carAdapter.postChange();
                }
                ActivityUtility.hideKeyboard(this);
            } else if (requestCode == 274) {
                mEtSAddress.setText(data.getStringExtra("addressTitle"));
                // Picker's "addressLatitude" extra holds the full coordinate string, stored as-is
                // for the request.
                sLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 275) {
                mEtEAddress.setText(data.getStringExtra("addressTitle"));
                eLatLng = data.getStringExtra("addressLatitude");
            } else if (requestCode == 276) {
                // Activity picker returns the whole bean; its name is displayed and its id sent as
                // eventsId.
                ActivityManagerBean bean = (ActivityManagerBean) data.getSerializableExtra("activityBean");
                mEtUseActivity.setText(bean.getActivityName());
                eventsId = bean.getId();
            } else if (requestCode == 277) {
                String latitude = data.getStringExtra("addressLatitude");
                PassingPointBean bean = new PassingPointBean();
                // An empty coordinate leaves the bean without address or coordinates, and such a
                // bean is not added to the list.
                if (!latitude.isEmpty()) {
                    bean.setAddress(data.getStringExtra("addressTitle"));
                    // Coordinate string is "lon,lat"; for example "116.4,39.9" gives lon "116.4"
                    // and lat "39.9".
                    String[] split = latitude.split(",");
                    bean.setLon(split[0]);
                    bean.setLat(split[1]);
                }
                // Duplicate check uses the bean's equals against the current list and shows a
                // toast instead of adding.
                if (addressAdapter.getDataSet().contains(bean))
                    showError("途径地址重复，请重新选择 ❌");
                else if (!latitude.isEmpty()) {
                    addressAdapter.getDataSet().add(bean);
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
