package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the dispatch, repair and no-task task tests. */
public abstract class TaskStepSupport extends TaskTestSupport {

    /** Waits for a toast, then forgets it, so that the same text later means a new toast. */
    protected static void toast(String text) {
        expectToast(text);
        ShadowToast.reset();
    }

    /** The text of a form row (or a plain text view). */
    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        TextView content = view.findViewById(R.id.td_content);
        return (content != null ? content : (TextView) view).getText().toString();
    }

    /** The only open task of this process for the user, opened as the to-do list opens it. */
    protected static <T extends Activity> T openOnlyTask(Activity from, String key, Class<T> cls) {
        List<ToDoTaskBean> rows = rows(from, key, false);
        assertEquals(1, rows.size());
        return openTask(from, cls, rows.get(0), false);
    }

    /** Presses a task button whose step asks for confirmation, and confirms it. */
    protected static void confirm(Activity task, String label) {
        press(task, label);
        press(dialog(), DialogAction.POSITIVE);
    }

    /** Gives a picker's answer back to the screen that opened it, as that picker would. */
    protected static void answer(Activity activity, String pickerClass, Intent data) {
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(pickerClass, opened.getComponent().getClassName());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, data);
        idle();
    }

    /** Sets the pickerview stand-in's date and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A JSON body with these key/value pairs. */
    protected static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Car 京A10001 of the unit, as the car picker gives it to the request screens. */
    protected static Map<String, Object> car(Object... more) {
        Map<String, Object> map = body("carId", "1", "licenseNumber", "京A10001", "licenseColor", 1, "licenseColorName", "蓝色");
        map.putAll(body(more));
        return map;
    }

    /** The approval trail of a record (by its id), oldest first. */
    protected static JsonArray trail(Activity ctx, String recordId) {
        return get(ctx, HttpApi.QUERY_TASK_INSTANCE, "id", recordId).getAsJsonArray();
    }

    /** The result of the trail's last entry. */
    protected static String lastResult(Activity ctx, String recordId) {
        JsonArray trail = trail(ctx, recordId);
        return ((JsonObject) trail.get(trail.size() - 1)).get("result").getAsString();
    }
}
