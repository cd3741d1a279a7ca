/*
 * Stand-in for com.jcodecraeer:xrecyclerview's XRecyclerView (not served here): a RecyclerView
 * whose adapter is wrapped with a refresh header row at position 0 (the app's rows are at 1..n)
 * and, while load-more is enabled, a footer row at the end. A pull down at the top or refresh()
 * calls onRefresh; coming to rest with the last row shown calls onLoadMore, unless there is no more
 * or a load is running. getAdapter() returns the wrapper, so its positions match the view's.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 2;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float downY = -1;

    private TextView headerView;
    private TextView footerView;
    private WrapAdapter wrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerView = row(context);
        footerView = row(context);
        showState();
    }

    private static TextView row(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /** A row with text takes its height; an idle row is 1px and empty. */
    private static void setRowText(TextView view, String text) {
        int padding = (int) (12 * view.getResources().getDisplayMetrics().density);
        view.setText(text == null ? "" : text);
        view.setPadding(0, text == null ? 0 : padding, 0, text == null ? 0 : padding);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = text == null ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }

    private void showState() {
        setRowText(headerView, refreshing ? "正在刷新..." : null);
        setRowText(footerView, loadingMore ? "正在加载..." : noMore ? "没有更多了" : null);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled != enabled) {
            loadingMoreEnabled = enabled;
            if (!enabled) {
                loadingMore = false;
            }
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showState();
    }

    /** Shows the refreshing header and calls onRefresh (when pull refresh is on). */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshing = true;
            showState();
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        showState();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter == null || wrapAdapter.isExtraRow(position)) {
                        return grid.getSpanCount();
                    }
                    return old.getSpanSize(position - 1);
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The pull is judged only on release, against a fixed 80dp drag, and no header follows
            // the finger. XRecyclerView grows its header while the finger drags and refreshes when
            // the header is pulled past its full height.
            float pull = 80 * getResources().getDisplayMetrics().density;
            if (downY >= 0 && event.getY() - downY > pull && !refreshing && !canScrollVertically(-1)) {
                refresh();
            }
            downY = -1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            downY = -1;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || wrapAdapter == null
                || !loadingMoreEnabled || noMore || loadingMore || refreshing
                || wrapAdapter.inner.getItemCount() == 0) {
            return;
        }
        LayoutManager layout = getLayoutManager();
        // Only LinearLayoutManager and its subclass GridLayoutManager are checked here, so under a
        // StaggeredGridLayoutManager onLoadMore is never called. XRecyclerView also reads the last
        // visible positions of the staggered columns.
        if (layout instanceof LinearLayoutManager
                && ((LinearLayoutManager) layout).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            showState();
            loadingListener.onLoadMore();
        }
    }

    private static class RowHolder extends ViewHolder {
        RowHolder(TextView view) {
            super(view);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + 1, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + 1, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + 1, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + 1, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                for (int i = 0; i < count; i++) {
                    notifyItemMoved(from + 1 + i, to + 1 + i);
                }
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        boolean isExtraRow(int position) {
            return position == 0 || (loadingMoreEnabled && position == getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (loadingMoreEnabled && position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                // One view per row type; should a second holder be asked for while the first is
                // still attached, the new view becomes the one that shows the state.
                if (viewType == TYPE_HEADER && headerView.getParent() != null) {
                    headerView = row(getContext());
                    showState();
                } else if (viewType == TYPE_FOOTER && footerView.getParent() != null) {
                    footerView = row(getContext());
                    showState();
                }
                return new RowHolder(viewType == TYPE_HEADER ? headerView : footerView);
            }
            return inner.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!(holder instanceof RowHolder)) {
                // bindViewHolder passes the holder's payloads on and marks the inner adapter as the
                // binding one, so getBindingAdapterPosition gives the data index.
                inner.bindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter,
                                                 @NonNull ViewHolder holder, int localPosition) {
            if (adapter == this) {
                return localPosition;
            }
            return inner.findRelativeAdapterPositionIn(adapter, holder, localPosition - 1);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof RowHolder)) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
