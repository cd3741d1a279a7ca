package cn.weldarex.busmanager.widgets;

import android.content.Context;
import android.util.AttributeSet;

import cn.weldarex.busmanager.R;

/**
 * A form block with a title above a multi-line input (remarks, reasons, descriptions).
 */
public class UITDInputEditView extends UITDEditView {

    public UITDInputEditView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_td_input_edit);
    }
}
