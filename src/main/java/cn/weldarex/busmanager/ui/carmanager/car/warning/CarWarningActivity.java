/*
 * Shows one vehicle's summary header above a paged list of its alarm records. The vehicle arrives
 * as a serializable "bean" intent extra. getPresenter reads it and hands it to
 * CarWarningPresenter, which uses it to filter the query. initEventAndData then fills the header
 * from the same object and gives the list adapter to initList. carManagerBean is assigned only in
 * getPresenter, so initEventAndData depends on getPresenter having run before it.
 */
package cn.weldarex.busmanager.ui.carmanager.car.warning;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarWarningActivity extends BaseListActivity<CarWarningBean> {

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

    private CarManagerBean carManagerBean;

    private CarWarningAdapter mAdapter;

    @Override
    public CarWarningPresenter getPresenter() {
        // Kept in a field because initEventAndData reads the same vehicle to fill the header
        // views.
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        return new CarWarningPresenter(this, carManagerBean);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_warning;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Styles the plate-number view from the licence colour code before the plate text is set.
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        mTvCarNum.setText("核载: " + carManagerBean.getSeatCount() + " 人");
        mTvCarType.setText("车辆类型: " + carManagerBean.getCarTypeName());
        mTvCarNature.setText("车辆性质: " + carManagerBean.getCarNatureName());
        mTvCarAddress.setText(carManagerBean.getInAreaCodeName() + "-" + carManagerBean.getInTownCodeName() + "-" + carManagerBean.getInUnitIdName());
        // Status code 1 is drawn in blue; every other status code, including unknown ones, is
        // drawn in red.
        mTvCarStatus.setTextColor(getResources().getColor(carManagerBean.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        mTvCarStatus.setText(carManagerBean.getStatusName());
        // The adapter is kept in mAdapter and also handed to the base list setup, which loads
        // pages into it.
        initList(mAdapter = new CarWarningAdapter(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here, so this activity adds no items of its own to the
        // options menu.
        return true;
    }
}
