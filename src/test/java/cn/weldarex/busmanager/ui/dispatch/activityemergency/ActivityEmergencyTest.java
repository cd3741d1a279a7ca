/*
 * Drives the emergency activity dispatch flow under the center login. The form needs an applicant
 * before its reason dialog will open, and it takes times, places and an activity from pickers. It
 * collects car-and-driver rows through CarDriverEditActivity, and the same car is not accepted
 * twice. Once the new dispatch appears in the list, the test reopens it read-only and checks that
 * the dispatch-car link carries an id. It then cancels the dispatch from its list row.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.activityemergency.edit.ActivityEmergencyEditActivity;
import cn.weldarex.busmanager.ui.dispatch.activityemergency.list.ActivityEmergencyListActivity;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverEditActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 应急活动派车: applicant, car + driver rows (no pair twice), add, view, cancel. */
public class ActivityEmergencyTest extends DispatchSteps {

    /** Adds a car + driver row through the car/driver screen and its two pickers. */
    private static void addCarDriver(ActivityEmergencyEditActivity edit, String carId, String plate, String driverId, String driver) {
        // Each call opens a fresh CarDriverEditActivity and answers its car and driver pickers
        // with beans built here. It then saves through the menu and hands the result back to the
        // form, which decides whether the pair joins its list.
        click(edit, R.id.tv_add_use_car);
        CarDriverEditActivity pair = next(edit, CarDriverEditActivity.class);
        click(pair, R.id.et_car);
        CarManagerBean car = new CarManagerBean();
        car.setId(carId);
        car.setLicenseNumber(plate);
        answer(pair, CARS, new Intent().putExtra("carBean", car));
        click(pair, R.id.et_car_driver);
        DriverBean d = new DriverBean();
        d.setId(driverId);
        d.setName(driver);
        answer(pair, DRIVERS, new Intent().putExtra("driverBean", d));
        menu(pair, R.id.menu_save);
        returnResult(edit, pair);
    }

    @Test
    public void aDispatchIsAddedViewedAndCancelled() {
        ActivityEmergencyListActivity list = openFeature(login("center", "center123"),
                "$_phone_app_car_activityDispatchEmergency", ActivityEmergencyListActivity.class);
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        ActivityEmergencyEditActivity edit = next(list, ActivityEmergencyEditActivity.class);
        click(edit, R.id.et_use_prompt);
        // Opening the reason dialog before an applicant is picked must give this toast, so the
        // applicant has to be chosen first.
        expectToast("请先选择申请人");
        click(edit, R.id.tv_apply_user);
        answer(edit, USERS, new Intent().putExtra("userManagerBean", staffUser()));
        // The picked user's unit name fills the applicant's company field; here it is "市机关事务局",
        // taken from staffUser.
        assertEquals("市机关事务局", edit.<cn.weldarex.busmanager.widgets.UITDInputEditView>findViewById(R.id.tv_apply_user_comp).getText());
        type(edit, R.id.et_num, "8");
        pickTime(edit, R.id.et_s_time, 2030, 6, 1, 7, 0);
        pickTime(edit, R.id.et_e_time, 2030, 6, 1, 20, 0);
        pickPlaces(edit, R.id.et_s_address, R.id.et_e_address);
        click(edit, R.id.et_use_activity);
        ActivityManagerBean event = new ActivityManagerBean();
        event.setId("1");
        event.setActivityName("全市职工运动会");
        answer(edit, ACTIVITIES, new Intent().putExtra("activityBean", event));
        click(edit, R.id.et_use_prompt);
        pick(dialog(), "应急保障");

        addCarDriver(edit, "1", "京A10001", "1", "赵师傅");
        // Car 1 is added again, this time with a different driver, and the duplicate warning is
        // expected. POSITIVE dismisses it. The count of 2 after three adds shows that this second
        // pair was not kept.
        addCarDriver(edit, "1", "京A10001", "2", "钱师傅");
        assertEquals("数据重复提醒", dialog().getTitleView().getText().toString());
        press(dialog(), DialogAction.POSITIVE);
        addCarDriver(edit, "2", "京A10002", "2", "钱师傅");
        assertEquals(2, edit.<RecyclerView>findViewById(R.id.rv_use_car_list).getAdapter().getItemCount());

        click(edit, R.id.btn_submit);
        expectToast("新增成功 ✅");
        returnResult(list, edit);
        waitFor("the new dispatch", () -> rows(list) > 0);
        assertEquals("2030-06-01 07:00", rowText(list, 0, R.id.tv_s_time));
        assertEquals("陈员工 的申请（市机关事务局）", rowText(list, 0, R.id.tv_user_name)); // the chosen applicant

        openRow(list, 0);
        // The same edit activity, opened from a row, shows the saved record. The test waits for
        // the activity name to load, then expects the submit button to be hidden.
        ActivityEmergencyEditActivity view = next(list, ActivityEmergencyEditActivity.class);
        waitFor("the dispatch", () -> "全市职工运动会".equals(text(view, R.id.et_use_activity)));
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        click(view, R.id.et_dispatch_car);
        // Tapping the dispatch-car field must open DISPATCH_CARS with a non-null "id" extra.
        // finish then closes the viewer before the list row is used.
        assertTrue(opened(view, DISPATCH_CARS).getStringExtra("id") != null);
        view.finish();

        View cancel = row(list(list), 0).findViewById(R.id.tv_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        click(cancel);
        press(dialog(), DialogAction.POSITIVE);
        expectToast("取消成功 ✅");
        // After the cancel succeeds, the row's cancel button is expected to become hidden; that is
        // how the test sees the new state.
        waitFor("the cancelled dispatch", () -> row(list(list), 0).findViewById(R.id.tv_cancel).getVisibility() == View.GONE);
    }
}
