/*
 * Shows a paged, pull-to-refresh list of exams for one completeType, with HistoryPresenter
 * fetching each page and HistoryAdapter drawing the rows. Refresh requests page 1 and load-more
 * derives the next page from the rows already held. Each result either replaces or extends the
 * adapter's data, or switches to the empty view. A MessageSearch event posted on EventBus starts a
 * fresh refresh while the fragment is registered.
 */
package cn.weldarex.busmanager.ui.driver.exam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseFragment;
import cn.weldarex.busmanager.bean.ExamListBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.ui.driver.exam.edit.ExamActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.View {
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;
    private HistoryAdapter mAdapter;
    /**
     * Defaults to 1 when the no-argument constructor is used, so such an instance shows past
     * results rather than openable exams.
     */
    private int completeType = 1;

    public HistoryFragment() {
    }

    public HistoryFragment(int completeType) {
        this.completeType = completeType;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list_view;
    }

    @Override
    public HistoryPresenter getPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HistoryAdapter(mContext, completeType);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the hiding done by loadEmpty, so a refresh started from the empty view
                // can show rows again.
                mRvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, completeType, 1);
            }

            @Override
            public void onLoadMore() {
                mPresenter.queryList(mContext, completeType, ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });
        mRvList.refresh();
        mAdapter.setOnItemClickListener((view, position) -> {
            if (completeType == 2) {
                // The click position is treated as one past the data index, so the first row maps
                // to item 0; only completeType 2 rows open ExamActivity, with request code 0x111.
                Params params = new Params("id", mAdapter.getItem(position - 1).getId());
                ActivityUtility.switchTo((Activity) mContext, ExamActivity.class, params, 0x111);
            }
        });
    }

    @Override
    public void queryListSuccess(ListContainerBean<ExamListBean> retBean) {
        mEmptyView.setVisibility(View.GONE);
        mRvList.loadMoreComplete();
        mRvList.refreshComplete();
        // A first page always replaces what was held, so a refresh never appends to stale rows.
        if (retBean.getPageNo() == 1)
            mAdapter.clear();
        if (mAdapter.getItemCount() == 0)
            mAdapter.update(retBean.getRows());
        else
            mAdapter.add(retBean.getRows());

        mAdapter.postChange();

        // Paging stops once the held rows reach the server total. With a total of 20, more pages
        // are allowed after 15 rows and stop after 20.
        mRvList.setNoMore(mAdapter.getDataSet().size() < retBean.getTotalRows() ? false : true);
    }

    @Override
    public void loadEmpty(String message) {
        mRvList.refreshComplete();
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        // An empty message selects a default text that depends on completeType; otherwise the
        // server's message is shown.
        mEmptyView.setEmptyContent(TextUtils.isEmpty(message) ? (completeType == 2 ? "暂时没有待考试卷" : "你还没有考试成绩哦") : message);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(MessageSearch messageSearch) {
        mRvList.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
