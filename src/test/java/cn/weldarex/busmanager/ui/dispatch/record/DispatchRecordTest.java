/*
 * Checks the dispatch record list as reached by different roles and routes, and what its rows open
 * for each. The same list activity serves the driver's tasks, the driver and car hubs, the staff
 * member's requests and the dispatcher's changes. Each route is checked through expectRows, which
 * compares both tabs by plate. A finished row leads the driver to a cost screen, the staff member
 * to an evaluation screen and the dispatcher to a detail screen. An open row lets the dispatcher
 * change car, driver or end time, and date-range and plate search filters are checked on the
 * driver's list.
 */
package cn.weldarex.busmanager.ui.dispatch.record;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.car.navigation.CarNavigationActivity;
import cn.weldarex.busmanager.ui.costmanager.live.edit.LiveDispatchEditActivity;
import cn.weldarex.busmanager.ui.costmanager.live.list.LiveDispatchListActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.edit.OliCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.list.OliCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.other.edit.OtherCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.other.list.OtherCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.edit.RoadTollEditActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.list.RoadTollListActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.edit.WashCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.list.WashCarListActivity;
import cn.weldarex.busmanager.ui.dispatch.DispatchAppTest;
import cn.weldarex.busmanager.ui.dispatch.outbus.costDetail.CostDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.detail.DispatchDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.evaluate.CarEvaluateActivity;
import cn.weldarex.busmanager.ui.dispatch.record.evaluate.detail.CarEvaluateDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.record.expenses.CarExpensesActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordFragmentAdapter;
import cn.weldarex.busmanager.ui.dispatch.record.update.DispatchRecordUpdateActivity;
import cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity;
import cn.weldarex.busmanager.ui.driver.info.navigation.DriverNavigationActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** Dispatch records by role, a finished trip's costs, evaluating a driver, changing a dispatch. */
public class DispatchRecordTest extends DispatchAppTest {

    /** The list of a tab: 0 open/running, 1 finished. */
    static RecyclerView tab(DispatchRecordActivity records, int index) {
        ViewPager pager = records.findViewById(R.id.viewpager);
        DispatchRecordFragmentAdapter adapter = (DispatchRecordFragmentAdapter) pager.getAdapter();
        waitFor("tab " + index, () -> adapter.getFragments().get(index).getView() != null);
        return adapter.getFragments().get(index).getView().findViewById(R.id.xrv_list);
    }


    /**
     * Waits until the open tab's plates, comma-joined in row order, equal open and the finished
     * tab's equal done; an empty string stands for an empty tab.
     */
    static void expectRows(DispatchRecordActivity records, String open, String done) {
        RecyclerView openList = tab(records, 0);
        RecyclerView doneList = tab(records, 1);
        waitFor("rows " + open + " / " + done, () -> String.join(",", plates(openList)).equals(open)
                && String.join(",", plates(doneList)).equals(done));
    }

    @Test
    public void recordsOfEachEnterTypeWithSearchDatesAndDetail() {
        MainActivity main = login("driver", "driver123");
        DispatchRecordActivity tasks = openFeature(main, "$_phone_app_car_use_add", DispatchRecordActivity.class);
        assertEquals("驾驶任务", tasks.getSupportActionBar().getTitle().toString());
        expectRows(tasks, "京A10001", "京A10002");

        // An end of 12-05 followed by a start of 12-08 is refused because the start would be
        // later; the start is then set to 12-01 instead.
        click(tasks, R.id.text_time);
        click(tasks, R.id.tv_e_time);
        pickDate(2026, 12, 5);
        click(tasks, R.id.tv_s_time);
        pickDate(2026, 12, 8);
        expectToast("开始时间不能大于结束时间");
        click(tasks, R.id.tv_s_time);
        pickDate(2026, 12, 1);
        click(tasks, R.id.btn_search);
        // The filter label reads start ~ end, and no record falls between 12-01 and 12-05.
        assertEquals("2026-12-01 ~ 2026-12-05", text(tasks, R.id.text_time));
        expectRows(tasks, "", "");
        click(tasks, R.id.text_time);
        // Cancelling the filter restores the unfiltered rows.
        click(tasks, R.id.btn_cancel);
        expectRows(tasks, "京A10001", "京A10002");
        search(tasks, "京A10002");
        // Searching by plate keeps only the finished 京A10002 row.
        expectRows(tasks, "", "京A10002");

        // The second driver-task entry shows the same rows.
        expectRows(openFeature(main, "$_phone_app_car_use_add_hf", DispatchRecordActivity.class), "京A10001", "京A10002");
        // The hubs' tiles: the driver's records (0, driverId) and the car's (1, carId).
        MainActivity admin = login("admin", "admin123");
        DriverManagerActivity drivers = openFeature(admin, "$_phone_app_driver_info", DriverManagerActivity.class);
        // Tile 1 of the driver hub and tile 7 of the car hub open the list for that driver or car;
        // the car's list has no open row.
        expectRows(throughHub(drivers, "赵师傅", DriverNavigationActivity.class, 1, DispatchRecordActivity.class), "京A10001", "京A10002");
        CarManagerListActivity cars = openFeature(admin, "$_phone_app_car_manage", CarManagerListActivity.class);
        expectRows(throughHub(cars, "京A10002", CarNavigationActivity.class, 7, DispatchRecordActivity.class), "", "京A10002");

        MainActivity staff = login("staff", "staff123");
        // The staff and dispatcher lists also hold the 鄂Q12345 request, ahead of 京A10001.
        expectRows(openFeature(staff, "$_phone_app_car_dispatch", DispatchRecordActivity.class), "鄂Q12345,京A10001", "京A10002");

        MainActivity dispatcher = login("dispatcher", "dispatch123");
        DispatchRecordActivity changes = openFeature(dispatcher, "$_phone_app_car_dispatch_record", DispatchRecordActivity.class);
        expectRows(changes, "鄂Q12345,京A10001", "京A10002");
        // For the dispatcher, a finished row opens the dispatch detail, with begin and end mileage
        // of 1200 and 1260.
        rows(tab(changes, 1)).get(0).performClick();
        DispatchDetailActivity detail = next(changes, DispatchDetailActivity.class);
        waitFor("the mileage", () -> "1260".equals(text(detail, R.id.ev_over_mile)));
        assertEquals("1200", text(detail, R.id.ev_begin_mile));
        assertEquals("按时回车", text(detail, R.id.ev_over_remark));
        assertEquals("申请人: 陈员工", text(detail, R.id.tv_user_name));
    }

