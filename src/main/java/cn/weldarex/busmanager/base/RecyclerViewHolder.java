/*
 * Row holder that finds child views by id and caches them in a SparseArray, so each id is searched
 * in the row's view tree only once. Typed getters and fluent setters build on that lookup. The
 * setters return the holder so a subclass adapter's bindData can chain calls like
 * setText(...).setBackground(...).
 */
package cn.weldarex.busmanager.base;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private Context mContext;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * This constructor creates the cache that every lookup below needs.
     */
    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mViews = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int id) {
        // A miss searches itemView. A view that is not found is stored as null, so it is searched
        // again next time.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The cast is unchecked, so a wrong view type fails with ClassCastException where the
        // result is used.
        return (T) view;
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }

    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView tv = findViewById(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerViewHolder setText(int viewId, Spanned s) {
        TextView tv = findViewById(viewId);
        tv.setText(s);
        return this;
    }

    /**
     * strId is a string resource id, not a number to display.
     */
    public RecyclerViewHolder setText(int viewId, int strId) {
        TextView tv = findViewById(viewId);
        tv.setText(strId);
        return this;
    }

    public RecyclerViewHolder setBackground(int viewId, int resId) {
        View view = findViewById(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder setClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = findViewById(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
    }
}
