/*
 * Lists wash records for the host screen's car, using the shared list fragment. Tapping a row
 * opens the receipt with isDetail set, and the add menu opens a new wash. Both screens are started
 * with the same request code.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.add.NoTaskWashAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.edit.NoTaskWashEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

/**
 * Wash tab of NoTaskListActivity, like the refuel tab.
 */
public class NoTaskWashListFragment extends BaseListFragment<CarWashBean> {
    private NoTaskWashListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarWashBean> getPresenter() {
        // The host activity must be NoTaskListActivity, or the cast throws; its car id scopes the
        // list.
        return new NoTaskWashListPresenter(this, ((NoTaskListActivity) mContext).getCarId());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NoTaskWashListAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The clicked position is one ahead of the adapter data, so position 1 maps to the
            // first record.
            Params params = new Params("bean", mAdapter.getItem(position - 1));
            // isDetail lets the receipt show its end button when the wash is still running.
            params.put("isDetail", true);
            // The add screen uses the same request code 0x111.
            ActivityUtility.switchTo(getActivity(), NoTaskWashEditActivity.class, params, 0x111);
        });
        initList(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // The menu is still passed on to super, so the base class sees the selection too.
            ActivityUtility.switchTo(getActivity(), NoTaskWashAddActivity.class, 0x111);
        }
        return super.onOptionsItemSelected(item);
    }
}
