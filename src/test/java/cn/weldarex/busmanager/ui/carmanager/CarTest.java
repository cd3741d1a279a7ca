/*
 * Shared helpers for the car-area tests: reading text from plain views and form rows, waiting for
 * a list to reach a row count, and driving a date or date-and-time picker dialog. pickTime waits
 * until the latest dialog is a showing AlertDialog, finds its DatePicker by a depth-first search
 * of the dialog's view tree, and uses that picker's parent as the container for the date and time
 * pickers. clearDictionary edits the seeded server data from serverSeed, so it only affects
 * screens that load the dictionary after it runs.
 */
package cn.weldarex.busmanager.ui.carmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;


import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the car area's tests. */
public abstract class CarTest extends AppTest {

    /** The text of a TextView, or of a form row's content. */
    protected static String text(View root, int id) {
        View view = root.findViewById(id);
        // When the id names a form row rather than a TextView, the text sits in the row's
        // td_content child.
        if (!(view instanceof TextView)) {
            view = view.findViewById(R.id.td_content);
        }
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static XRecyclerView list(Activity activity) {
        return activity.findViewById(R.id.xrv_list);
    }

    /** Waits until a list shows `count` rows. */
    protected static XRecyclerView awaitRows(Activity activity, int count) {
        XRecyclerView rows = list(activity);
        // A zero count only passes once the empty_list view is visible, so an empty list is not
        // confirmed before its load has finished.
        waitFor(count + " rows", () -> rowCount(rows) == count && (count > 0 || activity.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE));
        return rows;
    }

    /** Sets the open time picker to this day (and time) and confirms it. */
    protected static void pickTime(int year, int month, int day, int... hourMinute) {
        waitFor("a time picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The DatePicker's parent holds the date picker at child 0 and, for date-and-time dialogs,
        // the time picker at child 1; DatePicker months are zero-based, so callers pass 1 to 12.
        ViewGroup content = (ViewGroup) find(dialog.getWindow().getDecorView(), DatePicker.class).getParent();
        ((DatePicker) content.getChildAt(0)).updateDate(year, month - 1, day);
        // Only exactly two extra values set the time: pickTime(2024, 3, 9) sets just the date,
        // while pickTime(2024, 3, 9, 8, 30) also sets 08:30.
        if (hourMinute.length == 2) {
            TimePicker timePicker = (TimePicker) content.getChildAt(1);
            timePicker.setHour(hourMinute[0]);
            timePicker.setMinute(hourMinute[1]);
        }
        // Confirming and then idling lets the screen's listener write the chosen value before the
        // caller reads the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first instance of
     * cls, or null if there is none.
     */
    private static View find(View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Empties a dictionary of the stand-in server. */
    protected static void clearDictionary(String code) throws ReflectiveOperationException {
        // Removing the code from the seed's dicts object makes later requests for that dictionary
        // come back empty.
        serverSeed().getAsJsonObject("dicts").remove(code);
    }
}
