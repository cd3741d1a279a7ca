/*
 * Shows one car's summary header and a paged list of its violation records, each of which opens a
 * detail screen on tap. getPresenter reads the car from the "bean" extra into carManagerBean and
 * builds the request from its plate number and colour. initEventAndData then reuses that same
 * field to fill the header, so the presenter must be created first.
 */
package cn.weldarex.busmanager.ui.carmanager.car.violation;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail.GiveAnAlarmDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.lzy.okgo.model.HttpParams;

/**
 * 车辆违章
 */
public class CarViolationActivity extends BaseListActivity<CarViolationBean> {


    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_car_use_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_nature)
    TextView mTvCarNature;
    @BindView(R.id.tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.tv_car_status)
    TextView mTvCarStatus;

    private CarViolationAdapter mAdapter;
    private CarManagerBean carManagerBean;
    @Override
    public BaseListPresenter<CarViolationBean> getPresenter() {
        // Runs before initEventAndData, which relies on carManagerBean being set here; a missing
        // "bean" extra throws NullPointerException on getLicenseNumber().
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        HttpParams params = new HttpParams();
        params.put("licenseNumber",carManagerBean.getLicenseNumber());
        params.put("licenseColor",carManagerBean.getLicenseColor());
        return new CarViolationPresenter(this,params);
    }

    @Override
    public int getLayout() {
        // Inflates the inspection screen's layout, so the six header ids bound above must exist in
        // it.
        return R.layout.activity_car_inspection;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(),mTvCarNumber,mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        mTvCarNum.setText("核载: "+carManagerBean.getSeatCount()+" 人");
        mTvCarType.setText("车辆类型: "+carManagerBean.getCarTypeName());
        mTvCarNature.setText("车辆性质: "+carManagerBean.getCarNatureName());
        // The address is the area, town and unit names joined by "-", for example "A-B-C".
        mTvCarAddress.setText(carManagerBean.getInAreaCodeName()+"-"+
                carManagerBean.getInTownCodeName()+"-"+carManagerBean.getInUnitIdName());
        // Status 1 colours the text blue; any other status colours it red.
        mTvCarStatus.setTextColor(getResources().getColor(carManagerBean.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        mTvCarStatus.setText(carManagerBean.getStatusName());
        mAdapter = new CarViolationAdapter(this);
        // Hands the adapter to the base list handling before the click listener is attached.
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is shifted down by one to index the adapter, so position 1 opens
            // the first record, which is passed under "carViolationBean".
            ActivityUtility.switchTo(CarViolationActivity.this, GiveAnAlarmDetailActivity.class,
                    new Params("carViolationBean",mAdapter.getItem(position-1)));
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu or calling super, so no menu items are added.
        return true;
    }

}
