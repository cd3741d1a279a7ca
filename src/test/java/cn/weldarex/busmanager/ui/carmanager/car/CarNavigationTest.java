/*
 * Tests of the per-car hub screen and the screens opened by its ten tiles. openHub logs in,
 * searches the car list for one plate, opens the single match and checks the hub's tile count;
 * tile clicks a tile and returns the screen started next. The tiles are checked in two groups:
 * record screens (details, insurance, inspection, maintenance and three tiles that start other
 * features) and tracking screens (location, history track, alarms). Map contents are read by
 * reflection on AMap's markers and polylines fields, so the tests can assert on what was drawn.
 */
package cn.weldarex.busmanager.ui.carmanager.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.ui.carmanager.CarTest;
import cn.weldarex.busmanager.ui.carmanager.car.detail.CarDetailActivity;
import cn.weldarex.busmanager.ui.carmanager.car.history.CarHistoryActivity;
import cn.weldarex.busmanager.ui.carmanager.car.inspection.CarInspectionActivity;
import cn.weldarex.busmanager.ui.carmanager.car.insurance.CarInsuranceActivity;
import cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail.CarInsuranceDetailActivity;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.car.location.CarLoactionActivity;
import cn.weldarex.busmanager.ui.carmanager.car.maintain.CarMaintainActivity;
import cn.weldarex.busmanager.ui.carmanager.car.navigation.CarNavigationActivity;
import cn.weldarex.busmanager.ui.carmanager.car.violation.CarViolationActivity;
import cn.weldarex.busmanager.ui.carmanager.car.warning.CarWarningActivity;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail.GiveAnAlarmDetailActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Job 3: the hub of one car and the screens its tiles open. */
public class CarNavigationTest extends CarTest {

    private static CarNavigationActivity openHub(String plate) {
        MainActivity main = login("admin", "admin123");
        CarManagerListActivity cars = openFeature(main, "$_phone_app_car_manage", CarManagerListActivity.class);
        awaitRows(cars, 6);
        search(cars, plate);
        clickRow(awaitRows(cars, 1), 0);
        CarNavigationActivity hub = next(cars, CarNavigationActivity.class);
        // The ten tiles are indexed 0 to 9 by the tests below.
        assertEquals(10, rowCount(list(hub)));
        return hub;
    }

    /**
     * Clicks tile index and returns the activity of type cls that the hub starts next.
     */
    private static <T extends android.app.Activity> T tile(CarNavigationActivity hub, int index, Class<T> cls) {
        clickRow(list(hub), index);
        return next(hub, cls);
    }

    /** What the map stand-in holds ("markers" or "polylines"). */
    @SuppressWarnings("unchecked")
    private static <T> List<T> onMap(android.app.Activity screen, String what) throws ReflectiveOperationException {
        // Reads the private list field named by what from the AMap behind the screen's map_address
        // MapView; the cast is unchecked, so the caller's type parameter decides the element type.
        Field field = AMap.class.getDeclaredField(what);
        field.setAccessible(true);
        return (List<T>) field.get(((MapView) screen.findViewById(R.id.map_address)).getMap());
    }

    @Test
    public void theInformationTilesShowTheCarsRecords() {
        CarNavigationActivity hub = openHub("京A10001");
        assertEquals("基本信息", text(row(list(hub), 0), R.id.tv_name));

        CarDetailActivity detail = tile(hub, 0, CarDetailActivity.class);
        assertEquals("京A10001", text(detail, R.id.tv_car_number));
        assertEquals("大众帕萨特", text(detail, R.id.tv_car_brand));
        RecyclerView files = detail.findViewById(R.id.recycler_file);
        // Photo groups load after the screen opens, so the test waits for two group rows; the
        // first group holds one photo in its nested list.
        waitFor("the photo groups", () -> rowCount(files) == 2);
        assertEquals("车辆照片", text(row(files, 0), R.id.tv_file_title));
        assertEquals(1, rowCount(row(files, 0).findViewById(R.id.recycler_file_detail)));

        CarInsuranceActivity insurance = tile(hub, 1, CarInsuranceActivity.class);
        XRecyclerView policies = awaitRows(insurance, 2);
        assertEquals("交强险", text(row(policies, 0), R.id.tv_insurance_type));
        assertEquals("车船税: ¥360", text(row(policies, 0), R.id.tv_tax_fee));
        // A policy's image button opens its image screen, whose single group is then checked.
        click(row(policies, 0).findViewById(R.id.tv_img));
        CarInsuranceDetailActivity images = next(insurance, CarInsuranceDetailActivity.class);
        RecyclerView groups = images.findViewById(R.id.recycler_file);
        waitFor("the policy images", () -> rowCount(groups) == 1);
        assertEquals("保单", text(row(groups, 0), R.id.tv_file_title));

        CarInspectionActivity inspection = tile(hub, 2, CarInspectionActivity.class);
        // A zero count waits for the empty view, after which the empty-state text can be read.
        awaitRows(inspection, 0);
        assertEquals("暂时没有车辆年检信息。。", text(inspection, R.id.td_empty_content));
        CarMaintainActivity maintain = tile(hub, 3, CarMaintainActivity.class);
        awaitRows(maintain, 0);
        assertEquals("您还没有维保审核信息哦", text(maintain, R.id.td_empty_content));

        // Tiles 7 to 9 start activities of other feature areas, so only the started intents and
        // their extras are checked; enterType 1 and the string carId "1" identify this car.
        clickRow(list(hub), 7);
        Intent records = shadowOf(hub).getNextStartedActivity();
        assertEquals("cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity", records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("enterType", 0));
        assertEquals("1", records.getStringExtra("carId"));
        clickRow(list(hub), 8);
        Intent unlock = shadowOf(hub).getNextStartedActivity();
        assertEquals("cn.weldarex.busmanager.ui.driver.unlock.UnlockActivity", unlock.getComponent().getClassName());
        // The unlock screen receives the whole serialized car bean rather than an id.
        assertEquals("京A10001", ((CarManagerBean) unlock.getSerializableExtra("carBean")).getLicenseNumber());
        clickRow(list(hub), 9);
        Intent noTask = shadowOf(hub).getNextStartedActivity();
        assertEquals("cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity", noTask.getComponent().getClassName());
        assertEquals("1", noTask.getStringExtra("carId"));
    }

