package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weldarex.busmanager.R;

/**
 * A form row: a title and a value that the user picks by tapping the row (a date, a car, a type).
 * The hint shows while the value is empty and doubles as the row's error message.
 */
public class UITDLabelView extends LinearLayout {
    protected final TextView titleView;
    protected final TextView contentView;
    private final View arrowView;
    private final String title;

    public UITDLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_td_label);
    }

    protected UITDLabelView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layout, this, true);
        titleView = findViewById(R.id.td_title);
        contentView = findViewById(R.id.td_content);
        arrowView = findViewById(R.id.td_arrow);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UITDView);
        title = a.getString(R.styleable.UITDView_tdTitle);
        contentView.setHint(a.getString(R.styleable.UITDView_android_hint));
        contentView.setText(a.getString(R.styleable.UITDView_android_text));
        setRequired(a.getBoolean(R.styleable.UITDView_tdRequired, false));
        setEditable(a.getBoolean(R.styleable.UITDView_tdEditable, true));
        a.recycle();
    }

    public void setText(String text) {
        contentView.setText(text);
    }

    /**
     * Sets the value; with editable false the row only shows it.
     */
    public void setText(String text, boolean editable) {
        setText(text);
        setEditable(editable);
    }

    protected void setEditable(boolean editable) {
        setEnabled(editable);
        setClickable(editable);
        if (arrowView != null) {
            arrowView.setVisibility(editable ? VISIBLE : GONE);
        }
    }

    public String getText() {
        return contentView.getText().toString();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(contentView.getText());
    }

    public String getHint() {
        return contentView.getHint() == null ? "" : contentView.getHint().toString();
    }

    /**
     * A required row shows a red star before its title.
     */
    public void setRequired(boolean required) {
        titleView.setText(required ? "* " + title : title);
    }
}
