/*
 * Drives the no-task car use list, a pager of four tabs (annual checks, refuels, repairs, washes),
 * through one life cycle per tab. A record is added for car 京A10001, opened, completed and
 * submitted, then opened again, ended, and seen as 已完成 in the list. Three helpers carry the shared
 * steps: add creates a record from the current tab's menu, open waits for a tab's single row and
 * opens its edit activity, and end confirms the end dialog and waits for the list. Each child
 * activity's result is handed back with returnResult before the next step. An admin then reaches
 * another car's empty record page through the car hub, and a second test checks the cash refuel
 * rule as the driver.
 */
package cn.weldarex.busmanager.ui.dispatch.notask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.car.navigation.CarNavigationActivity;
import cn.weldarex.busmanager.ui.dispatch.DispatchAppTest;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.add.NoTaskInspectionAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.inspection.edit.NoTaskInspectionEditActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.list.NoTaskListActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.add.NoTaskOliAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.oli.edit.NoTaskOliEditActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.add.NoTaskCarRepairAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.edit.NoTaskCarRepairEditActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.add.NoTaskWashAddActivity;
import cn.weldarex.busmanager.ui.dispatch.notask.wash.edit.NoTaskWashEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** No-task car use: annual checks, refuels, repairs and washes, for all cars or one car. */
public class NoTaskTest extends DispatchAppTest {

