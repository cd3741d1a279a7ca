/*
 * Shows one car's driving track for a chosen time range on an AMap map. On creation it reads the
 * car from the Intent, fills the two time labels with the passed or default range and queries at
 * once. Picking a time only changes its label, and the search button sends the query again. The
 * presenter hands back the points, which are drawn as one line with a car marker on the last
 * point, and the camera is moved there. The MapView's lifecycle calls are forwarded from the
 * activity's own.
 */
package cn.weldarex.busmanager.ui.carmanager.car.history;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarLocationBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史轨迹: the track of one car ("bean": only its plate number and colour are used) between
 * "sTime" and "eTime" (default today from 00:00 until now), drawn as a line ending at the car.
 */
public class CarHistoryActivity extends BaseActivity<CarHistoryPresenter> implements CarHistoryContract.View {
    /**
     * The format of both time labels and of the range sent to the server. The pickers give minutes
     * only, so ":00" is appended to match it.
     */
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.map_address)
    MapView mapView;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;

    /**
     * Taken from the MapView in initEventAndData, and cleared and redrawn on each successful
     * query.
     */
    private AMap aMap;
    private CarManagerBean carManagerBean;

    @Override
    public CarHistoryPresenter getPresenter() {
        return new CarHistoryPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_history;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // The caller must pass "bean". Its plate number and colour are read here and reused by
        // every later query.
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        String sTime = getIntent().getStringExtra("sTime");
        String eTime = getIntent().getStringExtra("eTime");
        // The default range runs from today at 00:00:00 until the current second. Opened at
        // 14:05:30, the screen shows today's date with 00:00:00 as the start and the same date
        // with 14:05:30 as the end.
        mTvSTime.setText(TextUtils.isEmpty(sTime) ? DateUtils.getToday("yyyy-MM-dd") + " 00:00:00" : sTime);
        mTvETime.setText(TextUtils.isEmpty(eTime) ? DateUtils.getToday(TIME) : eTime);
        loadHistory();
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.btn_search})
    void onClick(View view) {
        boolean[] type = {true, true, true, true, true, false};
        switch (view.getId()) {
            case R.id.tv_s_time:
                // The picker returns minute precision. Appending ":00" keeps the label in the TIME
                // format that loadHistory checks and sends, so a pick ending in 08:30 becomes
                // 08:30:00.
                ActivityUtility.chooseTime(this, time -> mTvSTime.setText(time + ":00"), "yyyy-MM-dd HH:mm", type, mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(this, time -> mTvETime.setText(time + ":00"), "yyyy-MM-dd HH:mm", type, mTvETime.getText());
                break;
            case R.id.btn_search:
                loadHistory();
                break;
        }
    }

    private void loadHistory() {
        // Both label texts are checked with the TIME pattern. When daysTime returns false, a toast
        // says the start may not be later than the end and nothing is requested.
        if (!DateUtils.daysTime(mTvSTime.getText(), mTvETime.getText(), TIME)) {
            showError("开始时间不能大于结束时间");
            return;
        }
        // Sends the car's plate number and colour, with the two label texts as the range.
        HttpParams params = new HttpParams();
        params.put("licenseNumber", carManagerBean.getLicenseNumber());
        params.put("licenseColor", carManagerBean.getLicenseColor());
        params.put("startTime", mTvSTime.getText());
        params.put("endTime", mTvETime.getText());
        mPresenter.loadHistory(mContext, params);
    }

    @Override
    public void loadHistorySuccess(List<CarLocationBean> list) {
        // Clearing comes first, so the old line and marker are gone even when the new result turns
        // out empty.
        aMap.clear();
        List<LatLng> points = new ArrayList<>();
        if (list != null) {
            for (CarLocationBean bean : list) {
                // Rows with an empty latitude or longitude are skipped. The rest keep the list
                // order, so the line runs in the order received.
                if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                    points.add(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())));
                }
            }
        }
        // With no usable point, whether the list was null, empty or held only blank coordinates, a
        // toast shows and the map is left cleared.
        if (points.isEmpty()) {
            showError("该时间段内没有查询到车辆轨迹");
            return;
        }
        aMap.addPolyline(new PolylineOptions().addAll(points).width(10)
                .color(ContextCompat.getColor(mContext, R.color.colorPrimary)));
        // The contract gives the points oldest first, so the last one is the car's latest position
        // and gets the marker.
        LatLng last = points.get(points.size() - 1);
        aMap.addMarker(new MarkerOptions().position(last).icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_car))));
        // The camera moves to zoom 15 with no tilt and no bearing, animated over 1000 ms. The null
        // callback means nothing runs when the animation ends.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(last, 15, 0, 0)), 1000L, null);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The MapView needs each activity lifecycle event forwarded to it to keep its rendering in
     * step.
     */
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
        // Lets the map save its own state, which mapView.onCreate(savedInstanceState) reads back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Before super: the base's unbind clears mapView.
        mapView.onDestroy();
        super.onDestroy();
    }
}
