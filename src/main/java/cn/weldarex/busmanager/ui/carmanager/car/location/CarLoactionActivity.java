/*
 * Shows one vehicle's latest reported position on an AMap map, along with its report time, status
 * message, mileage, altitude, speed and pressure. On start it reads the vehicle passed in the
 * intent under "bean", shows its plate, and asks the presenter to load the location using the
 * plate number and colour. The presenter answers through loadCarLocationSuccess. With coordinates,
 * it draws a rotated car marker and moves the camera to it; without them, it shows a toast and a
 * dialog that leaves the screen. Each lifecycle callback is forwarded to the MapView, and the
 * options menu opens the warning screen for the same vehicle.
 */
package cn.weldarex.busmanager.ui.carmanager.car.location;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarLocationBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.carmanager.car.warning.CarWarningActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lzy.okgo.model.HttpParams;

public class CarLoactionActivity extends BaseActivity<CarLoactionPresenter> implements CarLoactionContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.map_address)
    MapView mapView;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_acc)
    TextView mTvAcc;
    @BindView(R.id.tv_mileage)
    UITDLabelView mTvMileage;
    @BindView(R.id.tv_altitude)
    UITDLabelView mTvAltitude;
    @BindView(R.id.tv_speed)
    UITDLabelView mTvSpeed;
    @BindView(R.id.tv_pressure)
    UITDInputEditView mTvPressure;

    /**
     * Obtained once in initEventAndData and reused by setLocation.
     */
    private AMap aMap;
    /**
     * Vehicle read from the intent extra "bean". initEventAndData dereferences it at once, so a
     * missing extra fails with NullPointerException.
     */
    private CarManagerBean carManagerBean;

    @Override
    public CarLoactionPresenter getPresenter() {
        return new CarLoactionPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The MapView must receive onCreate with the saved state before getMap is used; the later
        // overrides keep forwarding resume, pause, save and destroy.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());

        // The location is looked up by plate number plus plate colour, the same pair used to
        // identify the vehicle elsewhere on these screens.
        HttpParams params = new HttpParams();
        params.put("licenseNumber", carManagerBean.getLicenseNumber());
        params.put("licenseColor", carManagerBean.getLicenseColor());
        mPresenter.loadCarLocation(mContext,params);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_location;
    }

    /**
     * Only reached after loadCarLocationSuccess has checked that both coordinates are non-empty.
     * Double.parseDouble still throws NumberFormatException for a non-numeric value, and nothing
     * here catches it.
     */
    private void setLocation(CarLocationBean bean) {
        // Clearing first means each new location leaves exactly one car marker on the map.
        aMap.clear();
        LatLng latLng = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));

        // 在车辆位置添加车辆标记，并按行驶方向旋转
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.icon_map_car)));

        Marker marker = aMap.addMarker(markerOptions);
        // The animation targets the point the marker already sits on, so it plays for 1500 ms
        // without moving the marker elsewhere.
        Animation animation = new TranslateAnimation(latLng);
        animation.setDuration(1500L);
        // The angle is 360 minus the reported direction. For example, a direction of 90 gives 270,
        // and a direction of 0 gives 360, which is a full turn and looks unrotated.
        marker.setRotateAngle(360 - bean.getDirection());
        marker.setAnimation(animation);
        marker.startAnimation();

        // The camera flies to the car over the same 1500 ms, with zoom 18, tilt 30 degrees and
        // bearing 0; the callback does nothing on finish or cancel.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition
                (new CameraPosition(latLng, 18, 30, 0)), 1500L, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void loadCarLocationSuccess(CarLocationBean bean) {
        // A null bean, or an empty latitude or longitude, takes the error branch rather than
        // reaching the coordinate parsing.
        if (bean != null && !TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
            setLocation(bean);
            mTvTime.setText(bean.getDateTime());
            mTvAcc.setText(bean.getStatusMsg());
            // Units are appended as plain text; for example, a mileage of 1234.5 shows as "1234.5
            // Km".
            mTvMileage.setText(bean.getMileage() + " Km", false);
            mTvAltitude.setText(bean.getAltitude() + "m", false);
            mTvSpeed.setText(bean.getSpeed() + "Km/h", false);
            mTvPressure.setText(bean.getPressure(), false);
        } else {
            // Both a toast and a dialog appear. Confirming the dialog calls onBackPressed, so the
            // user leaves a screen that has no position to show.
            showError("没有获取到车辆定位信息，请联系管理员检查车载设备");
            new MaterialDialog.Builder(mContext)
                    .title("温馨提醒")
                    .content("没有获取到该车辆定位信息，请联系管理员检查车载设备")
                    .positiveText("我知道了")
                    .onPositive((dialog, which) -> onBackPressed())
                    .build()
                    .show();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super: the base's unbind clears mapView.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_warning, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The warning screen gets the same CarManagerBean under the key "bean", the key this
        // screen reads its own vehicle from.
        if (item.getItemId() == R.id.menu_common_warning) {
            ActivityUtility.switchTo(this, CarWarningActivity.class, new Params("bean", carManagerBean));
        }
        return super.onOptionsItemSelected(item);
    }
}