    /**
     * Adds a record of the current tab for car 京A10001, starting with the missing-car check, once
     * the tab's first load has answered (a later empty answer would cover the new row).
     */
    private static void add(NoTaskListActivity list, Class<? extends Activity> addClass) {
        // The fragment at the pager's current index is taken as the tab's page, so the helper
        // works for whichever tab the test has switched to.
        int tab = list.<ViewPager>findViewById(R.id.viewpager).getCurrentItem();
        View empty = list.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.empty_list);
        waitFor("the tab's first load", () -> empty.getVisibility() == View.VISIBLE);
        // The add item must exist in the options menu; it is then selected directly through
        // onMenuItemSelected, as a tap would.
        assertNotNull(shadowOf(list).getOptionsMenu().findItem(R.id.menu_common_add));
        list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_common_add));
        Activity add = next(list, addClass);
        click(add, R.id.btn_submit);
        // Every add form first refuses a submit that has no car.
        expectToast("请选择车辆❌");
        click(add, R.id.tv_car_number);
        CarManagerBean car = new CarManagerBean();
        car.setId("1");
        car.setLicenseNumber("京A10001");
        car.setLicenseColor(1);
        car.setLicenseColorName("蓝色");
        // The car picker is answered by its class name with a blue-plate 京A10001 bean.
        answer(add, "cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity", new Intent().putExtra("carBean", car));
        // The repair form is also given a fault description; the other kinds submit with the car
        // alone.
        if (add instanceof NoTaskCarRepairAddActivity) {
            type(add, R.id.et_dispatch_prompt, "刹车异响");
        }
        click(add, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(list, add);
    }

    /** Opens the first row of the current tab, once the reload that a returned result started has answered. */
    private static <T extends Activity> T open(NoTaskListActivity list, int index, Class<T> editClass) {
        // The caller passes the tab index, which picks the fragment directly instead of reading
        // the pager.
        waitForRequests();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.xrv_list);
        // Each tab is expected to hold just the one record this test added.
        waitFor("a row", () -> plates(rows).size() == 1);
        View row = rows(rows).get(0);
        (row.findViewById(R.id.ll_container) != null ? row.findViewById(R.id.ll_container) : row).performClick();
        return next(list, editClass);
    }

    /**
     * Presses the given end button on an opened record and confirms the dialog. It then waits
     * until the current tab's first row shows 已完成.
     */
    private static void end(NoTaskListActivity list, Activity edit, int button) {
        click(edit, button);
        press(dialog(), DialogAction.POSITIVE);
        expectToast("操作成功 ✅");
        returnResult(list, edit);
        int tab = list.<ViewPager>findViewById(R.id.viewpager).getCurrentItem();
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.xrv_list);
        waitFor("the list to show it ended", () -> "已完成".equals(text(rows(rows).get(0), R.id.tv_status)));
    }

    @Test
    public void startOpenCompleteAndEndEachKind() {
        MainActivity main = login("dispatcher", "dispatch123");
        NoTaskListActivity list = openFeature(main, "$_phone_app_no_task_use_car", NoTaskListActivity.class);
        ViewPager pager = list.findViewById(R.id.viewpager);

        add(list, NoTaskInspectionAddActivity.class);
        NoTaskInspectionEditActivity check = open(list, 0, NoTaskInspectionEditActivity.class);
        click(check, R.id.btn_submit);
        // With no date chosen, the first refusal names the inspection date.
        expectToast("请选择年检时间❌");
        click(check, R.id.tv_inspection_time);
        pickDate(2026, 12, 18);
        click(check, R.id.tv_inspection_end_time);
        pickDate(2027, 12, 18);
        type(check, R.id.tv_inspection_price, "260");
        type(check, R.id.tv_inspection_address, "城东检测站");
        click(check, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(list, check);
        // Submitting the completed form does not end the record; it is opened once more and ended
        // through btn_end.
        end(list, open(list, 0, NoTaskInspectionEditActivity.class), R.id.btn_end);
        NoTaskInspectionEditActivity ended = open(list, 0, NoTaskInspectionEditActivity.class);
        // An ended inspection opens with submit hidden and still shows the address entered
        // earlier.
        assertEquals(View.GONE, ended.findViewById(R.id.btn_submit).getVisibility());
        assertEquals("城东检测站", text(ended, R.id.tv_inspection_address));

        pager.setCurrentItem(1);
        // idle runs the pending work of the page change before add reads that tab's fragment.
        idle();
        add(list, NoTaskOliAddActivity.class);
        NoTaskOliEditActivity oil = open(list, 1, NoTaskOliEditActivity.class);
        click(oil, R.id.tv_oli_price_type);
        // A fuel-card refuel submits without an amount, unlike the cash case in the other test.
        choose(dialog(), "油卡");
        click(oil, R.id.tv_oli_time);
        pickDate(2026, 12, 18);
        click(oil, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(list, oil);
        end(list, open(list, 1, NoTaskOliEditActivity.class), R.id.btn_end);

        pager.setCurrentItem(2);
        idle();
        add(list, NoTaskCarRepairAddActivity.class);
        NoTaskCarRepairEditActivity repair = open(list, 2, NoTaskCarRepairEditActivity.class);
        // The repair edit shows its submit button only once its data has loaded, so the button is
        // waited for before the fees are typed.
        waitFor("维修完成", () -> repair.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        type(repair, R.id.et_repair_fees, "480");
        click(repair, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(list, repair);
        NoTaskCarRepairEditActivity again = open(list, 2, NoTaskCarRepairEditActivity.class);
        // Reopening shows the saved 480, so the submit stored the fees before the record is ended.
        waitFor("the fees", () -> "480".equals(text(again, R.id.et_repair_fees)));
        end(list, again, R.id.btn_end);

        pager.setCurrentItem(3);
        idle();
        add(list, NoTaskWashAddActivity.class);
        NoTaskWashEditActivity wash = open(list, 3, NoTaskWashEditActivity.class);
        click(wash, R.id.tv_wash_time);
        pickDate(2026, 12, 18);
        type(wash, R.id.tv_wash_company, "洁车坊");
        type(wash, R.id.tv_wash_price, "40");
        click(wash, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(list, wash);
        end(list, open(list, 3, NoTaskWashEditActivity.class), R.id.btn_end);

        // Another car's page, from its hub, lists only that car's records.
        Activity cars = openFeature(login("admin", "admin123"), "$_phone_app_car_manage", CarManagerListActivity.class);
        // Tile 9 of the car hub opens the same list activity for 京A10002.
        NoTaskListActivity other = throughHub(cars, "京A10002", CarNavigationActivity.class, 9, NoTaskListActivity.class);
        RecyclerView checks = other.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.xrv_list);
        waitFor("an empty list", () -> other.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        // Nothing was added for 京A10002, so its first tab stays empty.
        assertEquals(0, plates(checks).size());
    }

    @Test
    public void aCashRefuelNeedsItsAmount() {
        MainActivity main = login("driver", "driver123");
        NoTaskListActivity list = openFeature(main, "$_phone_app_no_task_use_car", NoTaskListActivity.class);
        // The driver switches straight to the refuel tab, and add then waits for that tab's own
        // first load.
        list.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        idle();
        add(list, NoTaskOliAddActivity.class);
        NoTaskOliEditActivity oil = open(list, 1, NoTaskOliEditActivity.class);
        click(oil, R.id.tv_oli_price_type);
        choose(dialog(), "现金");
        // Choosing cash reveals the ly_oli_price_type section, and a submit with the amount left
        // blank is refused.
        assertEquals(View.VISIBLE, oil.findViewById(R.id.ly_oli_price_type).getVisibility());
        click(oil, R.id.tv_oli_time);
        pickDate(2026, 12, 18);
        click(oil, R.id.btn_submit);
        expectToast("请填写加油金额❌");
    }
}
