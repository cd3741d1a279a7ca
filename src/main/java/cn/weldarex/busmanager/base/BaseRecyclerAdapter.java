/*
 * Generic RecyclerView adapter over a List. Subclasses give a layout id per view type and fill
 * each row in bindData through a RecyclerViewHolder. Click and long-click listeners are attached
 * when a holder is created, and they report the holder's current layout position. Adding or
 * replacing data does not notify the RecyclerView except in removeItem and replaceData, so callers
 * must call postChange after update, add, clear or remove.
 */
package cn.weldarex.busmanager.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

  private List<T> mData;
  private final Context mContext;
  private LayoutInflater mInflater;
  private OnItemClickListener mClickListener;
  private OnItemLongClickListener mLongClickListener;

  public abstract void bindData(RecyclerViewHolder holder, int position, T item);

  public abstract int getItemLayoutId(int viewType);

  protected BaseRecyclerAdapter(Context ctx, List<T> data) {
    // A null list becomes an empty ArrayList, so getItemCount starts at zero.
    mData = data == null ? new ArrayList<>() : data;
    mContext = ctx;
    mInflater = LayoutInflater.from(ctx);
  }

  @Override public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final RecyclerViewHolder holder =
      new RecyclerViewHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
    // Listeners are read only here, so set them before rows are first created. Rows created
    // earlier keep no listener.
    if (mClickListener != null) {
      holder.itemView
        .setOnClickListener(v -> mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition()));
    }
    if (mLongClickListener != null) {
      holder.itemView.setOnLongClickListener(v -> {
        mLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
        return true;
      });
    }
    if (mView == null) mView = holder.itemView;
    return holder;
  }

  @Override public void onBindViewHolder(RecyclerViewHolder holder, int position, List payloads) {
    // A non-empty payload comes from notifyItemChanged(position, payload) and goes to bindDataItem
    // for a partial refresh instead of a full bindData.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      bindDataItem(holder, position, mData.get(position));
    }
  }

  /**
   * Does nothing by default. Override it to handle payload updates.
   */
  public void bindDataItem(RecyclerViewHolder holder, int position, T mData) {

  }

  @Override public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    bindData(holder, position, mData.get(position));
  }

  protected Context getmContext() {
    return mContext;
  }

  protected void setBackground(View view, int resId) {
    view.setBackground(ContextCompat.getDrawable(mContext, resId));
  }

  @Override public int getItemCount() {
    return mData == null ? 0 : mData.size();
  }

  /**
   * Swaps in the caller's list itself and keeps the old one when given null.
   */
  public void update(List<T> mList) {
    if (mList != null) {
      mData = mList;
    }
  }

  public void add(List<T> mList) {
    // The list is never null after construction. add appends in place and therefore changes the
    // caller's list handed to the constructor or update.
    Objects.requireNonNull(mData, "DataSet is NULL, makeCall 'update' first !");
    mData.addAll(mList);
  }

  public void clear() {
    if (mData != null) {
      mData.clear();
    }
  }

  public void removeItem(int position) {
    mData.remove(position);
    notifyItemRemoved(position);
    // Later rows shift up and need their positions rebound. With 5 items, removing position 2
    // leaves 4, so rows 2 and 3 are refreshed. Removing the last row needs no range.
    if (position != mData.size()) {
      notifyItemRangeChanged(position, mData.size() - position);
    }
  }

  public List<T> getDataSet() {
    return mData;
  }

  public T getItem(int position) {
    return mData.get(position);
  }

  public void remove(int position) {
    if (mData == null) {
      return;
    }
    mData.remove(position);
  }

  public void replaceData(T oldData, T newData) {
    // Looks the item up with equals and puts the new item at the same index, then redraws
    // everything.
    int index = mData.indexOf(oldData);
    mData.remove(oldData);
    mData.add(index, newData);
    postChange();
  }

  public void postChange() {
    notifyDataSetChanged();
  }

  public void postChange(int position) {
    notifyItemChanged(position);
  }

  public void setOnItemClickListener(OnItemClickListener l) {
    mClickListener = l;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener l) {
    mLongClickListener = l;
  }

  private View mView;

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
  }
}
