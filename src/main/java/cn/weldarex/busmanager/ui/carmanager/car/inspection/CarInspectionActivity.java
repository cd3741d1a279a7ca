/*
 * Shows one vehicle's summary header and, below it, a list of its annual inspection records. The
 * vehicle arrives as a serialized CarManagerBean under the intent key "bean". getPresenter reads
 * that bean and hands its id to CarInspectionPresenter, which fetches the records.
 * initEventAndData then fills the header from the same bean and attaches CarInspectionAdapter
 * through initList. initEventAndData relies on getPresenter having run first, because that is the
 * only place carManagerBean is assigned.
 */
package cn.weldarex.busmanager.ui.carmanager.car.inspection;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarInspectionActivity extends BaseListActivity<CarInspectionBean> {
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

    private CarInspectionAdapter mAdapter;
    private CarManagerBean carManagerBean;

    @Override
    public int getLayout() {
        return R.layout.activity_car_inspection;
    }

    @Override
    public CarInspectionPresenter getPresenter() {
        // The bean is assigned here rather than in initEventAndData because the presenter needs
        // the car id when it is built; without a "bean" extra, getId would throw a
        // NullPointerException.
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        return new CarInspectionPresenter(this, carManagerBean.getId());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        mTvCarNum.setText("核载: " + carManagerBean.getSeatCount() + " 人");
        mTvCarType.setText("车辆类型: " + carManagerBean.getCarTypeName());
        mTvCarNature.setText("车辆性质: " + carManagerBean.getCarNatureName());
        mTvCarAddress.setText(carManagerBean.getInAreaCodeName() + "-" + carManagerBean.getInTownCodeName() + "-" + carManagerBean.getInUnitIdName());
        // Status code 1 is drawn in blue and any other code in red, while the text itself comes
        // from the bean's status name.
        mTvCarStatus.setTextColor(getResources().getColor(carManagerBean.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        mTvCarStatus.setText(carManagerBean.getStatusName());

        mAdapter = new CarInspectionAdapter(this);
        initList(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing added keeps the options menu empty.
        return true;
    }

}
