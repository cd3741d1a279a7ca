/*
 * Shows the refuelling-record list inside NoTaskListActivity. Row taps open the detail screen,
 * delete taps ask for confirmation first, and the add menu item opens the add screen. Loading,
 * paging and deleting run through BaseListFragment and the presenter returned by getPresenter.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.fragment;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.add.NoTaskOliAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.edit.NoTaskOliEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class NoTaskOliListFragment extends BaseListFragment<CarOliRecordBean> implements NoTaskOliListAdapter.OnItemClickListener {
    private NoTaskOliListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarOliRecordBean> getPresenter() {
        // The host must be a NoTaskListActivity, otherwise the cast throws ClassCastException. Its
        // car id narrows the list.
        return new NoTaskOliListPresenter(this, ((NoTaskListActivity) mContext).getCarId());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new NoTaskOliListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDetailClicked(int position) {
        CarOliRecordBean data = mAdapter.getItem(position);
        Params params = new Params("bean", data);
        params.put("isDetail", true);
        // The record is passed in with isDetail set to true, and it uses the same request code
        // 0x111 as the add screen.
        ActivityUtility.switchTo(getActivity(), NoTaskOliEditActivity.class, params, 0x111);
    }

    @Override
    public void onDelete(int deletePosition) {
        // The position is stored before the dialog appears. Only the positive button calls delete,
        // and the row's id is looked up when the user confirms.
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(mContext)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                .build().show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add)
            ActivityUtility.switchTo(getActivity(), NoTaskOliAddActivity.class, 0x111);

        return super.onOptionsItemSelected(item);
    }
}
