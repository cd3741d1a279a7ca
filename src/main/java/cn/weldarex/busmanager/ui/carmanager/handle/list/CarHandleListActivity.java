/*
 * Lists disposal requests through the shared list base and reacts to the adapter's row callbacks.
 * Opening a row passes its id, plus whether it is a draft, to the form. Deleting asks for
 * confirmation, then calls the presenter with the row's id. The add menu and row opening both
 * start the form for a result with request code 273.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.ui.carmanager.handle.edit.CarHandleEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The car disposal requests: add one, open one (a draft editable), delete a draft.
 */
public class CarHandleListActivity extends BaseListActivity<CarHandleBean> implements CarHandleListAdapter.OnItemClickListener {
    private CarHandleListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarHandleBean> getPresenter() {
        return new CarHandleListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarHandleListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDetailClicked(int position) {
        Params params = new Params("id", mAdapter.getItem(position).getId());
        // Status 10 marks a draft. A request with status 10 opens editable; any other status opens
        // read-only.
        params.put("isUpdate", mAdapter.getItem(position).getInstanceStatus() == 10);
        ActivityUtility.switchTo(this, CarHandleEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(int position) {
        // The row is recorded in the inherited deletePosition before the dialog opens, since the
        // delete itself is asynchronous.
        deletePosition = position;
        new MaterialDialog.Builder(this)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, CarHandleEditActivity.class, 273);
        }
        // The super call runs for every item, so other menu entries keep their base handling.
        return super.onOptionsItemSelected(item);
    }
}
