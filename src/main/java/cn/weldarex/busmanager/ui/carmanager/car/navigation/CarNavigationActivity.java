/*
 * Shows a two-column grid of car management shortcuts and, on a tap, opens the matching screen for
 * the car passed in through the "bean" intent extra. The grid rows come from
 * LocalVo.getCarNavigation() through NavigationAdapter, and the click listener maps the tapped
 * position to one target activity. Most targets get the car under the "bean" key; the
 * dispatch-record, unlock and no-task screens get the keys built in their own cases.
 */
package cn.weldarex.busmanager.ui.carmanager.car.navigation;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.carmanager.car.detail.CarDetailActivity;
import cn.weldarex.busmanager.ui.carmanager.car.history.CarHistoryActivity;
import cn.weldarex.busmanager.ui.carmanager.car.inspection.CarInspectionActivity;
import cn.weldarex.busmanager.ui.carmanager.car.insurance.CarInsuranceActivity;
import cn.weldarex.busmanager.ui.carmanager.car.location.CarLoactionActivity;
import cn.weldarex.busmanager.ui.carmanager.car.maintain.CarMaintainActivity;
import cn.weldarex.busmanager.ui.carmanager.car.violation.CarViolationActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.XRecyclerView;

/**
 *    车辆管理导航
 */

public class CarNavigationActivity extends SimpleActivity {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;

    /**
     * Holds the fixed menu rows; it is created and filled once in initEventAndData.
     */
    private NavigationAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_car_navigation;
    }
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Two columns, so the entries fill the grid in rows of two.
        mRvList.setLayoutManager(new GridLayoutManager(mContext,2));

        mAdapter = new NavigationAdapter(this);
        mAdapter.update(LocalVo.getCarNavigation());
        mRvList.setAdapter(mAdapter);
        // The menu is a fixed local list, so paging and pull-to-refresh are both turned off.
        mRvList.setLoadingMoreEnabled(false);
        mRvList.setPullRefreshEnabled(false);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The car is read from the intent on every tap rather than kept in a field; cases 7
            // and 9 call getId() on it, so those taps need the extra to be present.
            CarManagerBean bean = (CarManagerBean) getIntent().getSerializableExtra("bean");
            Params params = new Params("bean",bean);
            // The tapped position is shifted down by one before matching, so a tap reported as
            // position 1 opens case 0 (details) and position 10 opens case 9; any other value
            // matches no case and does nothing.
            switch (position-1){
                case 0:
                    //车辆详情
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarDetailActivity.class,params);
                    break;
                case 1:
                    //车辆保险
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarInsuranceActivity.class,params);
                    break;
                case 2:
                    //车辆审验
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarInspectionActivity.class,params);
                    break;
                case 3:
                    //车辆保养
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarMaintainActivity.class,params);
                    break;
                case 4:
                    //车辆定位
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarLoactionActivity.class,params);
                    break;
                case 5:
                    //车辆历史
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarHistoryActivity.class,params);
                    break;
                case 6:
                    //车辆违章
                    ActivityUtility.switchTo(CarNavigationActivity.this, CarViolationActivity.class,params);
                    break;
                case 7:
                    //车辆调度
                    params.put("enterType",1);
                    params.put("carId",bean.getId());
                    ActivityUtility.switchTo(CarNavigationActivity.this, DispatchRecordActivity.class,params);
                    break;
                case 8:
                    // The unlock screen receives the car under UnlockActivity.UNLOCK_CAR instead
                    // of "bean".
                    ActivityUtility.switchTo(CarNavigationActivity.this, UnlockActivity.class,
                            new Params(UnlockActivity.UNLOCK_CAR,bean));
                    break;
                case 9:
                    // Only the car id is passed here, not the whole car.
                    ActivityUtility.switchTo(CarNavigationActivity.this, NoTaskListActivity.class,
                            new Params("carId",bean.getId())
                    );
                    break;
            }
        });
    }

}
