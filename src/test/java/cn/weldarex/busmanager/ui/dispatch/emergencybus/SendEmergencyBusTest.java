/*
 * Covers the emergency dispatch feature as the dispatcher in three cases. In the first, the unit
 * sends its own car and driver. In the second, the request is passed to the support centre with
 * only a car type. In the third, the county list used for adding an address comes back empty. A
 * shared form helper fills the fields common to both dispatch types. Each test then sets the
 * type-specific fields, submits, hands the result back to the list and waits for the new row's
 * status, and an opened row reuses the add activity as a detail view.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.emergencybus.add.SendEmergencyBusAddActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 应急派车: send with the unit's own car and driver, or via the support centre; view; cancel. */
public class SendEmergencyBusTest extends DispatchSteps {

    /**
     * Fills the applicant, a count of 3, one passenger, a 9:00–12:00 range, both places and the
     * use reason. It leaves car, driver, dispatch type and car type untouched, so each caller can
     * test what is still required.
     */
    private static SendEmergencyBusAddActivity form(SendEmergencyBusListActivity list) {
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        SendEmergencyBusAddActivity add = next(list, SendEmergencyBusAddActivity.class);
        click(add, R.id.label_apply_user);
        answer(add, USERS, new Intent().putExtra("userManagerBean", staffUser()));
        type(add, R.id.label_person_count, "3");
        click(add, R.id.tv_add_use_person);
        Intent picker = answer(add, USERS, users(staffUser()));
        // The passenger picker's url extra shows it queries sysUser/findAuthAndUnitUser.
        assertTrue(picker.getStringExtra("url").endsWith("sysUser/findAuthAndUnitUser"));
        pickTime(add, R.id.label_begin_time, 2030, 7, 1, 9, 0);
        pickTime(add, R.id.label_end_time, 2030, 7, 1, 12, 0);
        pickPlaces(add, R.id.label_begin_point, R.id.label_end_point);
        click(add, R.id.label_use_car_reason);
        pick(dialog(), "应急保障");
        return add;
    }

    @Test
    public void theUnitSendsItsOwnCarThenCancels() {
        SendEmergencyBusListActivity list = openFeature(login("dispatcher", "dispatch123"),
                "$_phone_app_car_emergencyDispatch", SendEmergencyBusListActivity.class);
        SendEmergencyBusAddActivity add = form(list);
        // With the default dispatch type, submitting without a car is refused with the car prompt,
        // ahead of the still-missing driver.
        click(add, R.id.btn_emergency_submit);
        expectToast("请选择调度车辆");
        click(add, R.id.label_license_number);
        CarManagerBean car = new CarManagerBean();
        car.setId("1");
        car.setLicenseNumber("京A10001");
        answer(add, CARS, new Intent().putExtra("carBean", car));
        click(add, R.id.label_driver_name);
        DriverBean driver = new DriverBean();
        driver.setId("1");
        driver.setName("赵师傅");
        answer(add, DRIVERS, new Intent().putExtra("driverBean", driver));
        click(add, R.id.btn_emergency_submit);
        expectToast("紧急派车成功");
        returnResult(list, add);
        // A direct unit dispatch reaches the list already approved, with status 审核通过.
        awaitStatus(list, "审核通过");
        assertEquals("京A10001", rowText(list, 0, R.id.tv_car_number));

        openRow(list, 0);
        SendEmergencyBusAddActivity view = next(list, SendEmergencyBusAddActivity.class);
        assertEquals("赵师傅", text(view, R.id.label_driver_name));
        // The dispatch type was never picked in the form, so 单位直接派车 is what the form keeps by
        // default, and the hidden submit button marks the view as read-only.
        assertEquals("单位直接派车", text(view, R.id.label_dispatch_type));
        assertEquals(View.GONE, view.findViewById(R.id.btn_emergency_submit).getVisibility());
        view.finish();

        click(row(list(list), 0).findViewById(R.id.tv_cancel));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("取消成功 ✅");
        awaitStatus(list, "已取消");
    }

    @Test
    public void theCentreIsAskedForACarType() {
        SendEmergencyBusListActivity list = openFeature(login("dispatcher", "dispatch123"),
                "$_phone_app_car_emergencyDispatch", SendEmergencyBusListActivity.class);
        SendEmergencyBusAddActivity add = form(list);
        click(add, R.id.label_dispatch_type);
        pick(dialog(), "转保障中心派车");
        // Choosing 转保障中心派车 hides the ly_dispatch_com section, so no car or driver is asked for and
        // the car type is checked instead.
        assertEquals(View.GONE, add.findViewById(R.id.ly_dispatch_com).getVisibility());
        click(add, R.id.btn_emergency_submit);
        expectToast("请选择车辆类型");
        click(add, R.id.label_car_type);
        pick(dialog(), "中型客车");
        click(add, R.id.btn_emergency_submit);
        expectToast("紧急派车成功");
        returnResult(list, add);
        // A request passed to the centre waits for review, unlike the direct dispatch above.
        awaitStatus(list, "审核中");

        openRow(list, 0);
        SendEmergencyBusAddActivity view = next(list, SendEmergencyBusAddActivity.class);
        assertEquals("中型客车", text(view, R.id.label_car_type));
        waitFor("the approval trail", () -> view.findViewById(R.id.ly_instance).getVisibility() == View.VISIBLE);
        Button status = view.findViewById(R.id.btn_emergency_submit);
        // While under review, the detail's submit button shows the status text and is disabled,
        // yet the list row still offers cancel.
        assertEquals("审核中", status.getText().toString());
        assertFalse(status.isEnabled());
        assertTrue(row(list(list), 0).findViewById(R.id.tv_cancel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyCountyListIsReported() throws Exception {
        SendEmergencyBusListActivity list = openFeature(login("dispatcher", "dispatch123"),
                "$_phone_app_car_emergencyDispatch", SendEmergencyBusListActivity.class);
        waitForRequests();
        menu(list, R.id.menu_common_add);
        SendEmergencyBusAddActivity add = next(list, SendEmergencyBusAddActivity.class);
        // Clearing the server's passPointGroup rows before the address popup opens makes the
        // county lookup return nothing, which the form reports as a toast.
        serverRows("passPointGroup").clear();
        click(add, R.id.tv_add_address);
        clickRow(popupList(), 0);
        expectToast("未获取到县市信息");
    }
}