    @Test
    public void aFinishedTripOpensItsCostsExpensesAndTrack() {
        MainActivity main = login("driver", "driver123");
        DispatchRecordActivity tasks = openFeature(main, "$_phone_app_car_use_add", DispatchRecordActivity.class);
        expectRows(tasks, "京A10001", "京A10002");
        // For the driver, the same finished row opens the cost screen instead.
        rows(tab(tasks, 1)).get(0).performClick();
        CostDetailActivity costs = next(tasks, CostDetailActivity.class);
        RecyclerView tiles = costs.findViewById(R.id.xrv_list);
        // Each fee editor shows the trip's car and applicant, and its menu opens that car's fee list.
        Class<?>[][] editors = {{OliCarEditActivity.class, OliCarListActivity.class}, {RoadTollEditActivity.class, RoadTollListActivity.class},
                {WashCarEditActivity.class, WashCarListActivity.class}, {OtherCarEditActivity.class, OtherCarListActivity.class},
                {LiveDispatchEditActivity.class, LiveDispatchListActivity.class}};
        for (int i = 0; i < editors.length; i++) {
            // Tile positions 1 to 5 open the five fee editors in the array's order. Each editor's
            // cost-list menu must start the matching fee list, searched by the trip's plate.
            tiles.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            Activity editor = next(costs, editors[i][0].asSubclass(Activity.class));
            waitFor("the applicant", () -> "陈员工".equals(text(editor, R.id.tv_car_record)));
            assertEquals("京A10002", text(editor, R.id.tv_car_number));
            editor.onOptionsItemSelected(shadowOf(editor).getOptionsMenu().findItem(R.id.menu_cost_list));
            Intent list = shadowOf(editor).getNextStartedActivity();
            assertEquals(asList(editors[i][1].getName(), "京A10002"), asList(list.getComponent().getClassName(), list.getStringExtra("searchKey")));
        }
        // Tile 7 starts the car history screen with the trip's car and its time window, 08:05 to
        // 11:50.
        tiles.findViewHolderForAdapterPosition(7).itemView.performClick();
        Intent track = shadowOf(costs).getNextStartedActivity();
        assertEquals("cn.weldarex.busmanager.ui.carmanager.car.history.CarHistoryActivity", track.getComponent().getClassName());
        assertEquals("京A10002", ((CarManagerBean) track.getSerializableExtra("bean")).getLicenseNumber());
        assertEquals("2026-12-10 08:05:00", track.getStringExtra("sTime"));
        assertEquals("2026-12-10 11:50:00", track.getStringExtra("eTime"));

        // Tile 6 opens the dispatch detail, whose money field opens the trip's expenses; position
        // 1 holds the first one, 加油费用 at ¥300.
        tiles.findViewHolderForAdapterPosition(6).itemView.performClick();
        DispatchDetailActivity detail = next(costs, DispatchDetailActivity.class);
        waitFor("the record", () -> "1260".equals(text(detail, R.id.ev_over_mile)));
        click(detail, R.id.tv_money);
        CarExpensesActivity expenses = next(detail, CarExpensesActivity.class);
        RecyclerView list = expenses.findViewById(R.id.xrv_list);
        waitFor("the expenses", () -> list.getAdapter().getItemCount() >= 3);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(asList("加油费用", "¥300"), asList(text(first, R.id.tv_name), text(first, R.id.tv_price)));
    }

