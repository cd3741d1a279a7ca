/*
 * Fills a read-only alarm detail screen from one of two Intent extras. A vehicle alarm fills the
 * plate, type, time, route and reason, then stops. Only when it is absent is a device alarm read;
 * that fills the plate, type and time and hides the route and reason block. With neither extra,
 * the labels stay as laid out.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.widgets.UITDLabelView;

/**
 * 告警详情: one alarm passed as "carViolationBean" (vehicle alarm, with its route and reason) or as
 * "carWarningBean" (device alarm).
 */
public class GiveAnAlarmDetailActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_type)
    UITDLabelView mTvType;
    @BindView(R.id.tv_time)
    UITDLabelView mTvTime;
    @BindView(R.id.ly_violation)
    LinearLayout lyViolation;
    @BindView(R.id.tv_start_point)
    UITDLabelView mTvStartPoint;
    @BindView(R.id.tv_end_point)
    UITDLabelView mTvEndPoint;
    @BindView(R.id.tv_reason)
    UITDLabelView mTvReason;

    @Override
    public int getLayout() {
        return R.layout.activity_give_an_alarm_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Checked first, so when both extras are present the vehicle alarm wins.
        CarViolationBean violation = (CarViolationBean) getIntent().getSerializableExtra("carViolationBean");
        if (violation != null) {
            LocalVo.getLicenseColor(violation.getPlateColor(), mTvCarNumber, mContext);
            mTvCarNumber.setText(violation.getPlateNumber());
            mTvType.setText(violation.getSzTypeName(), false);
            mTvTime.setText(violation.getDateTime(), false);
            mTvStartPoint.setText(violation.getStartPoint(), false);
            mTvEndPoint.setText(violation.getEndPoint(), false);
            mTvReason.setText(violation.getReason(), false);
            // Returning here keeps the device-alarm branch from running over the fields just set.
            return;
        }
        CarWarningBean warning = (CarWarningBean) getIntent().getSerializableExtra("carWarningBean");
        if (warning != null) {
            LocalVo.getLicenseColor(warning.getPlateColor(), mTvCarNumber, mContext);
            mTvCarNumber.setText(warning.getPlateNumber());
            mTvType.setText(warning.getAlarmStr(), false);
            mTvTime.setText(warning.getDatetime(), false);
            // Device alarms carry no route or reason, so their block is hidden rather than shown
            // empty.
            lyViolation.setVisibility(View.GONE);
        }
    }
}
