/*
 * Tests of the car list screen. They load the six seeded cars, narrow them by a plate search, and
 * change a car's status through the choice dialog. They also check that an empty status dictionary
 * is reported and that the list can be opened in choose mode from a check-log form. Each test logs
 * in, opens the feature from the main screen by its permission code, and waits on row counts
 * before reading rows.
 */
package cn.weldarex.busmanager.ui.carmanager.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.CarTest;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.check.edit.CarCheckEditActivity;
import cn.weldarex.busmanager.ui.carmanager.check.list.CarCheckListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Jobs 1 and 2: the car list, its status change and its choose mode. */
public class CarManagerListTest extends CarTest {

    @Test
    public void carsAreListedSearchedAndGetANewStatus() {
        MainActivity main = login("admin", "admin123");
        CarManagerListActivity cars = openFeature(main, "$_phone_app_car_manage", CarManagerListActivity.class);
        awaitRows(cars, 6);
        // Searching by part of a plate, "10003", leaves a single match.
        search(cars, "10003");
        XRecyclerView rows = awaitRows(cars, 1);
        assertEquals("京A10003", text(row(rows, 0), R.id.tv_car_number));
        assertEquals("备勤", text(row(rows, 0), R.id.tv_car_status));

        // The status change is confirmed first by a toast and then by the same row's status text
        // updating in place.
        click(row(rows, 0).findViewById(R.id.tv_update));
        choose(dialog(), "维修");
        press(dialog(), DialogAction.POSITIVE);
        expectToast("车辆状态修改成功 ✅");
        waitFor("the new status", () -> "维修".equals(text(row(rows, 0), R.id.tv_car_status)));
    }

    @Test
    public void anEmptyStatusDictionaryIsReported() throws Exception {
        MainActivity main = login("admin", "admin123");
        // The dictionary is emptied before the list opens, so tapping update finds no statuses and
        // shows a toast instead of the choice dialog.
        clearDictionary("car_status");
        CarManagerListActivity cars = openFeature(main, "$_phone_app_car_manage", CarManagerListActivity.class);
        XRecyclerView rows = awaitRows(cars, 6);
        click(row(rows, 0).findViewById(R.id.tv_update));
        expectToast("没有查询到车辆状态，请稍后重试！！");
    }

    @Test
    public void aFormPicksACarFromTheListInChooseMode() throws Exception {
        MainActivity main = login("admin", "admin123");
        CarCheckListActivity logs = openFeature(main, "$_phone_app_car_check_log", CarCheckListActivity.class);
        logs.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        CarCheckEditActivity form = next(logs, CarCheckEditActivity.class);
        // Giving the car at index 3 status 2 before the chooser opens makes it the only row there,
        // so it is the car the form receives.
        serverRows("car").get(3).addProperty("status", 2);
        click(form, R.id.tv_car_number);
        CarManagerListActivity cars = next(form, CarManagerListActivity.class);
        assertTrue(cars.getIntent().getBooleanExtra("isChoose", false));
        clickRow(awaitRows(cars, 1), 0);
        // The chooser's result is handed to the form, which fills in the plate and plate colour
        // from the chosen car.
        returnResult(form, cars);
        assertEquals("京A10004", text(form, R.id.tv_car_number));
        assertEquals("蓝色", text(form, R.id.tv_car_number_color));
    }
}
