/*
 * Shows a paged, searchable list of fuel records and lets the user open, add or delete one.
 * initEventAndData wires the adapter and the refresh and load-more callbacks, which call the
 * presenter's queryList with the current searchKey. Results return through queryListSuccess,
 * loadEmpty or showError. The edit screen is launched with request code 273 for both adding and
 * editing, and a RESULT_OK return with that code reloads from page one.
 */
package cn.weldarex.busmanager.ui.costmanager.oilcar.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.ui.costmanager.oilcar.edit.OliCarEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

public class OliCarListActivity extends BaseActivity<OliCarListPresenter> implements OliCarListContract.View, OliCarAdapter.OnItemClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;

    /**
     * Empty means no filter. It is shared by the refresh path, the search box and a key passed in
     * the launching intent.
     */
    private String searchKey = "";
    private OliCarAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new OliCarAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh re-shows the list that loadEmpty hides and always restarts at page 1.
                mRvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                // The next page number is derived from how many items are already loaded.
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey);
            }
        });

        // Read before the first refresh so the initial query already uses the passed key.
        if (getIntent().getStringExtra("searchKey") != null) {
            searchKey = getIntent().getStringExtra("searchKey");
        }
        mRvList.refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    @Override
    public OliCarListPresenter getPresenter() {
        return new OliCarListPresenter(this);
    }

    @Override
    public void queryListSuccess(ListContainerBean<CarOliRecordBean> data) {
        mEmptyView.setVisibility(View.GONE);
        mRvList.loadMoreComplete();
        mRvList.refreshComplete();
        // Page 1 replaces the existing data and later pages append. update is used when the
        // adapter is empty, including right after clear; add is used otherwise.
        if (data.getPageNo() == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(data.getRows());
        } else {
            mAdapter.add(data.getRows());
        }
        mAdapter.postChange();
        // Stops load-more once the loaded count reaches the server's total; for example, 20 items
        // loaded with totalRows 20 disables further paging.
        mRvList.setNoMore(mAdapter.getDataSet().size() >= data.getTotalRows());
    }

    @Override
    public void loadEmpty(String message) {
        mRvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyContent(message);
        mRvList.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess() {
        showError("删除成功 ✅");
        // Removes the row saved by onDelete locally instead of reloading, so the rows after it
        // shift up by one position.
        mAdapter.removeItem(deletePosition);
        mAdapter.postChange();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Ends both loading indicators so a failed request doesn't leave the list spinning;
        // deleteSuccess also uses this method to show its message.
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search and add items are inflated only while searchKey is empty, so a list opened
        // with a preset key gets neither.
        if (searchKey.isEmpty()) {
            getMenuInflater().inflate(R.menu.menu_common_list_add, menu);
            MenuItem item = menu.findItem(R.id.action_search);
            final SearchView searchView = (SearchView) item.getActionView();
            searchView.setQueryHint("输入车牌号查找...");
            SearchView.SearchAutoComplete textView = searchView.findViewById(R.id.search_src_text);
            textView.setHintTextColor(getResources().getColor(android.R.color.white));
            textView.setTextSize(16);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchKey = query;
                    mRvList.refresh();
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Clearing the box resets the filter and reloads; non-empty edits wait for
                    // submit.
                    if (newText.isEmpty()) {
                        searchKey = "";
                        mRvList.refresh();
                    }
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, OliCarEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 273) {
            mRvList.refresh();
        }
    }

    @Override
    public void onDetailClicked(int position) {
        Params params = new Params("bean", mAdapter.getItem(position));
        params.put("isUpdate", true);
        ActivityUtility.switchTo(OliCarListActivity.this, OliCarEditActivity.class, params, 273);
    }

    /**
     * The row awaiting deletion, saved before the confirm dialog so deleteSuccess knows which row
     * to remove after the asynchronous delete returns.
     */
    private int deletePosition;

    @Override
    public void onDelete(final int deletePosition) {
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(this).title("删除提醒").content("确定删除本条数据吗?").negativeText("算了")
                .positiveText("删除").onPositive((dialog, which) -> {
            // The delete request is sent only after confirmation and carries the record's id, not
            // its position.
            mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId());
        }).build().show();
    }

}
