/*
 * Shows one tab of dispatch or vehicle-use records as a paged list built on BaseListFragment.
 * getPresenter creates a DispatchRecordPresenter with the same isDone, enterType and empty
 * message, and seeds it with any driverId or carId from the host activity's intent. Tapping a row
 * either returns the record to the caller in choose mode, or opens a screen picked by enterType
 * and isDone, mostly with request code 0x111. CarAlarmSearch events replace the presenter's query
 * parameters and refresh the list.
 */
package cn.weldarex.busmanager.ui.dispatch.record.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarAlarmSearch;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.ui.dispatch.outbus.costDetail.CostDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.outbus.detail.OutBusDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.detail.DispatchDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail.CarEvaluateDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.update.DispatchRecordUpdateActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchRecordFragment extends BaseListFragment<OutBusBean> {
    /**
     * enterType values; each one also indexes the presenter's URL array, so the numbering and that
     * array must stay in step.
     */
    public static final int DISPATCH_DRIVER = 0;//驾驶员派车timeline
    public static final int DISPATCH_CAR = 1;//车辆派车记录
    public static final int DISPATCH_DRIVER_TASK = 2;//驾驶员任务
    public static final int DISPATCH_EVALUATE = 3;//车辆评价
    public static final int DISPATCH_PERSON = 4;//用车记录
    public static final int DISPATCH_HF = 5;//鹤峰租车任务

    /**
     * In choose mode a tapped record is sent back as the activity result instead of opening a
     * screen.
     */
    private boolean isChoose = false;
    private boolean isDone = false;
    private DispatchRecordAdapter mAdapter;
    private DispatchRecordPresenter mPresenter;

    private int enterType = DISPATCH_DRIVER;
    /**
     * Filters read from the host intent; null when the extra is absent, and then the parameter is
     * not sent.
     */
    private String driverId = "";
    private String carId = "";
    private String emptyMessage = "暂无数据";


    /**
     * Defaults apply: driver timeline, not choose mode, unfinished records, "暂无数据" as the empty
     * text.
     */
    public DispatchRecordFragment() {
    }

    public DispatchRecordFragment(boolean isChoose, boolean isDone, int enterType, String emptyMessage) {
        this.isChoose = isChoose;
        this.isDone = isDone;
        this.enterType = enterType;
        this.emptyMessage = emptyMessage;
    }


    @Override
    public BaseListPresenter<OutBusBean> getPresenter() {
        // The presenter shares isDone and enterType with this fragment because they pick the
        // request URL and the finished flag sent with every query.
        mPresenter = new DispatchRecordPresenter(this, isDone, enterType,emptyMessage);

        //带进来筛选的条件
        driverId = getActivity().getIntent().getStringExtra("driverId");
        carId = getActivity().getIntent().getStringExtra("carId");

        // Only non-null filters are added, so an intent without extras queries every record for
        // this tab.
        HttpParams httpParams = new HttpParams();
        if (driverId != null) {
            httpParams.put("driverId", driverId);
        }
        if (carId != null) {
            httpParams.put("carId", carId);
        }

        mPresenter.setParams(httpParams);
        return mPresenter;
    }


    @Override
    public void initEventAndData(Bundle saveInstanceState) {
        mAdapter = new DispatchRecordAdapter(mContext, isDone);
        initList(mAdapter);
        // The click position is one above the adapter index, so each lookup uses position - 1;
        // position 1 maps to item 0.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (isChoose) {//如果是选择
                Intent data = new Intent();
                // Choose mode: the record goes back under "outBusBean" with RESULT_OK, and the
                // back press then closes the screen.
                data.putExtra("outBusBean", mAdapter.getItem(position - 1));
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().onBackPressed();
            } else {
                OutBusBean dispatchBean = mAdapter.getItem(position - 1);
                Params dispatchBeanParams = new Params("dispatchBean", dispatchBean);

                // Unfinished driver-timeline, car and evaluation records open nothing; driver
                // tasks, use records and HF tasks open a screen whether finished or not.
                switch (enterType) {
                    case DISPATCH_DRIVER:
                    case DISPATCH_CAR:
                        if (isDone) {//已完结的
                            // Request code 0x111 lets the host activity refresh the list when the
                            // opened screen returns RESULT_OK.
                            ActivityUtility.switchTo(getActivity(), DispatchDetailActivity.class, dispatchBeanParams, 0x111);
                        }
                        break;
                    case DISPATCH_DRIVER_TASK:
                        // Driver tasks and HF tasks pass the record under "bean" instead of
                        // "dispatchBean".
                        Params beanParams = new Params("bean", mAdapter.getItem(position - 1));
                        if (isDone) {//已完结的
                            ActivityUtility.switchTo(getActivity(), CostDetailActivity.class, beanParams, 0x111);
                        } else {
                            ActivityUtility.switchTo(getActivity(), OutBusDetailActivity.class, beanParams, 0x111);
                        }
                        break;
                    case DISPATCH_EVALUATE://车辆评价
                        if (isDone) {//已完结的
                            // No request code is passed here, unlike the other cases.
                            ActivityUtility.switchTo(getActivity(), CarEvaluateDetailActivity.class, dispatchBeanParams);
                        }
                        break;
                    case DISPATCH_PERSON:
                        //用车记录
                        if (isDone) {//已完结的
                            ActivityUtility.switchTo(getActivity(), DispatchDetailActivity.class, dispatchBeanParams, 0x111);
                        } else {
                            ActivityUtility.switchTo(getActivity(), DispatchRecordUpdateActivity.class, dispatchBeanParams, 0x111);
                        }
                        break;
                    case DISPATCH_HF:
                        Params beanHFParams = new Params("bean", mAdapter.getItem(position - 1));
                        if (isDone) {//已完结的
                            ActivityUtility.switchTo(getActivity(), CostDetailActivity.class, beanHFParams, 0x111);
                        } else {
                            ActivityUtility.switchTo(getActivity(), OutBusDetailActivity.class, beanHFParams, 0x111);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each search event builds a new parameter set instead of editing the old one, so a key or
     * date the user cleared stops being sent. driverId and carId from the intent are added back
     * every time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(CarAlarmSearch search) {
        HttpParams httpParams = new HttpParams();
        // An empty key or date is left out of the request.
        if (!search.searchKey.isEmpty()) {
            httpParams.put("searchValue", search.searchKey);
        }
        if (!search.sTime.isEmpty()) {
            httpParams.put("startTime", search.sTime);
        }
        if (!search.eTime.isEmpty()) {
            httpParams.put("endTime", search.eTime);
        }

        if (driverId != null) {
            httpParams.put("driverId", driverId);
        }
        if (carId != null) {
            httpParams.put("carId", carId);
        }

        // The new parameters are installed before refresh so the reload uses them.
        mPresenter.setParams(httpParams);
        mRvList.refresh();
    }
}
