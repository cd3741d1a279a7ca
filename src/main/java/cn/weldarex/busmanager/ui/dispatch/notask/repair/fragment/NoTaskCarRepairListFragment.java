/*
 * Hosts the no-task repair list. It wires the adapter's detail and delete callbacks and the
 * toolbar add action to the list presenter and to the add and edit screens. The presenter it
 * creates filters records by the car id taken from the hosting activity.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.repair.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.add.NoTaskCarRepairAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.edit.NoTaskCarRepairEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class NoTaskCarRepairListFragment extends BaseListFragment<CarRepairBean> implements NoTaskCarRepairListAdapter.OnItemClickListener{

    private NoTaskCarRepairListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NoTaskCarRepairListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public BaseListPresenter<CarRepairBean> getPresenter() {
        // The cast requires the fragment to be attached to a NoTaskListActivity; any other host
        // throws ClassCastException here.
        return new NoTaskCarRepairListPresenter(this, ((NoTaskListActivity)mContext).getCarId());
    }

    @Override
    public void onDelete(final int deletePosition) {
        this.deletePosition = deletePosition;
        // Nothing is deleted until the positive button is pressed, and the item id is read from
        // the adapter only at that moment.
        new MaterialDialog.Builder(mContext).title("删除提醒").content("确定删除本条数据吗?").negativeText("算了").positiveText("删除").onPositive((dialog, which) -> {
            mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId());
        }).build().show();
    }

    @Override
    public void onDetailClicked(int position) {
        CarRepairBean carRepairBean = mAdapter.getItem(position);
        Params db = new Params("bean", carRepairBean);
        // The edit screen receives the full bean and isDetail set to true; this launch and the add
        // screen both use request code 0x111.
        db.put("isDetail", true);
        ActivityUtility.switchTo(getActivity(), NoTaskCarRepairEditActivity.class, db, 0x111);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(getActivity(), NoTaskCarRepairAddActivity.class, 0x111);
        }
        // The base handler still runs for every menu item, including the add action handled above.
        return super.onOptionsItemSelected(item);
    }
}
