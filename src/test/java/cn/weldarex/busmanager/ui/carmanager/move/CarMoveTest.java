/*
 * Exercises the move-reminder screens as two users. An admin opens the sent list, views one
 * reminder read-only with its send records, adds a reminder through the car picker while the
 * form's checks fire in order, and then deletes it. A second user sees received reminders with no
 * delete control. Each step waits on a row count or a toast before asserting, since the lists load
 * asynchronously.
 */
package cn.weldarex.busmanager.ui.carmanager.move;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.CarTest;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.edit.CarMoveEditActivity;
import cn.weldarex.busmanager.ui.carmanager.move.list.CarMoveListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.receive.CarMoveReceiveListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Job 6: move reminders, sent and received. */
public class CarMoveTest extends CarTest {

    @Test
    public void aReminderIsViewedSentAndDeleted() {
        MainActivity main = login("admin", "admin123");
        CarMoveListActivity sent = openFeature(main, "$_phone_app_car_move", CarMoveListActivity.class);
        // The sent list is expected to start with exactly one reminder, so the later counts of 2
        // after adding and 1 after deleting are measured from this.
        XRecyclerView rows = awaitRows(sent, 1);
        assertEquals("京A10003", text(row(rows, 0), R.id.tv_car_number));
        assertEquals("发送成功", text(row(rows, 0), R.id.tv_status));

        clickRow(rows, 0);
        CarMoveEditActivity view = next(sent, CarMoveEditActivity.class);
        assertEquals("您的车辆挡住了消防通道，请尽快挪车", text(view, R.id.et_msg));
        // An existing reminder opens read-only: its submit button is hidden, not merely disabled.
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        RecyclerView records = view.findViewById(R.id.rv_record);
        // Two send records are expected, with the first one shown as failed.
        waitFor("the send records", () -> rowCount(records) == 2);
        assertEquals("发送失败", text(row(records, 0), R.id.tv_status));

        sent.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        CarMoveEditActivity form = next(sent, CarMoveEditActivity.class);
        // Submitting the empty form first shows that the car check runs before the message check;
        // the two toasts are expected in that order.
        click(form, R.id.btn_submit);
        expectToast("请选择车辆");
        click(form, R.id.tv_car_number);
        CarManagerListActivity cars = next(form, CarManagerListActivity.class);
        awaitRows(cars, 6);
        // The search narrows the six cars to one, so row 0 is then the car whose plate contains
        // 10004.
        search(cars, "10004");
        clickRow(awaitRows(cars, 1), 0);
        returnResult(form, cars);
        click(form, R.id.btn_submit);
        expectToast("请填写提醒内容");
        type(form, R.id.et_msg, "请将车辆移出消防通道");
        click(form, R.id.btn_submit);
        expectToast("提交成功 ✅");
        returnResult(sent, form);
        // The new reminder is expected at the top, in row 0, above the existing one.
        waitFor("the new reminder", () -> rowCount(rows) == 2);
        assertEquals("京A10004", text(row(rows, 0), R.id.tv_car_number));

        // The row's delete control asks for confirmation; pressing positive removes the reminder,
        // and the list drops back to one row.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertEquals(1, rowCount(rows));
    }

    @Test
    public void receivedRemindersAreTheOnesForTheUsersUnit() {
        MainActivity main = login("center", "center123");
        CarMoveReceiveListActivity received = openFeature(main, "$_phone_app_car_move_accept", CarMoveReceiveListActivity.class);
        XRecyclerView rows = awaitRows(received, 1);
        assertEquals("您的车辆挡住了消防通道，请尽快挪车", text(row(rows, 0), R.id.tv_car_move_msg));
        // For received reminders the delete control is hidden.
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.tv_delete).getVisibility());
    }
}
