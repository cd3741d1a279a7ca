/*
 * Finds list rows by searching each row's view tree for text, drives the platform date picker
 * dialog, and posts JSON to the test server with the stored login token to build a trip the fee
 * forms can use. row polls until a match appears, while listed answers at once; both match
 * TextView contents by substring. trip issues its two requests in order, because the dispatch
 * record needs the id of the application created first.
 */
package cn.weldarex.busmanager.ui.costmanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.util.SPUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Helpers of the cost, activity and picker screens' tests: list rows, the date picker, menu items,
 * form rows, and a finished trip on the server.
 */
public abstract class CostScreens extends AppTest {

    /** The list row showing this text, once it shows. */
    protected static View row(Activity activity, String text) {
        // The screen must have a list with id xrv_list; only its currently attached children are
        // scanned, so rows not laid out are not seen.
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        // A one-element array lets the lambda hand the matched row out, since a lambda may only
        // capture effectively final locals.
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (has(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            // Returning false lets waitFor try again once the list has updated.
            return false;
        });
        return found[0];
    }

    /** Whether the screen's list shows this text now (an emptied list is hidden). */
    protected static boolean listed(Activity activity, String text) {
        View list = activity.findViewById(R.id.xrv_list);
        // isShown is true only if the list and all its ancestors are visible, so a hidden list
        // counts as not showing the text even if it still holds old rows.
        return list.isShown() && has(list, text);
    }

    private static boolean has(View view, String text) {
        // Matching is by substring, so searching 京A1000 would match any of those plates. The walk
        // is depth-first and stops at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sets the open date picker and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        Dialog dialog = latestDialog();
        // DatePicker months are zero-based, so callers pass the calendar month: pickDate(2024, 3,
        // 5) calls updateDate(2024, 2, 5), which is 5 March 2024.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search for the first view of the given class, starting with the root itself; it
     * returns null when there is none.
     */
    private static <T> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the form closes after "提交成功 ✅" and hands its result back. */
    protected static void saved(Activity parent, Activity form) {
        // The form must be finishing before the toast is checked and before its result is handed
        // to the parent.
        waitFor("the form to close", form::isFinishing);
        expectToast("提交成功 ✅");
        returnResult(parent, form);
    }

    protected static void menu(Activity activity, int id) {
        // Calls the handler directly with a fake menu item instead of opening the menu, then idles
        // so that work posted on the main looper runs.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    protected static String value(Activity activity, int id) {
        return ((UITDLabelView) activity.findViewById(id)).getText();
    }

    /**
     * A finished trip of car 2 (京A10002) for an application from 2024-03-05 to 2024-03-06, made on
     * the server as the logged-in user, the way CostDetailActivity hands it over.
     */
    protected static OutBusBean trip() {
        // The application is created first; the id it returns links the dispatch record posted
        // next.
        String apply = post("carApplyRecord/add", "{\"startTime\":\"2024-03-05\",\"endTime\":\"2024-03-06\","
                + "\"startPoint\":\"市机关事务局\",\"endPoint\":\"南岭乡\"}");
        OutBusBean trip = new OutBusBean();
        // The dispatch record's returned id becomes the trip's id. The remaining fields repeat the
        // posted values, so the forms show the same car the server holds.
        trip.setId(post("carDispatchRecord/add", "{\"carApplyRecordId\":\"" + apply + "\",\"carId\":\"2\","
                + "\"licenseNumber\":\"京A10002\",\"licenseColor\":1}"));
        trip.setCarApplyRecordId(apply);
        trip.setCarId("2");
        trip.setLicenseNumber("京A10002");
        trip.setLicenseColor(1);
        trip.setLicenseColorName("蓝色");
        return trip;
    }

    private static String post(String path, String json) {
        // Reads the token saved under system_user_login_token, so a login must come first for the
        // server to accept the request as that user.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "system_user_login_token", "");
        Request request = new Request.Builder().url(server().baseUrl() + "/api/" + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        // try-with-resources closes the response. An IOException becomes an AssertionError, so the
        // test fails without needing a throws clause.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Each reply must be a JSON object with code 200 and a string data field, the new
            // record's id. On a mismatch the whole reply becomes the failure message.
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer.get("data").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
