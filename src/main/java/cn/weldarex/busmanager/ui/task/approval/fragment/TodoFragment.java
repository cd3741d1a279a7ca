package cn.weldarex.busmanager.ui.task.approval.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseFragment;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.task.activity.TaskActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.task.applyrole.TaskApplyRoleDetailActivity;
import cn.weldarex.busmanager.ui.task.buschange.TaskBusChangeActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;
import cn.weldarex.busmanager.ui.task.emergency.TaskEmergencyBusDetailActivity;
import cn.weldarex.busmanager.ui.task.handle.TaskCarHandleEditActivity;
import cn.weldarex.busmanager.ui.task.notask.inspection.TaskNoTaskInspectionActivity;
import cn.weldarex.busmanager.ui.task.notask.oli.TaskNoTaskOliActivity;
import cn.weldarex.busmanager.ui.task.notask.repair.TaskNoTaskCarRepairActivity;
import cn.weldarex.busmanager.ui.task.notask.wash.TaskNoTaskWashActivity;
import cn.weldarex.busmanager.ui.task.person.TaskPersonDetailActivity;
import cn.weldarex.busmanager.ui.task.repair.TaskCarRepairDetailActivity;
import cn.weldarex.busmanager.ui.task.usecar.TaskUseCarDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodoFragment extends BaseFragment<TodoFragmentPresenter> implements TodoFragmentContract.View {

    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;

    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;

    /**
     * Holds every row loaded so far; paging and the click lookup both read it.
     */
    private TodoAdapter mAdapter;

    /**
     * These filters go with every page request; empty means no filter, and they must stay non-null
     * because the presenter calls isEmpty on them.
     */
    private String searchType = "";
    private String searchKey = "";
    /**
     * Selects the handled-task list instead of the pending one; initEventAndData reads it back
     * from the arguments.
     */
    private boolean isDone = false;

    /**
     * Used when the system recreates the fragment; isDone then comes only from the arguments and
     * stays false if there are none.
     */
    public TodoFragment() {
    }

    /**
     * isDone also goes into the arguments, so a fragment the system recreates keeps it.
     */
    public TodoFragment(boolean isDone) {
        this.isDone = isDone;
        Bundle args = new Bundle();
        args.putBoolean("isDone", isDone);
        setArguments(args);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list_view;
    }

    @Override
    public TodoFragmentPresenter getPresenter() {
        return new TodoFragmentPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The arguments take precedence over the field, so a recreated fragment regains the flag
        // set by the other constructor.
        if (getArguments() != null) {
            isDone = getArguments().getBoolean("isDone");
        }
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mAdapter = new TodoAdapter(mContext);
        mRvList.setAdapter(mAdapter);
        // The URL is fixed once and captured by the listener, so one fragment instance never
        // switches between the two lists.
        final String url;
        if (isDone) {
            url = HttpApi.QUERY_TODO_DONE;
        } else {
            url = HttpApi.QUERY_TODO;
        }
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // loadEmpty hides the list, so a refresh makes it visible again before sending the
                // request.
                mRvList.setVisibility(View.VISIBLE);
                // A refresh always asks for page 1, and that page number in the reply makes
                // requestListSuccess drop the old rows.
                mPresenter.requestList(mContext, 1, searchKey, url, searchType);
            }

            @Override
            public void onLoadMore() {
                // The next page number is derived from the number of rows already held, through
                // calculatePaging.
                mPresenter.requestList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey, url, searchType);
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one ahead of the adapter index, so position 1 reads item 0.
            // The process definition key picks the screen, and a plain key and its "2" variant
            // open the same screen.
            String type = mAdapter.getItem(position - 1).getProcIns().getProcDef().getKey();
            Params params = new Params("bean", mAdapter.getItem(position - 1));
            //是否是已办页面
            params.put("isDone", isDone);
            //type = driverLeave || driverLeave2
            if (type.equals("driverLeave") || type.equals("driverLeave2")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskDriverLeaveActivity.class, params, 273);
                //type = carApplyProcess || carApplyProcess2
            } else if (type.equals("carApplyProcess") || type.equals("carApplyProcess2")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskUseCarDetailActivity.class, params, 273);
                //type = itineraryChange || itineraryChange2
            } else if (type.equals("itineraryChange") || type.equals("itineraryChange2")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskBusChangeActivity.class, params, 273);
                //majorEventsCarApplyProcess
            } else if (type.equals("majorEventsCarApplyProcess")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskActivityUseCarEditActivity.class, params, 273);
                //car_handle
            } else if (type.equals("car_handle")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskCarHandleEditActivity.class, params, 273);
                //addOilNoTaskProcess
            } else if (type.equals("addOilNoTaskProcess")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskNoTaskOliActivity.class, params, 273);
                //carWashNoTaskProcess
            } else if (type.equals("carWashNoTaskProcess")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskNoTaskWashActivity.class, params, 273);
                //carAnnualcheckNoTaskProcess
            } else if (type.equals("carAnnualcheckNoTaskProcess")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskNoTaskInspectionActivity.class, params, 273);
            } else if (type.equals("staffAdjustmentProcess") || type.equals("staffAdjustmentProcess2")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskPersonDetailActivity.class, params, 273);
            } else if (type.equals("vehicleMaintenanceProcess") ||
                    type.equals("vehicleMaintenanceProcess2")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskCarRepairDetailActivity.class, params, 273);
            } else if (type.equals("emergencyDispatch")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskEmergencyBusDetailActivity.class, params, 273);
            } else if (type.equals("vehicleMaintenanceProcessSimple")) {
                ActivityUtility.switchTo(((Activity) mContext), TaskNoTaskCarRepairActivity.class, params, 273);
            } else if (type.equals("applyRoleProcess")) {
                // Keys not listed here open nothing; every screen is started with request code 273
                // and gets the same bean and isDone parameters.
                ActivityUtility.switchTo(((Activity) mContext), TaskApplyRoleDetailActivity.class, params, 273);
            }
        });
        // Starts the first load through onRefresh as soon as the list is set up.
        mRvList.refresh();
    }

    @Override
    public void requestListSuccess(ListContainerBean<ToDoTaskBean> bean) {
        // A successful reply hides the empty view and stops both loading indicators before the
        // rows change.
        mEmptyView.setVisibility(View.GONE);
        mRvList.loadMoreComplete();
        mRvList.refreshComplete();
        // Page 1 replaces all rows and later pages append; update is used whenever the adapter is
        // empty at this point.
        if (bean.getPageNo() == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(bean.getRows());
        } else {
            mAdapter.add(bean.getRows());
        }
        mAdapter.postChange();
        // Loading stops once the rows held reach the server total. With 20 tasks and pages of 15,
        // page 1 leaves 15 < 20, so more can load; page 2 brings the count to 20 and sets no more.
        mRvList.setNoMore(mAdapter.getDataSet().size() < bean.getTotalRows() ? false : true);
    }

    @Override
    public void loadEmpty(String msg) {
        // Drops the old rows so an empty or failed first page shows no stale data; tapping the
        // empty view triggers a refresh, which shows the list again.
        mAdapter.clear();
        mAdapter.postChange();
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
        mEmptyView.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mEmptyView.setEmptyContent(msg);
    }


    @Override
    public void showError(String errorMsg) {
        // Only shows a message and keeps the rows already loaded; the presenter sends first-page
        // failures to loadEmpty instead.
        ToastUtils.showShort(errorMsg);
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(MessageSearch bean) {
        // Other screens post this event without a type (or key); null means no filter.
        searchKey = bean.searchKey == null ? "" : bean.searchKey;
        searchType = bean.searchType == null ? "" : bean.searchType;
        // Refreshing restarts from page 1 with the new filters.
        mRvList.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws on a second
        // registration, so the check is needed; registration is undone only in onDestroy, so
        // events also arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
