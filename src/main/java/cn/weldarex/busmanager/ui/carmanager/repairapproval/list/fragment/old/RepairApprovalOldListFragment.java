package cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment.old;

import android.os.Bundle;

import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.ui.carmanager.car.maintain.CarMaintainAdapter;

/**
 * The 维修明细 tab: every repair line item, searched by plate, in the rows of a car's maintenance
 * records.
 */
public class RepairApprovalOldListFragment extends BaseListFragment<CarRepairApprovalDetailBean> {

    @Override
    public BaseListPresenter<CarRepairApprovalDetailBean> getPresenter() {
        return new RepairApprovalOldListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // CarMaintainAdapter's constructor is protected; an anonymous subclass reaches it.
        initList(new CarMaintainAdapter(mContext) {
        });
    }
}
