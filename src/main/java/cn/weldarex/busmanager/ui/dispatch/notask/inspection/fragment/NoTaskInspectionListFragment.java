/*
 * Shows the inspection records for one car in a list and handles what the user does with them. It
 * creates the list presenter with the car id taken from its host NoTaskListActivity, wires the
 * adapter's click callbacks to itself, and opens the edit screen in detail mode, the add screen,
 * or a delete confirmation. Both screens are started with request code 0x111.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarInspectionBean;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.add.NoTaskInspectionAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit.NoTaskInspectionEditActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class NoTaskInspectionListFragment extends BaseListFragment<CarInspectionBean> implements NoTaskInspectionListAdapter.OnItemClickListener {
    private NoTaskInspectionListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarInspectionBean> getPresenter() {
        // The host context must be a NoTaskListActivity, or the cast fails. The car id it returns
        // may be null, and the presenter then simply leaves out the carId filter.
        return new NoTaskInspectionListPresenter(this, ((NoTaskListActivity) mContext).getCarId());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NoTaskInspectionListAdapter(mContext);
        // The listener is set before initList hands the adapter to the base list, so the first
        // bound rows already route their taps here.
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDetailClicked(int position) {
        CarInspectionBean bean = mAdapter.getItem(position);
        Params params = new Params("bean", bean);
        params.put("isDetail", true);
        // Passes the whole bean with isDetail set to true, which tells the edit screen to open for
        // viewing the existing record.
        ActivityUtility.switchTo(getActivity(), NoTaskInspectionEditActivity.class, params, 0x111);
    }

    @Override
    public void onDelete(final int position) {
        // The inherited deletePosition is recorded before the dialog is shown, so the pending row
        // is known when the delete request completes.
        deletePosition = position;
        new MaterialDialog.Builder(mContext)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> {
                    // The bean is read at confirm time, using the position captured when the row
                    // was bound.
                    CarInspectionBean bean = mAdapter.getItem(position);
                    mPresenter.delete(mContext, bean.getId());
                }).build().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_common_add)
            ActivityUtility.switchTo(getActivity(), NoTaskInspectionAddActivity.class, 0x111);
        // Still calls super, so the other menu items are handled by the base and the add item gets
        // its default handling too.
        return super.onOptionsItemSelected(menuItem);
    }
}
