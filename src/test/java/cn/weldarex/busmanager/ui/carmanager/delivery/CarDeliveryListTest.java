/*
 * Checks that the delivery bill list and the no-position alarm list each load their seeded rows,
 * and that a plate search narrows the alarm list to one car. Rows are matched by visible text
 * through waitForRow and shows, which lay the list out before searching it.
 */
package cn.weldarex.busmanager.ui.carmanager.delivery;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.RepairAreaTest;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.remind.CarExRemindListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import org.junit.Test;

/** Job 5: the delivery bills and the no-GPS-upload alarms, each searched by plate. */
public class CarDeliveryListTest extends RepairAreaTest {

    @Test
    public void theDeliveryBillsAndTheNoGpsAlarmsAreListed() {
        MainActivity main = login("admin", "admin123");
        CarDeliveryListActivity bills = openFeature(main, "$_phone_app_carBack_remind", CarDeliveryListActivity.class);
        RecyclerView billList = bills.findViewById(R.id.xrv_list);
        waitForRow(billList, "京A10002");
        assertEquals("驾驶员: 钱师傅", rowText(billList, 0, R.id.tv_user_name));
        assertEquals("回场里程: 15320公里", rowText(billList, 0, R.id.tv_remark));

        CarExRemindListActivity alarms = openFeature(main, "$_phone_app_car_no_points_upload_alarm", CarExRemindListActivity.class);
        RecyclerView alarmList = alarms.findViewById(R.id.xrv_list);
        waitForRow(alarmList, "京A10004");
        waitForRow(alarmList, "车辆超过48小时无定位点上传");
        search(alarms, "京A10004");
        // The search has taken effect once the other car's row is no longer shown; the remaining
        // row then carries its own alarm title.
        waitFor("the other car gone", () -> !shows(alarmList, "京A10005"));
        assertEquals("车辆超过24小时无定位点上传", rowText(alarmList, 0, R.id.tv_title));
    }
}
