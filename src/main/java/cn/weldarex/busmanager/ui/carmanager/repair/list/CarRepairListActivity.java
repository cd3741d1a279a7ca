/*
 * Lists car repair records and routes the row actions. Delete asks for confirmation before calling
 * the presenter, tapping a row opens the edit screen for that record, and the add menu opens the
 * same screen empty. Rows come from CarRepairListAdapter, which reports clicks back here, and
 * CarRepairListPresenter loads the data through BaseListActivity.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.ui.carmanager.repair.edit.CarRepairEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarRepairListActivity extends BaseListActivity<CarRepairBean> implements CarRepairListAdapter.OnItemClickListener {
    private CarRepairListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarRepairListAdapter(mContext);
        // Without this the adapter's null check drops every row and delete tap.
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDelete(int position) {
        // The position is stored in the inherited field before the dialog opens, so it is set even
        // if the user cancels.
        deletePosition = position;
        new MaterialDialog.Builder(this)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) ->
                        mPresenter.delete(mContext, mAdapter.getItem(position).getId())).build().show();
    }

    @Override
    public void onDetailClicked(int position) {
        Params params = new Params("id", mAdapter.getItem(position).getId());
        // isUpdate is true only for records whose instance status is 10, the same status that
        // shows the delete button in the adapter.
        params.put("isUpdate", (mAdapter.getItem(position).getInstanceStatus() == 10));
        // 273 is the request code for the edit screen's result and is also used by the add path
        // below.
        ActivityUtility.switchTo(this, CarRepairEditActivity.class, params, 273);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, CarRepairEditActivity.class, 273);
        }
        // The base handler still runs for every menu item, including add.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseListPresenter<CarRepairBean> getPresenter() {
        return new CarRepairListPresenter(this);
    }
}
