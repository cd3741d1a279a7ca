/*
 * Shows a two-column grid of tiles built from LocalVo.getCarCostDetail() and opens a matching
 * screen when one is tapped. The dispatch record comes from the launching intent's "bean" extra,
 * which is read again on every tap. The first six tiles all receive that record under
 * "dispatchBean" along with an "isShowList" flag. The track-history and unlock tiles instead get a
 * new CarManagerBean copied from fields of the record.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.costDetail;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.ui.carmanager.car.history.CarHistoryActivity;
import cn.weldarex.busmanager.ui.costmanager.live.edit.LiveDispatchEditActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.edit.OliCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.other.edit.OtherCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.edit.RoadTollEditActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.edit.WashCarEditActivity;
import cn.weldarex.busmanager.ui.dispatch.record.detail.DispatchDetailActivity;
import cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.XRecyclerView;

/**
 * 用车消费记录
 **/
public class CostDetailActivity extends SimpleActivity {
    /**
     * Filled in by CostDetailActivity_ViewBinding, so these bound fields must not be private.
     */
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;

    private CostDetailAdapter mAdapter;
    /**
     * Set only inside the click listener, never during initialisation, so it is null until the
     * first tap.
     */
    private OutBusBean outBusBean;

    @Override
    public int getLayout() {
        return R.layout.activity_car_cost_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        // Two columns, so the tiles are laid out in pairs.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new CostDetailAdapter(this);
        // The tiles come from a local fixed list, not from the network, so no request or empty
        // state is handled here.
        mAdapter.update(LocalVo.getCarCostDetail());
        mRvList.setAdapter(mAdapter);
        // Paging and pull-to-refresh are both switched off because the list never changes after it
        // is set here.
        mRvList.setLoadingMoreEnabled(false);
        mRvList.setPullRefreshEnabled(false);

        mAdapter.setOnItemClickListener((view, position) -> {
            // Cases 6 and 7 call getters on this object, so they need the launching intent to
            // carry a "bean" extra of type OutBusBean.
            outBusBean = (OutBusBean) getIntent().getSerializableExtra("bean");
            // This one Params object is shared by cases 0 to 5. Each of those screens receives the
            // same record and flag.
            Params params = new Params("dispatchBean", outBusBean);
            params.put("isShowList", true);
            // The adapter position is reduced by one before the match. Position 1 maps to case 0
            // (fuel), and position 8 maps to case 7 (unlock). Any other position matches no case
            // and does nothing.
            switch (position - 1) {
                case 0://加油
                    ActivityUtility.switchTo(CostDetailActivity.this, OliCarEditActivity.class, params);
                    break;
                case 1://路桥费
                    ActivityUtility.switchTo(CostDetailActivity.this, RoadTollEditActivity.class, params);
                    break;
                case 2://洗车
                    ActivityUtility.switchTo(CostDetailActivity.this, WashCarEditActivity.class, params);
                    break;
                case 3://其他
                    ActivityUtility.switchTo(CostDetailActivity.this, OtherCarEditActivity.class, params);
                    break;
                case 4:
                    ActivityUtility.switchTo(CostDetailActivity.this, LiveDispatchEditActivity.class, params);
                    break;
                case 5://调度记录
                    ActivityUtility.switchTo(CostDetailActivity.this, DispatchDetailActivity.class, params);
                    break;
                case 6://行车轨迹
                    // History needs only the plate number and plate colour, not the whole dispatch
                    // record.
                    CarManagerBean bean = new CarManagerBean();
                    bean.setLicenseColor(outBusBean.getLicenseColor());
                    bean.setLicenseColorName(outBusBean.getLicenseColorName());
                    bean.setLicenseNumber(outBusBean.getLicenseNumber());
                    Params params2 = new Params("bean", bean);
                    // The task's start and end times form the time window for the track query.
                    params2.put("sTime",outBusBean.getTaskStartTime());
                    params2.put("eTime",outBusBean.getTaskEndTime());
                    ActivityUtility.switchTo(CostDetailActivity.this, CarHistoryActivity.class, params2);
                    break;
                case 7://解锁车辆
                    CarManagerBean carManagerBean = new CarManagerBean();
                    carManagerBean.setId(outBusBean.getCarId());
                    carManagerBean.setLicenseNumber(outBusBean.getLicenseNumber());
                    // The bean goes in under UnlockActivity's own key. It carries only the car id
                    // and the plate number.
                    ActivityUtility.switchTo(CostDetailActivity.this, UnlockActivity.class, new Params(UnlockActivity.UNLOCK_CAR,carManagerBean));
                    break;
            }
        });
    }
}
