/*
 * Shows one dispatch record: a header filled from the OutBusBean passed in the intent, and a list
 * of that record's expense items. initEventAndData reads the bean, fills the header, wires the
 * list and its adapter, then calls refresh(); the refresh callback asks the presenter to load
 * expenses for the record's id. The presenter answers through loadCarExpensesSuccess, loadEmpty or
 * showError, which end the refresh and switch between the list and the empty view.
 */
package cn.weldarex.busmanager.ui.dispatch.record.expenses;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarExpensesBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import java.util.List;

public class CarExpensesActivity extends BaseActivity<CarExpensesPresenter> implements CarExpensesContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_driver_name)
    TextView mTvDriverName;
    @BindView(R.id.tv_person_num)
    TextView mTvPersonNum;
    @BindView(R.id.tv_user_name)
    TextView mTvCarUseName;
    @BindView(R.id.tv_s_address)
    TextView mTvCarSAddress;
    @BindView(R.id.tv_point_address)
    TextView mTvPointAddress;
    @BindView(R.id.tv_e_address)
    TextView mTvCarEAddress;
    @BindView(R.id.tv_s_time)
    TextView mTvCarSTime;
    @BindView(R.id.tv_e_time)
    TextView mTvCarETime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * Holds the expense rows; created once in initEventAndData and reused by every reload.
     */
    private CarExpensesAdapter mAdapter;
    /**
     * Record passed in under the extra key "bean"; its id drives every load.
     */
    private OutBusBean mOutBusBean;

    @Override
    public CarExpensesPresenter getPresenter() {
        return new CarExpensesPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Callers must put a Serializable OutBusBean under "bean"; initInfo and the refresh
        // callback both read it.
        mOutBusBean = (OutBusBean) getIntent().getSerializableExtra("bean");
        initInfo(mOutBusBean);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the empty view retries the load through the same refresh path.
        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mAdapter = new CarExpensesAdapter(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // loadEmpty hides the list, so a new refresh shows it again before loading.
                mRvList.setVisibility(View.VISIBLE);
                mPresenter.loadCarExpenses(mContext, mOutBusBean.getId());
            }

            @Override
            public void onLoadMore() {
            }
        });
        mRvList.refresh();
    }

    private void initInfo(OutBusBean bean) {
        LocalVo.getLicenseColor(bean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(bean.getLicenseNumber());
        mTvPersonNum.setText("用车人数: " + bean.getPassengerNum());
        mTvDriverName.setText("（驾驶员: " + bean.getDriverName() + ")");
        mTvCarUseName.setText("申请人: " + bean.getInitiatorName() + " (" + bean.getInitiatorUnitCodeName() + ")");
        mTvCarSAddress.setText(bean.getStartPoint());
        // The passing-points row is shown only for a non-null, non-empty list; for ["A","B"] the
        // text becomes "途径地点: A , B".
        mTvPointAddress.setVisibility((mOutBusBean.getPassingPoints() != null && !mOutBusBean.getPassingPoints().isEmpty())
                ? View.VISIBLE : View.GONE);
        if (mOutBusBean.getPassingPoints() != null) {
            mTvPointAddress.setText("途径地点: " + TextUtils.join(" , ", mOutBusBean.getPassingPoints()));
        }
        mTvCarEAddress.setText(bean.getEndPoint());
        mTvCarSTime.setText(bean.getStartTime());
        mTvCarETime.setText(bean.getEndTime());
        // The status field is not used on this screen.
        mTvStatus.setVisibility(View.GONE);
    }

    @Override
    public void loadCarExpensesSuccess(List<CarExpensesBean> beans) {
        mEmptyView.setVisibility(View.GONE);
        mRvList.refreshComplete();
        // Load-more is turned off only when the adapter held no rows before this result, which is
        // the first successful load.
        if (mAdapter.getDataSet().isEmpty()) {
            mRvList.setLoadingMoreEnabled(false);
        }
        mAdapter.update(beans);
        mAdapter.postChange();
    }

    @Override
    public void loadEmpty(String msg) {
        // Used both for an empty result and for a failed request, so the old rows are cleared and
        // the message replaces the list.
        mRvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mEmptyView.setEmptyContent(msg);
    }

    @Override
    public void showError(String msg) {
        // Unlike loadEmpty, this leaves the current rows and their visibility as they are.
        ToastUtils.showShort(msg);
        mRvList.refreshComplete();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_total_expenses;
    }

}
