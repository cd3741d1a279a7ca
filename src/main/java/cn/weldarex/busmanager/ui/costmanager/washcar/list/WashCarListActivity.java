package cn.weldarex.busmanager.ui.costmanager.washcar.list;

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
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.ui.costmanager.washcar.edit.WashCarEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 清洗费用: the car-wash fees, searched by plate (or only one plate's, given "searchKey", then
 * without menu); a row opens WashCarEditActivity to edit it, the add item opens it empty.
 */
public class WashCarListActivity extends BaseActivity<WashCarListPresenter> implements WashCarListContract.View, WashCarAdapter.OnItemClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;

    private String searchKey = "";
    private WashCarAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new WashCarAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mAdapter.getItemCount()), searchKey);
            }
        });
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
    public WashCarListPresenter getPresenter() {
        return new WashCarListPresenter(this);
    }

    @Override
    public void queryListSuccess(ListContainerBean<CarWashBean> data) {
        mEmptyView.setVisibility(View.GONE);
        mRvList.loadMoreComplete();
        mRvList.refreshComplete();
        if (data.getPageNo() == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(data.getRows());
        } else {
            mAdapter.add(data.getRows());
        }
        mAdapter.postChange();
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
        mAdapter.removeItem(deletePosition);
        mAdapter.postChange();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
            ActivityUtility.switchTo(this, WashCarEditActivity.class, 273);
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
        ActivityUtility.switchTo(WashCarListActivity.this, WashCarEditActivity.class, params, 273);
    }

    private int deletePosition;

    @Override
    public void onDelete(final int deletePosition) {
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(this).title("删除提醒").content("确定删除本条数据吗?").negativeText("算了")
                .positiveText("删除").onPositive((dialog, which) -> {
            mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId());
        }).build().show();
    }

}
