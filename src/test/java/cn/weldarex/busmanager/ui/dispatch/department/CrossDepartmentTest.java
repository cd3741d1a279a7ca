/*
 * Runs the cross-department dispatch feature end to end as the centre user. The list's add menu
 * opens the form, each picker is answered with a prepared result, and the form's validation is
 * checked once before the driver is set. The returned result then makes the list show the new row.
 * Opening that row reuses the same form activity in a read-only state, and the row's cancel action
 * goes through a confirmation dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.department.add.CrossDepartmentAddActivity;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 跨部门派车: add (another unit's car), view, cancel. */
public class CrossDepartmentTest extends DispatchSteps {

    @Test
    public void aCrossDepartmentDispatchIsAddedViewedAndCancelled() {
        CrossDepartmentActivity list = openFeature(login("center", "center123"), "$_phone_app_car_acrossDispatch",
                CrossDepartmentActivity.class);
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        CrossDepartmentAddActivity add = next(list, CrossDepartmentAddActivity.class);
        click(add, R.id.label_apply_user);
        answer(add, USERS, new Intent().putExtra("userManagerBean", staffUser()));
        type(add, R.id.label_person_count, "2");
        click(add, R.id.tv_add_use_person);
        answer(add, USERS, users(staffUser()));
        pickTime(add, R.id.label_begin_time, 2030, 8, 1, 9, 0);
        pickTime(add, R.id.label_end_time, 2030, 8, 1, 11, 0);
        pickPlaces(add, R.id.label_begin_point, R.id.label_end_point);
        click(add, R.id.label_license_number);
        CarManagerBean car = new CarManagerBean();
        car.setId("6");
        car.setLicenseNumber("京AD10006");
        // answer returns the Intent that started the car picker, and its url extra shows that the
        // form lists cars through car/listForCrossDispatch.
        assertTrue(answer(add, CARS, new Intent().putExtra("carBean", car)).getStringExtra("url").endsWith("car/listForCrossDispatch"));
        // Car, times and places are set but the driver and use reason are not, so the driver
        // prompt shows the form checks the driver before the reason.
        click(add, R.id.btn_submit);
        expectToast("请选择调度司机");
        click(add, R.id.label_driver_name);
        DriverBean driver = new DriverBean();
        driver.setId("3");
        driver.setName("孙师傅");
        answer(add, DRIVERS, new Intent().putExtra("driverBean", driver));
        click(add, R.id.label_use_car_reason);
        pick(dialog(), "公务接送");
        click(add, R.id.btn_submit);
        expectToast("跨部门派车成功");
        returnResult(list, add);
        // The list reloads after the result arrives, so the row count is polled until the new
        // dispatch appears rather than read once.
        waitFor("the new dispatch", () -> rows(list) > 0);
        assertEquals("京AD10006", rowText(list, 0, R.id.tv_car_number));

        openRow(list, 0);
        CrossDepartmentAddActivity view = next(list, CrossDepartmentAddActivity.class);
        assertEquals("市机关事务局", view.<UITDInputEditView>findViewById(R.id.tv_apply_user_comp).getText());
        assertEquals("孙师傅", text(view, R.id.label_driver_name));
        // The reused form marks an existing dispatch as view-only by hiding its submit button.
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        view.finish();

        click(row(list(list), 0).findViewById(R.id.tv_cancel));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("取消成功 ✅");
        // The cancelled row stays in the list, and only its cancel action is hidden, so the wait
        // checks visibility rather than row count.
        waitFor("the cancelled dispatch", () -> row(list(list), 0).findViewById(R.id.tv_cancel).getVisibility() == View.GONE);
    }
}
