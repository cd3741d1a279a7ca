/*
 * A generic paged list screen: subclasses call initList with their adapter, the ListBinder issues
 * the presenter queries, and the View callbacks pass the answers back into the binder. searchKey
 * and deletePosition are state that the menu and subclasses share with those callbacks.
 */
package cn.weldarex.busmanager.base;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

/**
 * A paged list screen with pull to refresh, load more, a search box and an add item in the menu,
 * and an empty view; subclasses give the presenter and the adapter (initList).
 */
public abstract class BaseListActivity<T> extends BaseActivity<BaseListPresenter<T>> implements BaseListContract.View<T> {

    @BindView(R.id.common_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    protected XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    protected UITDEmptyView mEmptyView;

    /**
     * The search text; "" means no filter.
     */
    protected String searchKey = "";
    /**
     * The data index of the row being deleted; deleteSuccess removes it.
     */
    protected int deletePosition;
    /**
     * Only initList sets this, and the callbacks below use it. Its first query starts inside init,
     * so no answer can arrive before it exists.
     */
    private ListBinder<T> mBinder;

    @Override
    protected void beforeInit() {
        // super.beforeInit creates the presenter. The toolbar can be set here because
        // SimpleActivity has already bound mToolbar.
        super.beforeInit();
        initToolbar(mToolbar);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    public int getMenu() {
        return R.menu.menu_common_list_add;
    }

    public String getSearchKeyPrompt() {
        return "输入关键字查找...";
    }

    protected void initList(BaseRecyclerAdapter<T> adapter) {
        mBinder = new ListBinder<>(mRvList, mEmptyView);
        // The lambda reads searchKey on every call, so a new key applies to the next request
        // without rebuilding the binder.
        mBinder.init(adapter, page -> mPresenter.queryList(mContext, page, searchKey));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(getMenu(), menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // A menu from an overridden getMenu may lack the search item; then no search is wired.
        if (item != null) {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setQueryHint(getSearchKeyPrompt());
            SearchView.SearchAutoComplete textView = searchView.findViewById(R.id.search_src_text);
            textView.setHintTextColor(getResources().getColor(android.R.color.white));
            textView.setTextSize(16);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchKey = query;
                    // refresh reloads from page 1, so the results replace the old rows instead of
                    // being appended to them.
                    mRvList.refresh();
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone never filters. Only clearing the box while a filter is set
                    // resets it, and nothing reloads if no filter was set.
                    if (newText.isEmpty() && !searchKey.isEmpty()) {
                        searchKey = "";
                        mRvList.refresh();
                    }
                    return true;
                }
            });
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 273 and 0x111 are the same value, so this matches one request code. A RESULT_OK for it
        // reloads the list.
        if (resultCode == RESULT_OK && (requestCode == 273 || requestCode == 0x111)) {
            mRvList.refresh();
        }
    }

    @Override
    public void queryListSuccess(ListContainerBean<T> data) {
        mBinder.success(data);
    }

    @Override
    public void loadEmpty(String msg) {
        mBinder.empty(msg);
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功 ✅");
        // A subclass sets deletePosition before it asks the presenter to delete. No reload
        // follows.
        mBinder.remove(deletePosition);
    }

    @Override
    public void onCancelSuccess() {
        ToastUtils.showShort("取消成功 ✅");
        // A cancel reloads page 1 instead of removing one row.
        mRvList.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Ends the refresh and load-more spinners; the rows already shown stay.
        mBinder.stop();
    }
}
