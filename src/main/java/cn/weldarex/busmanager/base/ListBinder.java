/*
 * Holds the state of one paged list. init wires the refresh and load-more listeners and starts the
 * first load. The host's View callbacks then feed the answers back through success, empty, remove
 * and stop.
 */
package cn.weldarex.busmanager.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

/**
 * The paging shared by BaseListActivity and BaseListFragment: pull to refresh loads page 1, load
 * more the next page by the rows already shown, until all totalRows are loaded.
 */
class ListBinder<T> {
    interface Query {
        void query(int page);
    }

    private final XRecyclerView list;
    private final UITDEmptyView emptyView;
    private BaseRecyclerAdapter<T> adapter;

    ListBinder(XRecyclerView list, UITDEmptyView emptyView) {
        this.list = list;
        this.emptyView = emptyView;
    }

    void init(BaseRecyclerAdapter<T> adapter, Query query) {
        this.adapter = adapter;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // empty hides the list, so a new refresh has to show it again.
                list.setVisibility(View.VISIBLE);
                query.query(1);
            }

            @Override
            public void onLoadMore() {
                // The next page number is derived from how many rows the adapter holds now.
                query.query(ActivityUtility.calculatePaging(adapter.getItemCount()));
            }
        });
        emptyView.setOnEmptyViewClickListener(list::refresh);
        list.refresh();
    }

    void success(ListContainerBean<T> data) {
        emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
        stop();
        // Page 1 clears the adapter first. An empty adapter then takes the rows through update; a
        // filled one appends them through add.
        if (data.getPageNo() == 1) {
            adapter.clear();
        }
        if (adapter.getItemCount() == 0) {
            adapter.update(data.getRows());
        } else {
            adapter.add(data.getRows());
        }
        adapter.postChange();
        // For example, 20 rows held with totalRows 20 turns load more off, while 10 of 20 keeps it
        // on.
        list.setNoMore(adapter.getDataSet().size() >= data.getTotalRows());
    }

    void empty(String message) {
        stop();
        // Clearing keeps rows from an earlier load out of sight behind the empty view.
        adapter.clear();
        adapter.postChange();
        emptyView.setEmptyContent(message);
        emptyView.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    void remove(int position) {
        adapter.removeItem(position);
    }

    void stop() {
        list.refreshComplete();
        list.loadMoreComplete();
    }
}
