/*
 * Turns the label row into a typed input. The base class inflates the layout; this class reads
 * android:inputType and replaces tap-to-pick editing with enabling and focusing the input.
 */
package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.weldarex.busmanager.R;

/**
 * A form row with a title and a single-line input; android:inputType and android:hint go to the
 * input.
 */
public class UITDEditView extends UITDLabelView {

    public UITDEditView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_td_edit);
    }

    protected UITDEditView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs, layout);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UITDView);
        // -1 marks an unset attribute, which leaves the layout's own input type in place.
        int inputType = a.getInt(R.styleable.UITDView_android_inputType, -1);
        if (inputType != -1) {
            contentView.setInputType(inputType);
        }
        a.recycle();
    }

    /**
     * Also runs from UITDLabelView's constructor, after contentView is set there; it replaces the
     * row's clickable and arrow handling.
     */
    @Override
    protected void setEditable(boolean editable) {
        contentView.setEnabled(editable);
        contentView.setFocusable(editable);
        contentView.setFocusableInTouchMode(editable);
    }

    public EditText getContentView() {
        return (EditText) contentView;
    }
}
