/*
 * Has a driver pick a car on the unlock screen through the car list screen's result. The unlock
 * screen is then expected to show a six-digit code and the picked car's plate.
 */
package cn.weldarex.busmanager.ui.driver.unlock;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.driver.DriverTest;
import cn.weldarex.busmanager.ui.main.MainActivity;

import org.junit.Test;

public class UnlockActivityTest extends DriverTest {

    @Test
    public void aPickedCarGetsItsUnlockCode() throws Exception {
        MainActivity main = login("driver", "driver123");
        // The first car row on the server gets status 0 before the screen opens.
        serverRows("car").get(0).addProperty("status", 0);
        UnlockActivity unlock = openFeature(main, "$_phone_app_car_key_box", UnlockActivity.class);
        click(unlock, R.id.tv_car);
        CarManagerListActivity cars = next(unlock, CarManagerListActivity.class);
        // The plate is read before the tap, so it can be compared on the unlock screen after
        // returning.
        String plate = ((TextView) row(cars.findViewById(R.id.xrv_list), 0).findViewById(R.id.tv_car_number)).getText().toString();
        click(row(cars.findViewById(R.id.xrv_list), 0).findViewById(R.id.ll_container));
        returnResult(unlock, cars);

        // The code must be exactly six digits.
        waitFor("the code", () -> text(unlock, R.id.tv_key).matches("\\d{6}"));
        assertTrue(text(unlock, R.id.tv_car_number).contains(plate));
    }
}
