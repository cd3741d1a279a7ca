/*
 * Tests of the driving check log list and its form. The first test adds a log: the form needs an
 * entry date and a car before it submits, then takes a car from the car list in choose mode, plus
 * a few fields and a checklist. It then checks both the new list row and the row saved on the
 * server. The second test edits the seeded log's remark and then deletes it.
 */
package cn.weldarex.busmanager.ui.carmanager.check;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.CarTest;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.check.edit.CarCheckEditActivity;
import cn.weldarex.busmanager.ui.carmanager.check.list.CarCheckListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Job 4: driving check logs. */
public class CarCheckTest extends CarTest {

    @Test
    public void aLogIsAddedOnceItHasADateAndACar() throws Exception {
        MainActivity main = login("admin", "admin123");
        CarCheckListActivity logs = openFeature(main, "$_phone_app_car_check_log", CarCheckListActivity.class);
        awaitRows(logs, 1);
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        CarCheckEditActivity form = next(logs, CarCheckEditActivity.class);
        // Clearing the date makes the first submit fail on the date check, which comes before the
        // car check.
        type(form, R.id.tv_log_time, "");
        click(form, R.id.btn_submit);
        expectToast("请选择录入时间");
        click(form, R.id.tv_log_time);
        pickTime(2024, 3, 9);
        click(form, R.id.btn_submit);
        expectToast("请选择车辆");

        // Giving the second car status 2 makes it the only row in the choose list, so the new log
        // belongs to that car.
        serverRows("car").get(1).addProperty("status", 2);
        click(form, R.id.tv_car_number);
        CarManagerListActivity cars = next(form, CarManagerListActivity.class);
        clickRow(awaitRows(cars, 1), 0);
        returnResult(form, cars);
        type(form, R.id.tv_weather, "小雨");
        type(form, R.id.tv_passer_num, "2");
        // The first checklist box is unchecked before submitting; the saved log's ry and jy fields
        // are checked below against what the form sent.
        type(form, R.id.tv_km_num, "18");
        ((CheckBox) row((RecyclerView) form.findViewById(R.id.recycler_xcq), 0).findViewById(R.id.check_content)).setChecked(false);
        click(form, R.id.tv_s_time);
        pickTime(2024, 3, 9, 8, 30);
        assertEquals("2024-03-09 08:30:00", text(form, R.id.tv_s_time));
        click(form, R.id.btn_submit);
        expectToast("数据提交成功");
        // Handing the form's result back makes the list reload, after which the new log is the
        // first of two rows.
        returnResult(logs, form);

        XRecyclerView rows = awaitRows(logs, 2);
        assertEquals("京A10002", text(row(rows, 0), R.id.tv_car_number));
        assertEquals("2024-03-09", text(row(rows, 0), R.id.tv_log_time));
        List<JsonObject> saved = serverRows("driver/carCheckLog");
        // The newest saved log is the last element of the server's list.
        JsonObject log = saved.get(saved.size() - 1);
        assertEquals("2", log.get("ry").getAsString());
        assertEquals("1", log.get("jy").getAsString());
        assertEquals("小雨", log.get("weather").getAsString());
    }

    @Test
    public void aLogIsEditedAndDeleted() {
        MainActivity main = login("admin", "admin123");
        CarCheckListActivity logs = openFeature(main, "$_phone_app_car_check_log", CarCheckListActivity.class);
        XRecyclerView rows = awaitRows(logs, 1);
        clickRow(rows, 0);
        CarCheckEditActivity form = next(logs, CarCheckEditActivity.class);
        assertEquals("京A10001", text(form, R.id.tv_car_number));
        assertEquals("晴", text(form, R.id.tv_weather));
        type(form, R.id.tv_remark, "已保养");
        type(form, R.id.tv_passer_num, ""); // saved without them, the list still loads
        type(form, R.id.tv_km_num, "");
        click(form, R.id.btn_submit);
        expectToast("数据提交成功");
        returnResult(logs, form);
        // The row's remark updates after the reload and the count stays at one, so the edit
        // replaced the log instead of adding another.
        waitFor("the edited remark", () -> "已保养".equals(text(row(rows, 0), R.id.tv_remark)));
        assertEquals(1, rowCount(rows));

        // Deleting asks for confirmation; after the toast the list is empty.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertEquals(0, rowCount(rows));
    }
}
