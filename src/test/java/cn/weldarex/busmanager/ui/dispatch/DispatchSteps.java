package cn.weldarex.busmanager.ui.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.fakes.RoboMenuItem;

/** Steps shared by the dispatch-application tests: pickers, times, menus, list rows. */
public abstract class DispatchSteps extends AppTest {
    protected static final String MAP = "cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity";
    protected static final String USERS = "cn.weldarex.busmanager.ui.user.manager.UserManagerActivity";
    protected static final String ACTIVITIES = "cn.weldarex.busmanager.ui.activitymanager.list.ActivityManagerActivity";
    protected static final String CARS = "cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity";
    protected static final String DRIVERS = "cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity";
    protected static final String DISPATCH_CARS = "cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity";

    /** The screen `from` opened, checked by class name; returns its intent. */
    protected static Intent opened(Activity from, String cls) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), started);
        assertEquals(cls, started.getComponent().getClassName());
        return started;
    }

    /** Answers the picker `from` opened as the picker answers: RESULT_OK with these extras. */
    protected static Intent answer(Activity from, String picker, Intent data) {
        Intent started = opened(from, picker);
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, data);
        idle();
        return started;
    }

    /** The map picker's answer: a title and "lon,lat". */
    protected static Intent place(String title, String lonLat) {
        return new Intent().putExtra("addressTitle", title).putExtra("addressLatitude", lonLat);
    }

    /** A seed user as the user picker returns it. */
    protected static UserManagerBean user(String id, String name, String phone, String unitCode, String unitName) {
        UserManagerBean u = new UserManagerBean();
        u.setUserId(id);
        u.setUserName(name);
        u.setPhone(phone);
        u.setAreaCode("A01");
        u.setTownCode("T0101");
        u.setUnitCode(unitCode);
        u.setUnitName(unitName);
        return u;
    }

    protected static UserManagerBean staffUser() {
        return user("7", "陈员工", "13800000007", "U01", "市机关事务局");
    }

    /** The multi-select user picker's answer. */
    protected static Intent users(UserManagerBean... picked) {
        return new Intent().putExtra("userManagerBeanList", (Serializable) new ArrayList<>(Arrays.asList(picked)));
    }

    /** Taps a time row and sets the picker to the given date and time. */
    protected static void pickTime(Activity activity, int id, int year, int month, int day, int hour, int minute) {
        click(activity, id);
        AlertDialog picker = (AlertDialog) latestDialog();
        View content = picker.getWindow().getDecorView();
        find(content, DatePicker.class).updateDate(year, month - 1, day);
        TimePicker time = find(content, TimePicker.class);
        time.setHour(hour);
        time.setMinute(minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <V extends View> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the start and end map pickers of a form and answers them. */
    protected static void pickPlaces(Activity form, int start, int end) {
        click(form, start);
        answer(form, MAP, place("市机关事务局", "109.4800,30.2900"));
        click(form, end);
        answer(form, MAP, place("西城高铁站", "109.4301,30.2803"));
    }

    /**
     * Adds a passing point picked on the map through the form's "+ 途径地点" popup. (The preset
     * list's multi-choice dialog does not inflate here: see the report.)
     */
    protected static void addMapPoint(Activity form) {
        click(form, R.id.tv_add_address);
        clickRow(popupList(), 1);
        answer(form, MAP, place("东城客运站", "109.4812,30.2955"));
    }

    /** Picks a row of a list dialog, laying the list out tall enough to hold the row first. */
    protected static void pick(MaterialDialog dialog, String item) {
        int index = dialog.getItems().indexOf(item);
        assertTrue("no item " + item, index >= 0);
        android.support.v7.widget.RecyclerView rows = dialog.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        click(rows.findViewHolderForAdapterPosition(index).itemView);
    }

    /** Taps a list row's body (the part that opens the record). */
    protected static void openRow(Activity activity, int index) {
        click(row(list(activity), index).findViewById(R.id.ll_container));
    }

    protected static void menu(Activity activity, int id) {
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        idle();
    }

    protected static String text(Activity activity, int id) {
        return activity.<UITDLabelView>findViewById(id).getText();
    }

    protected static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.xrv_list);
    }

    /** The text of a view of a list row. */
    protected static String rowText(Activity activity, int index, int id) {
        return ((TextView) row(list(activity), index).findViewById(id)).getText().toString();
    }

    /** The data rows a list shows (its adapter wraps them in a header and a load-more footer). */
    protected static int rows(Activity activity) {
        return list(activity).getAdapter() == null ? 0 : list(activity).getAdapter().getItemCount() - 2;
    }

    /** Waits until the list's first row has loaded with this status. */
    protected static void awaitStatus(Activity activity, String status) {
        waitFor("status " + status, () -> rows(activity) > 0 && status.equals(rowText(activity, 0, R.id.tv_status)));
    }
}
