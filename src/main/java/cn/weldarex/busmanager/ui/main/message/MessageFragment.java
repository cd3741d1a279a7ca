/*
 * Shows the to-do entries as a pull-to-refresh list that MessagePresenter loads. Refreshes come
 * from a pull, onResume, a tap on the empty view or a MessageRefresh event, and each one reaches
 * the presenter through the list's onRefresh listener. The presenter then answers through
 * queryMessageSuccess, loadEmpty or showError, and the list and the empty view swap visibility
 * between those callbacks. EventBus registration lasts from the first onStart until onDestroy.
 */
package cn.weldarex.busmanager.ui.main.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseFragment;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.bean.MessageRefresh;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("all")
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View, UITDEmptyView.OnEmptyViewClickListener {

    @BindView(R.id.xrv_list) XRecyclerView mRvList;
    @BindView(R.id.empty_list) UITDEmptyView mEmptyView;

    private MessageAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_share_list_view;
    }

    @Override
    public MessagePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mEmptyView.setOnEmptyViewClickListener(this);
        // A tap on the empty view reaches onEmptyViewClicked, which refreshes again.
        mEmptyView.setEmptyContent("获取待办数据失败，点击重试");

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MessageAdapter(mContext);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Makes the list visible again, because loadEmpty hides it. Without this line a
                // retry after an empty result would leave the list hidden even when data then
                // arrives.
                mRvList.setVisibility(android.view.View.VISIBLE);
                mPresenter.queryMessage(mContext);
            }
            // Paging is not used: one query returns the whole list, and queryMessageSuccess turns
            // load-more off.
            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Stops both the refresh and the load-more indicators so a failed query leaves no spinner
        // running. The list and the empty view keep their current state.
        mRvList.refreshComplete();
        mRvList.loadMoreComplete();
    }

    /**
     * Delivered on the main thread so the handler can touch views. Events whose refresh flag is
     * false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(MessageRefresh messageRefresh) {
        if (messageRefresh.refresh)
            mRvList.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so the list shows current data when the user
        // comes back from another screen.
        mRvList.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one instance, and EventBus throws if a subscriber
        // registers twice, which is why the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only here, so events still arrive while the fragment is stopped but not
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void queryMessageSuccess(List<FunctionMenuBean> list) {
        // Hides the empty view but leaves the list's visibility to onRefresh, which restored it
        // before the query started.
        mEmptyView.setVisibility(android.view.View.GONE);
        mRvList.refreshComplete();
        mRvList.setLoadingMoreEnabled(false);
        mAdapter.update(list);
        mAdapter.postChange();
    }

    @Override
    public void loadEmpty() {
        // Drops stale entries before hiding the list, then stops the refresh spinner and shows the
        // empty view in its place.
        mAdapter.clear();
        mAdapter.postChange();
        mRvList.refreshComplete();
        mEmptyView.setVisibility(android.view.View.VISIBLE);
        mRvList.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onEmptyViewClicked() {
        mRvList.refresh();

    }
}
