/*
 * Form for creating or editing a vehicle inspection record. Intent extras "isEdit" and
 * "param_bean" choose between a blank form and one prefilled from an existing record. Two
 * four-column checkbox grids hold the inspection items. Taps reach handleClick by way of OnClick,
 * the single-click aspect and CarCheckEditClickClosure. Picking a vehicle opens
 * CarManagerListActivity with request code 273, and onActivityResult applies the choice. submit
 * checks the required fields, builds a parameter map and hands it to the presenter, and
 * submitSuccess closes the screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.carmanager.check.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarCheckBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CarCheckEditActivity extends BaseActivity<CarCheckEditPresenter> implements CarCheckEditContract.View {

    /**
     * Built once in the static initializer and reused as the static part of every click join
     * point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_log_time)
    UITDLabelView tvLogTime;
    @BindView(R.id.tv_weather)
    UITDEditView tvWeather;
    @BindView(R.id.tv_car_number)
    UITDLabelView tvCarNumber;
    @BindView(R.id.tv_car_number_color)
    UITDLabelView tvCarNumberColor;
    @BindView(R.id.tv_use_unit_name)
    UITDEditView tvUseUnitName;
    @BindView(R.id.tv_passer_num)
    UITDEditView tvPasserNum;
    @BindView(R.id.recycler_xcq)
    RecyclerView recyclerXcq;
    @BindView(R.id.recycler_xcz)
    RecyclerView recyclerXcz;
    @BindView(R.id.tv_s_time)
    UITDLabelView tvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView tvETime;
    @BindView(R.id.tv_s_address)
    UITDEditView tvSAddress;
    @BindView(R.id.tv_e_address)
    UITDEditView tvEAddress;
    @BindView(R.id.tv_pass_point)
    UITDInputEditView tvPassPoint;
    @BindView(R.id.tv_km_num)
    UITDEditView tvKmNum;
    @BindView(R.id.tv_description)
    UITDInputEditView tvDescription;
    @BindView(R.id.tv_remark)
    UITDInputEditView tvRemark;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Decides whether submit adds the record id and tells the presenter this is an edit.
     */
    private boolean isEdit;
    private CarCheckBean mCarCheckBean;
    /**
     * Set either from the record being edited or from the vehicle picker result, and sent as carId
     * on submit.
     */
    private String mSelectedCarId;

    private CarCheckContentAdapter mXcqAdapter;
    private CarCheckContentAdapter mXczAdapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the source name and class. The signature built below describes the
        // OnClick(View) method that the aspect wraps.
        Factory factory = new Factory("CarCheckEditActivity.java", CarCheckEditActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "OnClick",
                        "cn.weldarex.busmanager.ui.carmanager.check.edit.CarCheckEditActivity", "android.view.View", "v", "",
                        "void"), 141);
    }

    @Override
    public CarCheckEditPresenter getPresenter() {
        return new CarCheckEditPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_check_edit;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Defaults the entry time to today; initInfo overwrites it when an existing record is
        // loaded.
        tvLogTime.setText(DateUtils.getToday("yyyy-MM-dd"));
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mCarCheckBean = (CarCheckBean) getIntent().getSerializableExtra("param_bean");
        mXcqAdapter = new CarCheckContentAdapter(mContext);
        // The item list is built from the record, which is null when creating, so submit must find
        // the same item order in the adapter.
        mXcqAdapter.update(LocalVo.getCarCheckXcq(mCarCheckBean));
        recyclerXcq.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerXcq.setAdapter(mXcqAdapter);
        mXczAdapter = new CarCheckContentAdapter(mContext);
        mXczAdapter.update(LocalVo.getCarCheckXcz(mCarCheckBean));
        recyclerXcz.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerXcz.setAdapter(mXczAdapter);
        // Fields stay blank, apart from today's date, unless a record was passed in.
        if(mCarCheckBean != null) {
            initInfo();
        }
    }

    private void initInfo() {
        // Keeps the existing vehicle id so an edit can be submitted without picking the vehicle
        // again.
        mSelectedCarId = mCarCheckBean.getCarId();
        tvLogTime.setText(mCarCheckBean.getLogTime());
        tvWeather.setText(mCarCheckBean.getWeather());
        tvCarNumber.setText(mCarCheckBean.getLicenseNumber());
        tvCarNumberColor.setText(mCarCheckBean.getLicenseColorName());
        tvUseUnitName.setText(mCarCheckBean.getUseUnitName());
        // Numeric fields are turned into text; unlike the other fields they never end up empty.
        tvPasserNum.setText(String.valueOf(mCarCheckBean.getPasserNum()));
        tvSTime.setText(mCarCheckBean.getStartTime());
        tvETime.setText(mCarCheckBean.getEndTime());
        tvSAddress.setText(mCarCheckBean.getStartPoint());
        tvEAddress.setText(mCarCheckBean.getEndPoint());
        tvKmNum.setText(String.valueOf(mCarCheckBean.getKmNum()));
        tvPassPoint.setText(mCarCheckBean.getPassPoint());
        tvDescription.setText(mCarCheckBean.getDescription());
        tvRemark.setText(mCarCheckBean.getRemark());
    }

    /**
     * Static so the aspect closure can call it with the activity passed in explicitly. Ids not
     * listed in the switch are ignored.
     */
    static final void handleClick(CarCheckEditActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_log_time:
                ActivityUtility.chooseTime(activity, time -> activity.tvLogTime.setText(time), activity.tvLogTime.getText());
                break;
            case R.id.tv_car_number:
                // Opens the vehicle list in choosing mode, filtered to status "2". The picked
                // vehicle comes back under request code 273.
                Params params = new Params("isChoose", true);
                params.put("url", HttpApi.CAR_LIST_MY);
                params.put("status", "2");
                ActivityUtility.switchTo(activity, CarManagerListActivity.class, params, 273);
                break;
            case R.id.tv_s_time:
                // The picker's sixth flag, seconds, is off, so ":00" is appended to give full
                // seconds. For example, "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd HH:mm:00".
                ActivityUtility.chooseTime(activity, time -> activity.tvSTime.setText(time + ":00"), "yyyy-MM-dd HH:mm", new boolean[]{true, true, true, true, true, false}, activity.tvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(activity, time -> activity.tvETime.setText(time + ":00"), "yyyy-MM-dd HH:mm", new boolean[]{true, true, true, true, true, false}, activity.tvETime.getText());
                break;
            case R.id.btn_submit:
                activity.submit();
                break;
        }
    }

    @OnClick({R.id.tv_log_time, R.id.tv_car_number, R.id.tv_s_time, R.id.tv_e_time, R.id.btn_submit})
    void OnClick(View view) {
        // Clicks go through the single-click aspect so rapid repeated taps are ignored
        try {
            // A new join point is made per click, carrying this activity and the tapped view.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The closure holds the activity, view and join point in that order, and the aspect
            // decides whether to run it.
            aspect.aroundJoinPoint(new CarCheckEditClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect throws, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private void submit() {
        String msg = "";
        // Only the entry time and the vehicle are required. The first missing one sets the
        // message, so only one error is shown.
        if(tvLogTime.isEmpty()) {
            msg = "请选择录入时间";
        }else if(tvCarNumber.isEmpty()) {
            msg = "请选择车辆";
        }

        if(!TextUtils.isEmpty(msg)) {
            showError(msg);
        }else {
            Map map = new HashMap<>();
            map.put("logTime", tvLogTime.getText());
            map.put("weather", tvWeather.getText());
            map.put("useUnitName", tvUseUnitName.getText());
            map.put("passerNum", tvPasserNum.getText());
            // Items are read by position, so this list must have at least eleven entries in the
            // order these keys expect. A shorter list throws IndexOutOfBoundsException.
            List<LocalVo> list = mXcqAdapter.getDataSet();
            map.put("ry", list.get(0).getValue());
            map.put("jy", list.get(1).getValue());
            map.put("zdy", list.get(2).getValue());
            map.put("lqy", list.get(3).getValue());
            map.put("ygs", list.get(4).getValue());
            map.put("ltqk", list.get(5).getValue());
            map.put("lb", list.get(6).getValue());
            map.put("dg", list.get(7).getValue());
            map.put("yb", list.get(8).getValue());
            map.put("jk", list.get(9).getValue());
            map.put("csBefore", list.get(10).getValue());
            map.put("startTime", tvSTime.getText());
            map.put("endTime", tvETime.getText());
            map.put("startPoint", tvSAddress.getText());
            map.put("endPoint", tvEAddress.getText());
            map.put("passPoint", tvPassPoint.getText());
            map.put("kmNum", tvKmNum.getText());
            // The second grid must supply at least seven items, read by position in the same way.
            list = mXczAdapter.getDataSet();
            map.put("fdj", list.get(0).getValue());
            map.put("zdxt", list.get(1).getValue());
            map.put("zxxt", list.get(2).getValue());
            map.put("xsxt", list.get(3).getValue());
            map.put("cdxt", list.get(4).getValue());
            map.put("dqxt", list.get(5).getValue());
            map.put("cs", list.get(6).getValue());
            map.put("carId", mSelectedCarId);
            map.put("description", tvDescription.getText());
            map.put("remark", tvRemark.getText());
            // The record id is sent only when editing, alongside the isEdit flag passed to the
            // presenter.
            if(isEdit) {
                map.put("id", mCarCheckBean.getId());
            }

            mPresenter.submit(mContext, map, isEdit);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null) {
            // 273 matches the request code used when opening the vehicle picker in handleClick.
            if(requestCode == 273) {
                CarManagerBean temp = (CarManagerBean) data.getSerializableExtra("carBean");
                // Replaces the plate, plate colour and vehicle id together, so the submitted carId
                // matches the displayed plate.
                tvCarNumber.setText(temp.getLicenseNumber());
                tvCarNumberColor.setText(temp.getLicenseColorName());
                mSelectedCarId = temp.getId();
            }
        }
    }

    @Override
    public void submitSuccess() {
        showError("数据提交成功");
        // The result is set before going back, so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The unchecked cast to the erased T lets any Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
