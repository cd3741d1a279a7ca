/*
 * Inflates a message view into itself and lets the screen set the text and a retry callback that
 * runs on a tap anywhere in the view.
 */
package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weldarex.busmanager.R;

/**
 * Shown in place of an empty or failed list: the message, and a tap to try again.
 */
public class UITDEmptyView extends LinearLayout {
    private final TextView contentView;

    public interface OnEmptyViewClickListener {
        void onEmptyViewClicked();
    }

    public UITDEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_td_empty, this, true);
        contentView = findViewById(R.id.td_empty_content);
    }

    public void setEmptyContent(String content) {
        contentView.setText(content);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        // Each call replaces the earlier click listener, so only the latest callback runs.
        setOnClickListener(v -> listener.onEmptyViewClicked());
    }
}
