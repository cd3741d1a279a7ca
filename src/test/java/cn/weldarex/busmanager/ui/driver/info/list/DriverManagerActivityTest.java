/*
 * Tests the driver list in three roles. An admin searches by surname and changes a driver's status
 * through a choice dialog. A dispatcher opens the list in choose mode through Intent extras, and
 * tapping a row returns that driver as the activity result. A leader goes from the list through
 * the driver hub to the info screen and waits for the licence picture.
 */
package cn.weldarex.busmanager.ui.driver.info.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.driver.DriverTest;
import cn.weldarex.busmanager.ui.driver.info.edit.DriverEditActivity;
import cn.weldarex.busmanager.ui.driver.info.navigation.DriverNavigationActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;

public class DriverManagerActivityTest extends DriverTest {

    @Test
    public void driversAreSearchedByNameAndTheirStatusChanged() {
        MainActivity main = login("admin", "admin123");
        DriverManagerActivity list = openFeature(main, "$_phone_app_driver_info", DriverManagerActivity.class);
        // The unfiltered list must show 吴师傅 first before the search is made.
        rowWith(list, 0, R.id.text_name, "吴师傅");

        search(list, "钱");
        // rowWith waits until the filtered list shows 钱师傅 at row 0, then its update button is
        // tapped.
        click(rowWith(list, 0, R.id.text_name, "钱师傅").findViewById(R.id.tv_update));
        MaterialDialog statuses = dialog();
        choose(statuses, "请假");
        press(statuses, DialogAction.POSITIVE);
        expectToast("驾驶员状态修改成功 ✅");
        // The new status is checked as the list row shows it after the change.
        rowWith(list, 0, R.id.text_status, "请假");
    }

    @Test
    public void inChooseModeTheListShowsFreeDriversAndReturnsThePickedOne() {
        login("dispatcher", "dispatch123");
        // Choose mode is set only by these extras, with the driver query URL given as "url".
        Intent intent = new Intent().putExtra("isChoose", true).putExtra("url", HttpApi.QUERY_DRIVER_LIST);
        DriverManagerActivity list = start(DriverManagerActivity.class, intent);
        // 吴师傅 (on leave) is left out: a caller's url lists status 1 only
        click(rowWith(list, 0, R.id.text_name, "孙师傅").findViewById(R.id.ll_container));

        // The result is read through the Robolectric shadow, and the returned DriverBean for 孙师傅
        // must have id "3".
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        DriverBean chosen = (DriverBean) shadowOf(list).getResultIntent().getSerializableExtra("driverBean");
        assertEquals("3", chosen.getId());
    }

    @Test
    public void theHubOpensTheDriversInfoWithTheLicencePicture() {
        MainActivity main = login("leader", "leader123");
        DriverManagerActivity list = openFeature(main, "$_phone_app_driver_info", DriverManagerActivity.class);
        search(list, "赵");
        click(rowWith(list, 0, R.id.text_name, "赵师傅").findViewById(R.id.ll_container));
        DriverNavigationActivity hub = next(list, DriverNavigationActivity.class);
        // The hub's first row opens the info screen.
        click(row(hub.findViewById(R.id.xrv_list), 0));

        DriverEditActivity info = next(hub, DriverEditActivity.class);
        // text() reads the td_content child of a form row, falling back to a plain TextView.
        assertEquals("赵师傅", text(info, R.id.et_user_name));
        assertEquals("110101198001000001", text(info, R.id.et_user_driver_code));
        RecyclerView pictures = info.findViewById(R.id.rv_list);
        // Exactly one picture is expected in the info screen's picture list.
        waitFor("the licence picture", () -> pictures.getAdapter().getItemCount() == 1);
    }
}

