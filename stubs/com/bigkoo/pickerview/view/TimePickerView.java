/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView
 * (com.contrarywind:Android-PickerView, not served here): show() opens an AlertDialog with a
 * DatePicker (and a TimePicker when the type asks for hour or minute), preset to the given date and
 * bounded by the range; the "确定" button hands the picked Date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final int bgColor;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private AlertDialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, int bgColor,
                          Calendar startDate, Calendar endDate, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.bgColor = bgColor;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
    }

    public void show() {
        final Calendar preset = Calendar.getInstance();
        if (date != null) {
            preset.setTimeInMillis(date.getTimeInMillis());
        }
        if (startDate != null && preset.before(startDate)) {
            preset.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && preset.after(endDate)) {
            preset.setTimeInMillis(endDate.getTimeInMillis());
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(bgColor);
        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(preset.get(Calendar.YEAR), preset.get(Calendar.MONTH),
                preset.get(Calendar.DAY_OF_MONTH), null);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        content.addView(datePicker);
        final TimePicker timePicker;
        // Only the hour and minute flags are read here. The date picker always shows, whatever the
        // year, month and day flags say, and seconds are never offered. Android-PickerView's
        // wheels follow all six flags instead.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(preset.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(preset.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Fields the type hides keep the preset's value.
                    Calendar picked = (Calendar) preset.clone();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (timePicker != null) {
                        picked.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        picked.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    if (listener != null) {
                        listener.onTimeSelect(picked.getTime(), content);
                    }
                })
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
