/*
 * Shows one page of approvals, loads them through a presenter built with the page's status, and
 * handles the two actions on a row. Tapping a row opens the detail screen with that record. The
 * approve button asks for confirmation, submits the approval, then reloads this page and posts the
 * search key again.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment;

import android.app.Activity;
import android.os.Bundle;

import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairApprovalBean;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.detail.RepairApprovalDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab of the approval list, filtered by the status given at construction (kept in the
 * arguments).
 */
public class RepairApprovalListFragment extends BaseListFragment<CarRepairApprovalBean> implements RepairApprovalListAdapter.ApprovalPass {
    private RepairApprovalListAdapter mAdapter;
    private RepairApprovalListPresenter mPresenter;

    /**
     * The no-argument constructor the system recreates a fragment with; the status comes back
     * from the arguments.
     */
    public RepairApprovalListFragment(){
    }

    public RepairApprovalListFragment(int approvalStatus){
        Bundle args = new Bundle();
        args.putInt("approvalStatus", approvalStatus);
        setArguments(args);
    }

    @Override
    public BaseListPresenter<CarRepairApprovalBean> getPresenter() {
        // The presenter is stored as well as returned because onApprovalPass needs it to submit;
        // the status is read from the arguments, so a recreated fragment keeps it.
        return mPresenter = new RepairApprovalListPresenter(this,getArguments().getInt("approvalStatus"));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new RepairApprovalListAdapter(mContext);
        mAdapter.setApprovalPass(this);
        initList(mAdapter);
        mAdapter.setOnItemClickListener((itemView, layoutPosition) -> {
            // The layout position is reduced by one before the lookup, which maps the list's
            // position to the adapter's item index.
            Params params = new Params("param_bean", mAdapter.getItem(layoutPosition - 1));
            // 0x111 is the request code the activity waits for, so it can refresh when the detail
            // screen returns OK.
            ActivityUtility.switchTo((Activity) mContext, RepairApprovalDetailActivity.class, params, 0x111);
        });
    }

    @Override
    public void onApprovalPass(int index) {
        ActivityUtility.showDialog(mContext, "确认内部数据已经审核完毕，并提交审核？", ((dialog, which) -> {
            RepairApprovalListPresenter.OnApprovalSuccess onApprovalSuccess = () -> {
                showError("提交成功");
                // After a successful submit this page reloads at once, and the search key is
                // posted on the bus in the same form the activity uses.
                mRvList.refresh();
                EventBus.getDefault().postSticky(MessageSearch.getInstance(searchKey));
            };
            mPresenter.approvalPass(mContext, mAdapter.getItem(index).getId(), onApprovalSuccess);
        }));
    }
}
