/*
 * Tests of the alarm screen, whose view pager holds two tabs: vehicle alarms at index 0 and device
 * alarms at index 1. tab reaches the tab fragment's list through the pager's adapter and waits
 * until it holds the given count, treating zero as loaded only once the empty view shows. The
 * tests filter by a date range and by plate, open alarm details from both tabs, and add and then
 * edit the reason of a vehicle alarm.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.CarTest;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail.GiveAnAlarmDetailActivity;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.list.CarAlarmActivity;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.list.CarAlarmFragmentAdapter;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason.CarReasonEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 5: vehicle and device alarms, their filters, details and reasons. */
public class CarAlarmTest extends CarTest {

    /** The list of tab `index` once it shows `count` rows. */
    private static XRecyclerView tab(CarAlarmActivity alarms, int index, int count) {
        ViewPager pager = alarms.findViewById(R.id.viewpager);
        // The list is found in the fragment's own view, taken from the adapter's fragment list,
        // rather than in the currently visible page.
        View page = ((CarAlarmFragmentAdapter) pager.getAdapter()).getFragments().get(index).getView();
        XRecyclerView rows = page.findViewById(R.id.xrv_list);
        waitFor(count + " rows in tab " + index, () -> rowCount(rows) == count
                && (count > 0 || page.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE));
        return rows;
    }

    private static CarAlarmActivity open() {
        MainActivity main = login("admin", "admin123");
        return openFeature(main, "$_phone_app_car_alarm", CarAlarmActivity.class);
    }

    @Test
    public void alarmsAreFilteredByDatesAndPlate() {
        CarAlarmActivity alarms = open();
        // Unfiltered, tab 0 holds three rows and tab 1 holds two.
        tab(alarms, 0, 3);
        tab(alarms, 1, 2);
        assertNull(shadowOf(alarms).getOptionsMenu().findItem(R.id.menu_common_add)); // the tabs add nothing

        // The order is checked when the start is picked: a start of 03-05 after an end of 03-01 is
        // refused with a toast, so both dates are then picked again in order.
        click(alarms, R.id.text_time);
        click(alarms, R.id.tv_e_time);
        pickTime(2024, 3, 1);
        click(alarms, R.id.tv_s_time);
        pickTime(2024, 3, 5);
        expectToast("开始时间不能大于结束时间");
        click(alarms, R.id.tv_s_time);
        pickTime(2024, 3, 1);
        click(alarms, R.id.tv_e_time);
        pickTime(2024, 3, 5);
        // After the search, the range label reads start ~ end and each tab reloads: two vehicle
        // alarms and one device alarm fall in the range.
        click(alarms, R.id.btn_search);
        assertEquals("2024-03-01 ~ 2024-03-05", text(alarms, R.id.text_time));
        assertEquals("驶出电子围栏", text(row(tab(alarms, 0, 2), 0), R.id.tv_title));
        assertEquals("GNSS天线断开", text(row(tab(alarms, 1, 1), 0), R.id.tv_title));

        click(alarms, R.id.text_time);
        // Cancelling the range panel brings back the unfiltered counts of three and two.
        click(alarms, R.id.btn_cancel);
        tab(alarms, 0, 3);
        tab(alarms, 1, 2);
        // The plate search applies to both tabs: one vehicle alarm matches the plate and no device
        // alarm does.
        search(alarms, "京A10003");
        assertEquals("非工作时间用车", text(row(tab(alarms, 0, 1), 0), R.id.tv_title));
        tab(alarms, 1, 0);
    }

    @Test
    public void anAlarmShowsItsDetailAndTakesAReason() throws Exception {
        CarAlarmActivity alarms = open();
        // A device alarm opens the same detail screen with its violation section hidden.
        clickRow(tab(alarms, 1, 2), 0);
        GiveAnAlarmDetailActivity device = next(alarms, GiveAnAlarmDetailActivity.class);
        assertEquals("主电源掉电", text(device, R.id.tv_type));
        assertEquals(View.GONE, device.findViewById(R.id.ly_violation).getVisibility());

        XRecyclerView rows = tab(alarms, 0, 3);
        clickRow(rows, 0);
        GiveAnAlarmDetailActivity vehicle = next(alarms, GiveAnAlarmDetailActivity.class);
        assertEquals("京A10003", text(vehicle, R.id.tv_car_number));
        assertEquals("非工作时间用车", text(vehicle, R.id.tv_type));

        // The add-reason button is on the same vehicle row that opened the detail.
        click(row(rows, 0).findViewById(R.id.tv_add_reason));
        CarReasonEditActivity reason = next(alarms, CarReasonEditActivity.class);
        getInstrumentation().callActivityOnPause(alarms); // covered and stopped, as on a device
        getInstrumentation().callActivityOnStop(alarms);
        // Submitting with an empty reason shows the missing-reason toast.
        click(reason, R.id.btn_submit);
        expectToast("请填写告警原因");
        type(reason, R.id.et_reason, "加班送文件");
        click(reason, R.id.btn_submit);
        // The test waits for the row's reason, then reads the success toast from the latest one
        // shown.
        waitFor("the reason in the row", () -> "加班送文件".equals(text(row(rows, 0), R.id.tv_reason)));
        assertEquals("保存成功 ✅", ShadowToast.getTextOfLatestToast());

        // Reopening the same alarm's reason edits the saved record: afterwards the server holds
        // one record, for alarm v3, with the new text.
        click(row(rows, 0).findViewById(R.id.tv_add_reason));
        CarReasonEditActivity again = next(alarms, CarReasonEditActivity.class);
        waitForRequests(); // the saved reason's load (the row's copy of the reason shows before it)
        assertEquals("加班送文件", text(again, R.id.et_reason));
        type(again, R.id.et_reason, "加班送文件，已报备");
        click(again, R.id.btn_submit);
        waitFor("the edited reason in the row", () -> "加班送文件，已报备".equals(text(row(rows, 0), R.id.tv_reason)));
        List<JsonObject> records = serverRows("carUseAlarmReasonRecord");
        assertEquals(1, records.size());
        assertEquals("v3", records.get(0).get("alarmId").getAsString());
        assertEquals("加班送文件，已报备", records.get(0).get("reason").getAsString());
    }
}