    @Test
    public void theApplicantEvaluatesTheDriverAndViewsIt() throws Exception {
        MainActivity staff = login("staff", "staff123");
        DispatchRecordActivity used = openFeature(staff, "$_phone_app_car_dispatch", DispatchRecordActivity.class);
        expectRows(used, "鄂Q12345,京A10001", "京A10002");
        rows(tab(used, 1)).get(0).performClick();
        CarEvaluateDetailActivity trip = next(used, CarEvaluateDetailActivity.class);
        // For staff, a finished row opens the evaluation detail, whose button reads 去评价 before any
        // evaluation exists.
        waitFor("去评价", () -> "去评价".equals(text(trip, R.id.btn_send_car_record_evaluate)));
        click(trip, R.id.btn_send_car_record_evaluate);
        CarEvaluateActivity evaluate = next(trip, CarEvaluateActivity.class);
        click(evaluate, R.id.btn_driver_evaluate_submit);
        // With nothing filled in, the score is the first field refused.
        expectToast("请选择评分");
        click(evaluate, R.id.label_driver_score);
        choose(dialog(), "好");
        type(evaluate, R.id.iev_driver_evaluate_content, "准时，驾驶平稳");
        addPicture(evaluate);
        click(evaluate, R.id.btn_driver_evaluate_submit);
        expectToast("评价成功");
        returnResult(trip, evaluate);
        // After the result, the same button switches to 查看评价 and opens the evaluation read-only,
        // without a submit button.
        waitFor("查看评价", () -> "查看评价".equals(text(trip, R.id.btn_send_car_record_evaluate)));

        click(trip, R.id.btn_send_car_record_evaluate);
        CarEvaluateActivity view = next(trip, CarEvaluateActivity.class);
        waitFor("the evaluation", () -> "准时，驾驶平稳".equals(text(view, R.id.iev_driver_evaluate_content)));
        assertEquals("好", text(view, R.id.label_driver_score));
        assertEquals(View.GONE, view.findViewById(R.id.btn_driver_evaluate_submit).getVisibility());
    }

    @Test
    public void theDispatcherChangesCarDriverAndTimesOrAHandEnteredPlate() {
        MainActivity dispatcher = login("dispatcher", "dispatch123");
        DispatchRecordActivity changes = openFeature(dispatcher, "$_phone_app_car_dispatch_record", DispatchRecordActivity.class);
        expectRows(changes, "鄂Q12345,京A10001", "京A10002");

        rows(tab(changes, 0)).get(0).performClick();
        DispatchRecordUpdateActivity hand = next(changes, DispatchRecordUpdateActivity.class);
        // The first open row, 鄂Q12345, opens with ly_driver visible and takes its plate through
        // the typed label_license_number2 field.
        assertEquals(View.VISIBLE, hand.findViewById(R.id.ly_driver).getVisibility());
        type(hand, R.id.label_license_number2, "鄂Q123");
        click(hand, R.id.btn_send_car_record_evaluate);
        // A partial plate such as 鄂Q123 is refused as incomplete, and the activity is closed
        // without saving.
        expectToast("请填写完整车牌号");
        hand.finish();

        rows(tab(changes, 0)).get(1).performClick();
        DispatchRecordUpdateActivity update = next(changes, DispatchRecordUpdateActivity.class);
        click(update, R.id.label_license_number);
        // On the second row, picking 选本单位的车 starts the car list in choose mode, as its isChoose
        // extra shows.
        choose(dialog(), "选本单位的车");
        CarManagerBean car = new CarManagerBean();
        car.setId("3");
        car.setLicenseNumber("京A10003");
        Intent carList = answer(update, "cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity", new Intent().putExtra("carBean", car));
        assertTrue(carList.getBooleanExtra("isChoose", false));
        click(update, R.id.label_driver_name);
        DriverBean driver = new DriverBean();
        driver.setId("2");
        driver.setName("钱师傅");
        answer(update, "cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity", new Intent().putExtra("driverBean", driver));
        click(update, R.id.label_end_time);
        pickDate(2026, 12, 19);
        // An end date of 12-19 is refused as earlier than the start date, and 12-21 is then
        // accepted.
        expectToast("结束日期不能小于开始日期");
        click(update, R.id.label_end_time);
        pickDate(2026, 12, 21);
        click(update, R.id.btn_send_car_record_evaluate);
        expectToast("修改成功 ✅");
        returnResult(changes, update);
        waitFor("the new end time", () -> rows(tab(changes, 0)).size() == 2
                && "2026-12-21 09:00".equals(text(rows(tab(changes, 0)).get(1), R.id.tv_e_time)));
        expectRows(changes, "鄂Q12345,京A10003", "京A10002");
        // The changed row now carries 京A10003 and the driver 钱师傅.
        assertEquals("（驾驶员: 钱师傅)", text(rows(tab(changes, 0)).get(1), R.id.tv_driver_name));
    }
}
