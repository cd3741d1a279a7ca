package cn.weldarex.busmanager.ui.carmanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;

import java.util.Calendar;

import org.robolectric.fakes.RoboMenuItem;

/** Helpers of the repair, report, disposal and delivery tests: reading list rows, searching. */
public abstract class RepairAreaTest extends AppTest {

    /** The TextView under root that shows exactly this text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a row of the list shows this text (the list laid out first, as AppTest.row does). */
    protected static boolean shows(RecyclerView list, String text) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return find(list, text) != null;
    }

    protected static void waitForRow(RecyclerView list, String text) {
        waitFor("a row showing " + text, () -> shows(list, text));
    }

    protected static String rowText(RecyclerView list, int index, int id) {
        return ((TextView) row(list, index).findViewById(id)).getText().toString();
    }

    /** Waits for the toast and for the child screen to close, then hands its result back. */
    protected static void closed(Activity parent, Activity child, String toast) {
        waitFor(child.getClass().getSimpleName() + " to close", child::isFinishing);
        expectToast(toast);
        returnResult(parent, child);
    }

    protected static void menu(Activity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    /** Picks the date `days` from today in the open date picker and confirms it. */
    protected static void pickDate(int days) {
        waitFor("the date picker", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog picker = (AlertDialog) latestDialog();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        DatePicker datePicker = (DatePicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