    @Test
    public void theTrackingTilesShowPositionTrackAndAlarms() throws Exception {
        CarNavigationActivity hub = openHub("京A10001");

        CarLoactionActivity location = tile(hub, 4, CarLoactionActivity.class);
        // The location screen fills in after its request, so the test waits on the timestamp
        // before reading the other fields and the marker.
        waitFor("the position", () -> "2024-03-01 09:00:00".equals(text(location, R.id.tv_time)));
        assertEquals("ACC开", text(location, R.id.tv_acc));
        assertEquals("12000 Km", text(location, R.id.tv_mileage));
        List<Marker> markers = onMap(location, "markers");
        assertEquals(new LatLng(30.29, 109.48), markers.get(0).getPosition());
        // The location screen's warning menu item opens the car's warning list.
        location.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_warning));
        CarWarningActivity warnings = next(location, CarWarningActivity.class);
        assertEquals("GNSS天线断开", text(row(awaitRows(warnings, 1), 0), R.id.tv_title));

        CarHistoryActivity history = tile(hub, 5, CarHistoryActivity.class);
        expectToast("该时间段内没有查询到车辆轨迹"); // today's range: the car's points are of 2024-03-01
        click(history, R.id.tv_s_time);
        // The five-argument form sets both date and time, so 00:00 to 23:00 on 2024-03-01 covers
        // the car's points.
        pickTime(2024, 3, 1, 0, 0);
        click(history, R.id.tv_e_time);
        pickTime(2024, 3, 1, 23, 0);
        click(history, R.id.btn_search);
        // The track arrives after the search, so the polyline count is polled; the reflective
        // read's checked exception is rethrown as an AssertionError because the lambda cannot
        // throw it.
        waitFor("the track", () -> {
            try {
                return onMap(history, "polylines").size() == 1;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        List<Polyline> lines = onMap(history, "polylines");
        // One polyline through four points, with the first marker at the car's position.
        assertEquals(4, lines.get(0).getPoints().size());
        assertEquals(new LatLng(30.29, 109.48), ((Marker) onMap(history, "markers").get(0)).getPosition());
        // An end time earlier than the start is still written into the field, but the search
        // refuses it with a toast, so the order check runs at search time.
        click(history, R.id.tv_e_time);
        pickTime(2020, 1, 1, 8, 0);
        assertEquals("2020-01-01 08:00:00", text(history, R.id.tv_e_time));
        click(history, R.id.btn_search);
        expectToast("开始时间不能大于结束时间");

        // Tile 6 lists this car's alarms, and a row opens the alarm detail for the same car.
        CarViolationActivity alarms = tile(hub, 6, CarViolationActivity.class);
        XRecyclerView rows = awaitRows(alarms, 2);
        assertEquals("驶出电子围栏", text(row(rows, 0), R.id.tv_name));
        clickRow(rows, 0);
        GiveAnAlarmDetailActivity detail = next(alarms, GiveAnAlarmDetailActivity.class);
        assertEquals("京A10001", text(detail, R.id.tv_car_number));
        assertEquals("城西区", text(detail, R.id.tv_end_point));
    }

    @Test
    public void aCarWithoutPositionIsReportedAndLeft() throws Exception {
        // Removing this car's position rows before the hub opens leaves the location screen with
        // no position, so it shows a toast and a dialog, and confirming the dialog finishes the
        // screen.
        serverRows("carLocation").removeIf(p -> "京A10002".equals(p.get("licenseNumber").getAsString()));
        CarNavigationActivity hub = openHub("京A10002");
        CarLoactionActivity location = tile(hub, 4, CarLoactionActivity.class);
        expectToast("没有获取到车辆定位信息，请联系管理员检查车载设备");
        press(dialog(), DialogAction.POSITIVE);
        assertTrue(location.isFinishing());
    }
}
