/*
 * Edits an existing dispatch record that arrives in the intent as "dispatchBean", and sends the
 * changes through the presenter. loadDetailData fills the form and sets carId, driverId and the
 * two coordinates. Clicks open a picker screen, whose result returns through onActivityResult
 * under request codes 273 to 277, open a time picker, or validate and submit. A record has one of
 * two shapes: a carId of "-1" with no driverId means the plate, driver and fee were typed by hand
 * and are shown in lyDriver; any other record shows a chosen car and driver. Every click goes
 * through SingleClickAspect before onClickAroundBody runs.
 */
package cn.weldarex.busmanager.ui.dispatch.record.update;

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
import cn.weldarex.busmanager.bean.CarEnterpriseBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.common.ApplyAddressAdapter;
import cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

public class DispatchRecordUpdateActivity
  extends BaseActivity<DispatchRecordUpdatePresenter>
  implements DispatchRecordUpdateContract.View {

  /**
   * Static description of onClick's execution. It is built once in the static initializer and
   * reused to make a join point for every click.
   */
  private static JoinPoint.StaticPart onClickStaticPart;

  @BindView(R.id.common_toolbar)
  Toolbar mToolbar;

  @BindView(R.id.label_form_type)
  UITDEditView mEtFormType;  // 调度类型

  /** 车辆列表 */
  @BindView(R.id.label_license_number)
  UITDLabelView mLabelLicenseNumber; // 车牌
  @BindView(R.id.label_driver_name)
  UITDLabelView mLabelDriverName; //司机

  /** 手填车牌和司机 */
  @BindView(R.id.ly_driver)
  LinearLayout lyDriver;
  @BindView(R.id.label_license_number2)
  UITDEditView mLabelLicenseNumber2;// 车牌2
  @BindView(R.id.label_driver_name_2)
  UITDEditView mLabelDriverName2;// 司机

  @BindView(R.id.label_company)
  UITDLabelView mLabelCompany; //车辆所属单位
  @BindView(R.id.label_driver_phone)
  UITDEditView mLabelDriverPhone; //司机手机号
  @BindView(R.id.label_fee)
  UITDEditView mLabelFee; // 费用

  /** 时间和地点 */
  @BindView(R.id.label_total_count_person) //乘车人数
  UITDLabelView mLabelTotalCount;
  @BindView(R.id.label_begin_time)
  UITDLabelView mLabelBeginTime;
  @BindView(R.id.label_begin_point)
  UITDLabelView mLabelBeginPoint;
  @BindView(R.id.label_end_time)
  UITDLabelView mLabelEndTime;
  @BindView(R.id.label_end_point)
  UITDLabelView mLabelEndPoint;

  /** 拼车途经 地点 */
  @BindView(R.id.tv_add_address)
  TextView mTvAddAddress;
  @BindView(R.id.rv_address_list)
  RecyclerView addressRecycler;
  private ApplyAddressAdapter addressAdapter;


  /** 操作 按钮 */
  @BindView(R.id.btn_send_car_record_evaluate)
  Button mBtnEvaluate;

  /**
   * Record being edited; its id goes into every update request. If the intent carries no bean it
   * stays null and the form is left unfilled.
   */
  private OutBusBean mDetailBean;

  /**
   * carId and driverId start from the record and are replaced by picker results; sLatLng and
   * eLatLng hold the begin and end coordinates and change only when a new map address is picked.
   */
  private String carId, driverId, sLatLng, eLatLng;
  /**
   * format is the minute-precision pattern shared by both time pickers and the date comparison;
   * companyCode is the unit code sent for hand-filled records.
   */
  private String format = "yyyy-MM-dd HH:mm", companyCode;
  /**
   * Car list endpoint for the car picker, own cars by default; the car-source dialog overwrites
   * it, and the last choice is kept for later opens.
   */
  String url = HttpApi.CAR_LIST_MY;

  static {
    // Must run before any onClick, because onClick reads onClickStaticPart.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("DispatchRecordUpdateActivity.java", DispatchRecordUpdateActivity.class);
    onClickStaticPart = factory.makeSJP("method-execution",
      factory.makeMethodSig("0", "onClick",
        "cn.weldarex.busmanager.ui.dispatch.record.update.DispatchRecordUpdateActivity", "android.view.View", "v",
        "", "void"), 119);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_dispatch_update;
  }

  @Override
  public DispatchRecordUpdatePresenter getPresenter() {
    return new DispatchRecordUpdatePresenter(this);
  }

  @Override
  public void initEventAndData(Bundle bundle) {
    initToolbar(mToolbar);

    // The adapter is created here, before loadDetailData, because loadDetailData fills it with the
    // record's passing points.
    addressRecycler.setLayoutManager(new LinearLayoutManager(this));
    addressAdapter = new ApplyAddressAdapter(mContext);
    addressRecycler.setAdapter(addressAdapter);

    mDetailBean = (OutBusBean) getIntent().getSerializableExtra("dispatchBean");
    if (mDetailBean != null) loadDetailData(mDetailBean);

    // 绑定车牌输入键盘
    VehicleKeyboardHelper.bind(mLabelLicenseNumber2.getContentView());
  }

  /**
   * Only these ids reach onClick; the typed fields (second plate, second driver, phone, fee) are
   * edited in place and have no click handling.
   */
  @OnClick({
    R.id.btn_send_car_record_evaluate,
    R.id.label_license_number, R.id.label_driver_name,
    R.id.label_company,
    R.id.label_begin_time, R.id.label_begin_point,
    R.id.label_end_time, R.id.label_end_point})
  void onClick(View view) {
    // 经 SingleClickAspect 防重复点击后再执行 onClickAroundBody
    try {
      // A new join point is built for every click, with this as both caller and target and the
      // view as the only argument.
      JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = {this, view, point};
      // The click is handled only if the advice calls run on this closure, which then calls
      // onClickAroundBody.
      aspect.aroundJoinPoint(new DispatchRecordUpdateActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Lets any Throwable from the advice, checked ones included, leave onClick unchanged even
      // though onClick declares no exceptions.
      throw rethrow(throwable);
    }
  }

  /**
   * Static, so the closure can call it with the activity passed in; every field is therefore
   * reached through activity.
   */
  static final void onClickAroundBody(DispatchRecordUpdateActivity activity, View view, JoinPoint point) {
    switch (view.getId()) {
      case R.id.label_license_number: //车牌号
        // Choice 0 sets url to the cross-dispatch car list, choice 1 to own cars; the picker
        // receives the url together with isChoose.
        String[] items = new String[]{"选权限下所有车辆(包含授权车辆)","选本单位的车"};
        final Params params = new Params("isChoose", true);

        new MaterialDialog.Builder(activity)
          .items(items)
          .itemsCallback((dialog, itemView, position, text) -> {
            if (position == 0) {
              activity.url = HttpApi.CAR_CROSS_DISPATCH;
            } else if (position == 1) {
              activity.url = HttpApi.CAR_LIST_MY;
            }
            params.put("url", activity.url);
            // The chosen car comes back in onActivityResult under 273 as "carBean".
            ActivityUtility.switchTo(activity, CarManagerListActivity.class, params, 273);
          })
          .build()
          .show();

        break;
      case R.id.label_driver_name: //司机
        final Params params2 = new Params("isChoose", true);

        String url;
        // Dispatch type 3 opens the dispatch driver list; any other type opens the user's own
        // drivers. The result comes back under 274.
        if (activity.mDetailBean.getCarDispatchType() == 3) {
          url = HttpApi.QUERY_DRIVER_LIST_DISPATCH;
        } else {
          url = HttpApi.QUERY_DRIVER_LIST_MY;
        }
        params2.put("url", url);

        ActivityUtility.switchTo(activity, DriverManagerActivity.class, params2, 274);
        break;
      case R.id.label_begin_time: //开始时间
        ActivityUtility.chooseTime(activity, date -> {
          // With no end time there is nothing to compare against, so any begin time is accepted.
          if (activity.mLabelEndTime.isEmpty()) {
            activity.mLabelBeginTime.setText(date);
          } else if (DateUtils.daysTime(date, activity.mLabelEndTime.getText(), activity.format)) {
            activity.mLabelBeginTime.setText(date);
          } else {
            activity.showError("开始日期不能大于结束日期");
          }
        }, activity.format, new boolean[]{true, true, true, true, true, false}, activity.mLabelBeginTime.getText());
        break;
      case R.id.label_begin_point://开始地点
        // The address comes back under 275 as addressTitle with its coordinates.
        ActivityUtility.switchTo(activity, MapAddressActivity.class, 275);
        break;
      case R.id.label_end_time: //结束时间
        // Mirrors the begin-time picker: the new end time is checked with the begin time passed
        // first, and it is accepted outright when no begin time is set.
        ActivityUtility.chooseTime(activity, date -> {
          if (activity.mLabelBeginTime.isEmpty()) {
            activity.mLabelEndTime.setText(date);
          } else if (DateUtils.daysTime(activity.mLabelBeginTime.getText(), date, activity.format)) {
            activity.mLabelEndTime.setText(date);
          } else {
            activity.showError("结束日期不能小于开始日期");
          }
        }, activity.format, new boolean[]{true, true, true, true, true, false}, activity.mLabelEndTime.getText());
        break;
      case R.id.label_end_point: //结束地点
        ActivityUtility.switchTo(activity, MapAddressActivity.class, 276);
        break;
      case R.id.label_company: //公司名称
        // The selected unit comes back under 277 in the "param_bean" extra, the same key that
        // carries false to the picker.
        ActivityUtility.switchTo(
          activity, EnterpriseCompanyActivity.class,
          new Params("param_bean", false), 277);
        break;
      case R.id.btn_send_car_record_evaluate: // 保存
        // An empty tipStr means the form is valid; the first failed check sets it, usually to that
        // field's hint, and skips the later checks.
        String tipStr = "";

        if (activity.carId.equals("-1") && activity.driverId == null) { //手填车牌和司机
          // A typed plate shorter than seven characters counts as incomplete; for example, a
          // six-character entry shows the complete-plate message.
          if (activity.mLabelLicenseNumber2.isEmpty() ||
            activity.mLabelLicenseNumber2.getText().length() < 7) {
            tipStr = "请填写完整车牌号";
          } else if (activity.mLabelDriverName2.isEmpty()) {
            tipStr = activity.mLabelDriverName2.getHint();
          } else if (activity.mLabelFee.isEmpty()) {
            tipStr = activity.mLabelFee.getHint();
          }
        } else { //有车牌和司机
          // For chosen-car records only the plate label is checked here.
          if (activity.mLabelLicenseNumber.isEmpty()) {
            tipStr = activity.mLabelLicenseNumber.getHint();
          }
        }
        // Time and place are checked only when the car part passed, so at most one message is
        // shown.
        if (TextUtils.isEmpty(tipStr)) { //校验时间和地点
          if (activity.mLabelBeginTime.isEmpty()) {
            tipStr = activity.mLabelBeginTime.getHint();
          } else if (activity.mLabelBeginPoint.isEmpty()) {
            tipStr = activity.mLabelBeginPoint.getHint();
          } else if (activity.mLabelEndTime.isEmpty()) {
            tipStr = activity.mLabelEndTime.getHint();
          } else if (activity.mLabelEndPoint.isEmpty()) {
            tipStr = activity.mLabelEndPoint.getHint();
          }
        }

        // 提示信息
        if (!TextUtils.isEmpty(tipStr)) {
          activity.showError(tipStr);
        } else { //提交修改
          final Map<String, Object> map = new HashMap<>();
          map.put("id", activity.mDetailBean.getId());
          map.put("carId", activity.carId);
          // This uses the same test as the validation above, so a "-1" car that has a driver id
          // sends its driver id.
          if (activity.carId.equals("-1") && activity.driverId == null) {
            // Hand-filled records send the typed plate, driver, phone and fee plus companyCode
            // instead of a driver id.
            map.put("licenseNumber", activity.mLabelLicenseNumber2.getText());
            map.put("driverName", activity.mLabelDriverName2.getText());
            map.put("carUnitCode", activity.companyCode);
            map.put("driverPhone", activity.mLabelDriverPhone.getText());
            map.put("fee", activity.mLabelFee.getText());
          } else {
            map.put("driverId", activity.driverId);
          }

          map.put("startTime", activity.mLabelBeginTime.getText());
          map.put("startPoint", activity.mLabelBeginPoint.getText());
          // Coordinates are the record's own unless a new point was picked on this screen.
          map.put("startLonlat", activity.sLatLng);
          map.put("endTime", activity.mLabelEndTime.getText());
          map.put("endPoint", activity.mLabelEndPoint.getText());
          map.put("endLonlat", activity.eLatLng);
          // The presenter reports success through updateSuccess.
          activity.mPresenter.update(activity.mContext, map);
        }
        break;
    }
  }

  private void loadDetailData(OutBusBean detailBean) {
    // These values drive both the shape test below and the update map; picker results later
    // overwrite them.
    carId = detailBean.getCarId();
    driverId = detailBean.getDriverId();
    sLatLng = detailBean.getStartLonlat();
    eLatLng = detailBean.getEndLonlat();

    // Same test as on save, so the visible form shape matches what save validates and sends.
    if (carId.equals("-1") && driverId == null) { //手填车牌和司机
      lyDriver.setVisibility(View.VISIBLE);
      mLabelDriverName.setVisibility(View.GONE);
      mLabelLicenseNumber.setVisibility(View.GONE);

      companyCode = detailBean.getCarUnitCode();

      mLabelLicenseNumber2.setText(detailBean.getLicenseNumber()); //车牌号
      mLabelDriverName2.setText(detailBean.getDriverName()); //司机名称
      mLabelCompany.setText(detailBean.getCarUnitCodeName()); //所属单位
      mLabelDriverPhone.setText(detailBean.getDriverPhone());
      // Concatenation with an empty string turns the fee into text for the edit field.
      mLabelFee.setText(detailBean.getFee()+"");
    } else {
      lyDriver.setVisibility(View.GONE);
      mLabelDriverName.setVisibility(View.VISIBLE);
      mLabelLicenseNumber.setVisibility(View.VISIBLE);

      mLabelLicenseNumber.setText(detailBean.getLicenseNumber()); //车牌号
      mLabelDriverName.setText(detailBean.getDriverName());
      // The fee field is hidden for chosen-car records, and save checks and sends the fee only for
      // hand-filled ones.
      mLabelFee.setVisibility(View.GONE);
    }

    mEtFormType.setText(LocalVo.getDispatchType(detailBean.getCarDispatchType()), false);
    // The passenger count is shown with a suffix; for example, 4 is shown as "4 人".
    mLabelTotalCount.setText(detailBean.getPassengerNum() + " 人", false);
    mLabelBeginTime.setText(detailBean.getStartTime()); //开始时间
    mLabelBeginPoint.setText(detailBean.getStartPoint());
    mLabelEndTime.setText(detailBean.getEndTime());
    mLabelEndPoint.setText(detailBean.getEndPoint());

    //地址列表
    {
      // Passing points are read-only here: the add link is hidden and deletion is turned off
      // before the list is filled.
      mTvAddAddress.setVisibility(View.GONE);
      addressAdapter.setDelete(false);
      addressAdapter.update(detailBean.getPassingPoints());
      addressAdapter.postChange();
    }
  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showShort(errorMsg);
  }

  /** 更新成功 */
  @Override
  public void updateSuccess() {
    showError("修改成功 ✅");
    // RESULT_OK tells the calling screen that the record changed; the screen then closes.
    setResult(RESULT_OK);
    onBackPressed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled picker leaves the form as it was, and data is read only when the result is OK.
    if (resultCode != RESULT_OK) return;
    // These codes match the ones passed to switchTo in onClickAroundBody.
    if (requestCode == 273) { //选车辆
      CarManagerBean carBean = (CarManagerBean) data.getSerializableExtra("carBean");
      carId = carBean.getId();
      mLabelLicenseNumber.setText(carBean.getLicenseNumber());
    } else if (requestCode == 274) { //选司机
      DriverBean driverBean = (DriverBean) data.getSerializableExtra("driverBean");
      driverId = driverBean.getId();
      mLabelDriverName.setText(driverBean.getName());
    } else if (requestCode == 275) { //开始地点
      String addressTitle = data.getStringExtra("addressTitle");
      mLabelBeginPoint.setText(addressTitle);

      String addressLatitude = data.getStringExtra("addressLatitude");
      // Whatever the extra's key suggests, the stored value becomes startLonlat in the update map.
      sLatLng = addressLatitude;
    } else if (requestCode == 276) { //结束地点
      String addressTitle = data.getStringExtra("addressTitle");
      mLabelEndPoint.setText(addressTitle);

      String addressLatitude = data.getStringExtra("addressLatitude");
      eLatLng = addressLatitude;
    } else if (requestCode == 277) { //选择公司
      CarEnterpriseBean carBean = (CarEnterpriseBean) data.getSerializableExtra("param_bean");
      // The picked unit's inUnitid becomes companyCode, which is sent only for hand-filled
      // records.
      companyCode = carBean.getInUnitid();
      mLabelCompany.setText(carBean.getCompanyName());
    }
  }

  // 不声明受检异常地重新抛出
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown unwrapped; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
