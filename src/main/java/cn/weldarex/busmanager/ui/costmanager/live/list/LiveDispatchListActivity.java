/*
 * Shows the list of live-dispatch cost records and connects the rows to the edit screen and to
 * deletion. Loading and paging come from BaseListActivity, with LiveDispatchListPresenter doing
 * the queries. Tapping a row opens LiveDispatchEditActivity in update mode with that record. The
 * add menu item opens it with no record. A delete tap asks for confirmation first and only then
 * calls the presenter's delete.
 */
package cn.weldarex.busmanager.ui.costmanager.live.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.ui.costmanager.live.edit.LiveDispatchEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class LiveDispatchListActivity extends BaseListActivity<CarLiveBean> implements LiveDispatchAdapter.OnItemClickListener {

    private LiveDispatchAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // An optional searchKey extra replaces the inherited search key. Without it, the inherited
        // value stays as it is.
        if (getIntent().getStringExtra("searchKey") != null) {
            searchKey = getIntent().getStringExtra("searchKey");
        }
        mAdapter = new LiveDispatchAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public LiveDispatchListPresenter getPresenter() {
        return new LiveDispatchListPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only with an empty search key does the base class get to build the menu. When a search
        // key is set, true is returned without that step, so the search-result view shows none of
        // the base menu.
        if (searchKey.isEmpty()) {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // This launch and the one in onDetailClicked both pass 273 as the last argument.
            ActivityUtility.switchTo(this, LiveDispatchEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDetailClicked(int position) {
        // The bean and isUpdate=true together tell the edit screen to edit this record instead of
        // creating a new one.
        Params params = new Params("bean", mAdapter.getItem(position));
        params.put("isUpdate", true);
        ActivityUtility.switchTo(this, LiveDispatchEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(final int deletePosition) {
        // The index is stored in the inherited field before the dialog opens. The positive
        // callback reads the captured parameter to find the id of the record to delete.
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(this)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                .build().show();
    }
}
