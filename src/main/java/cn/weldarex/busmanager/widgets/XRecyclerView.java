package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh list: the library view with its header row at position 0.
 */
public class XRecyclerView extends com.jcodecraeer.xrecyclerview.XRecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
