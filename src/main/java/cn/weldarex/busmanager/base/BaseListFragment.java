package cn.weldarex.busmanager.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A paged list tab: the same paging as BaseListActivity; the host screen's search reaches it as a
 * MessageSearch on the EventBus while the tab's view lives.
 */
public abstract class BaseListFragment<T> extends BaseFragment<BaseListPresenter<T>> implements BaseListContract.View<T> {

    @BindView(R.id.xrv_list)
    protected XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    protected UITDEmptyView mEmptyView;

    protected String searchKey = "";
    protected int deletePosition;
    private ListBinder<T> mBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list_view;
    }

    protected void initList(BaseRecyclerAdapter<T> adapter) {
        mBinder = new ListBinder<>(mRvList, mEmptyView);
        mBinder.init(adapter, page -> mPresenter.queryList(mContext, page, searchKey));
    }

    /** 新增 shows only on the tabs that handle it, i.e. that override onOptionsItemSelected. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            if (getClass().getMethod("onOptionsItemSelected", MenuItem.class).getDeclaringClass() != Fragment.class) {
                inflater.inflate(R.menu.menu_common_add, menu);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The tab keeps listening while its screen is covered (stopped), so that what a screen on top
     * posts (e.g. an alarm's saved reason) still reaches its rows.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A search posted by the host screen (sticky, so a tab shown later still gets it); posting the
     * same key again reloads the tab (the repair approval tabs refresh each other so).
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearch(MessageSearch search) {
        if (search.searchKey != null) {
            searchKey = search.searchKey;
        }
        if (mBinder != null) {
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
        mBinder.remove(deletePosition);
    }

    @Override
    public void onCancelSuccess() {
        ToastUtils.showShort("取消成功 ✅");
        mRvList.refresh();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        if (mBinder != null) {
            mBinder.stop();
        }
    }
}
