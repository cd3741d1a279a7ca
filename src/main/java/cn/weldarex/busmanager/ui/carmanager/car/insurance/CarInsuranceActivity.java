/*
 * Shows a vehicle's summary header above a refreshable list of its insurance policies. The car
 * comes from the intent extra "bean". Pulling to refresh, tapping the empty view, and the initial
 * refresh call all ask CarInsurancePresenter to load policies for the car's id. The presenter
 * answers through the View callbacks: a non-empty list goes to the adapter, while no data or a
 * failed request hides the list and puts a message in the empty view. showError raises a toast and
 * stops the refresh indicator.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarInsuranceBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import java.util.List;

public class CarInsuranceActivity extends BaseActivity<CarInsurancePresenter> implements CarInsuranceContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;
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

    private CarInsuranceAdapter mAdapter;
    private CarManagerBean carManagerBean;

    @Override
    public int getLayout() {
        return R.layout.activity_car_insurance;
    }

    @Override
    public CarInsurancePresenter getPresenter() {
        return new CarInsurancePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        //初始化头部数据
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        LocalVo.getLicenseColor(carManagerBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(carManagerBean.getLicenseNumber());
        mTvCarNum.setText("核载: " + carManagerBean.getSeatCount() + " 人");
        mTvCarType.setText("车辆类型: " + carManagerBean.getCarTypeName());
        mTvCarNature.setText("车辆性质: " + carManagerBean.getCarNatureName());
        mTvCarAddress.setText(carManagerBean.getInAreaCodeName() + "-" + carManagerBean.getInTownCodeName() + "-" + carManagerBean.getInUnitIdName());
        mTvCarStatus.setTextColor(getResources().getColor(carManagerBean.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        mTvCarStatus.setText(carManagerBean.getStatusName());
        //初始化列表数据
        mRvList.setLayoutManager(new LinearLayoutManager(CarInsuranceActivity.this));
        // Lets the user retry after loadEmpty has hidden the list and shown this view.
        mEmptyView.setOnEmptyViewClickListener(() -> {
            mRvList.refresh();
        });
        mAdapter = new CarInsuranceAdapter(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the hiding done by loadEmpty; otherwise a successful reload would stay
                // invisible.
                mRvList.setVisibility(View.VISIBLE);
                // Each refresh requests the whole list for the car. No offset or page is sent, and
                // onLoadMore does nothing.
                mPresenter.loadCarInsurance(CarInsuranceActivity.this.mContext, carManagerBean.getId());
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Starts the first load through the refresh listener, which is why it comes after
        // setLoadingListener and setAdapter.
        mRvList.refresh();
    }

    @Override
    public void loadCarInsuranceSuccess(List<CarInsuranceBean> carInsuranceBeans) {
        mEmptyView.setVisibility(View.GONE);
        mRvList.refreshComplete();
        // The check runs before update, so loading more is turned off while the adapter still held
        // no rows, as on the first successful load.
        if (mAdapter.getDataSet().isEmpty())
            mRvList.setLoadingMoreEnabled(false);
        mAdapter.update(carInsuranceBeans);
        mAdapter.postChange();
    }

    @Override
    public void loadEmpty(String content) {
        // Clears old rows so that a refresh returning nothing does not leave stale policies behind
        // the empty view.
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(View.VISIBLE);
        mRvList.refreshComplete();
        mRvList.setVisibility(View.GONE);
        mEmptyView.setEmptyContent(content);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Only the refresh indicator is stopped here; rows already on screen stay as they were.
        mRvList.refreshComplete();
    }
}
