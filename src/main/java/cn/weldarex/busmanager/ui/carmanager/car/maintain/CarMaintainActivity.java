/*
 * Shows a vehicle's details in a header, with a paged list of its repair approval records below,
 * built on the shared list base class. The vehicle comes from the intent extra "bean".
 * getPresenter reads it and hands it to the presenter. initEventAndData then fills the header from
 * it and attaches the adapter through initList.
 */
package cn.weldarex.busmanager.ui.carmanager.car.maintain;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarMaintainActivity extends BaseListActivity<CarRepairApprovalDetailBean> {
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

    private CarMaintainAdapter mAdapter;
    /**
     * This field is assigned only in getPresenter, so initEventAndData relies on getPresenter
     * having already run.
     */
    private CarManagerBean carManagerBean;

    @Override
    public BaseListPresenter<CarRepairApprovalDetailBean> getPresenter() {
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        return new CarMaintainPresenter(this, carManagerBean);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        // The seat count is wrapped in a label; for example, 45 seats shows as "核载: 45 人".
        mTvCarNum.setText("核载: " + carManagerBean.getSeatCount() + " 人");
        mTvCarType.setText("车辆类型: " + carManagerBean.getCarTypeName());
        mTvCarNature.setText("车辆性质: " + carManagerBean.getCarNatureName());
        // Area, town and unit names are joined with dashes, for example "A-B-C".
        mTvCarAddress.setText(carManagerBean.getInAreaCodeName() + "-" + carManagerBean.getInTownCodeName() + "-" + carManagerBean.getInUnitIdName());
        // Status 1 is shown in blue; any other value, including 0, is shown in red.
        mTvCarStatus.setTextColor(getResources().getColor(carManagerBean.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        mTvCarStatus.setText(carManagerBean.getStatusName());

        mAdapter = new CarMaintainAdapter(this);
        initList(mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_maintain;
    }

    /**
     * Returns true without inflating a menu or calling super, so this screen adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
