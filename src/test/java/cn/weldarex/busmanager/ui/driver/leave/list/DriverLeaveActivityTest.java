/*
 * Tests the driver's leave requests. The first test fills in a request with dates, a reason and a
 * photo, keeps it as a draft, submits it, has it approved by the leader through direct API calls,
 * and ends it early. The second checks the form's validation, saves a draft, reopens and edits it,
 * then deletes it. leaves() reads the server's view with the logged-in driver's token, so the
 * results are checked against stored data and not only against the screen. Approval must follow
 * submission, because approveAsLeader takes the first task waiting in the leader's to-do list.
 */
package cn.weldarex.busmanager.ui.driver.leave.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.driver.DriverTest;
import cn.weldarex.busmanager.ui.driver.leave.edit.DriverLeaveEditActivity;
import cn.weldarex.busmanager.ui.driver.leave.end.LeaveEndActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

public class DriverLeaveActivityTest extends DriverTest {

    private DriverLeaveActivity openLeaves() {
        MainActivity main = login("driver", "driver123");
        return openFeature(main, "$_phone_app_driver_leave", DriverLeaveActivity.class);
    }

    private static DriverLeaveEditActivity add(DriverLeaveActivity list) {
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        return next(list, DriverLeaveEditActivity.class);
    }

    /** The driver's leaves as the server answers the list. */
    private static JsonArray leaves() {
        // With a null token, api() sends the stored login token, so this lists the driver's own
        // leaves.
        return api("driverLeave/page?pageNo=1&pageSize=15", null, null).getAsJsonObject().getAsJsonArray("rows");
    }

    @Test
    public void aLeaveIsRequestedSubmittedAndEndedEarly() throws IOException {
        DriverLeaveActivity list = openLeaves();
        DriverLeaveEditActivity edit = add(list);
        click(edit, R.id.et_leave_type);
        choose(dialog(), "年假");
        click(edit, R.id.et_s_time);
        pickDate(day(0));
        click(edit, R.id.et_e_time);
        pickDate(day(2));
        // Both end days are counted: start today and end today plus 2 gives 3 days.
        assertEquals("3", text(edit, R.id.et_leave_time));
        type(edit, R.id.et_leave_prompt, "回家探亲");

        // Tapping the first cell of the image grid starts a picker for a result, and the test
        // answers that request below.
        click(row(edit.findViewById(R.id.rv_common_nine_image), 0));
        // A three-byte temp file is the picked photo, and both its path and its compress path
        // point at it.
        File photo = File.createTempFile("leave", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The started activity's own request intent is answered with RESULT_OK and the media list
        // under "extra_result_media".
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        idle();

        click(edit, R.id.btn_submit);
        // The negative button keeps the leave as a draft, as the second test shows with the 待提交
        // status.
        press(dialog(), DialogAction.NEGATIVE);
        waitForRequests(); // the saved leave loads again behind its progress dialog
        click(edit, R.id.btn_submit); // saved again after "去修改": the photo is not sent twice
        // The positive button submits, after which the list row is expected to read 审核中.
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
        returnResult(list, edit);
        rowWith(list, 0, R.id.tv_status, "审核中");

        // The leader approves through the server, and a refresh is then needed for the list to
        // show 审核通过 and the end button.
        approveAsLeader();
        ((XRecyclerView) list.findViewById(R.id.xrv_list)).refresh();
        click(rowWith(list, 0, R.id.tv_status, "审核通过").findViewById(R.id.tv_end));
        LeaveEndActivity end = next(list, LeaveEndActivity.class);
        click(end, R.id.btn_end);
        // Ending without a chosen stop day is refused first.
        expectToast("请选择终止时间");
        click(end, R.id.tv_time);
        pickDate(day(1));
        click(end, R.id.btn_end);
        expectToast("终止成功 ✅");
        returnResult(list, end);

        JsonObject leave = leaves().get(0).getAsJsonObject();
        // day(1) is ISO yyyy-MM-dd, the same form the server returns for stopDate.
        assertEquals(day(1), leave.get("stopDate").getAsString());
        // One image on the server means the photo was not uploaded again when the leave was saved
        // a second time.
        assertEquals(1, leave.getAsJsonArray("imgs").size());
    }

    @Test
    public void aDraftIsCheckedSavedEditedAndDeleted() {
        DriverLeaveActivity list = openLeaves();
        DriverLeaveEditActivity edit = add(list);
        click(edit, R.id.btn_submit);
        // A blank form fails on the leave type first.
        expectToast("请选择请假类型");
        click(edit, R.id.et_leave_type);
        choose(dialog(), "事假");
        click(edit, R.id.et_e_time);
        pickDate(day(5));
        click(edit, R.id.et_s_time);
        pickDate(day(6));
        // The end day is set first, so a start day after it is refused.
        expectToast("开始日期不能大于结束日期");
        click(edit, R.id.et_s_time);
        pickDate(day(4));
        // A start of day 4 and an end of day 5 give 2 days, counting both ends.
        assertEquals("2", text(edit, R.id.et_leave_time));
        type(edit, R.id.et_leave_prompt, "家中有事");
        click(edit, R.id.btn_submit);
        press(dialog(), DialogAction.NEGATIVE);
        // Going back after saving returns to the list, where the draft appears.
        edit.onBackPressed();
        returnResult(list, edit);

        click(rowWith(list, 0, R.id.tv_status, "待提交"));
        DriverLeaveEditActivity draft = next(list, DriverLeaveEditActivity.class);
        waitFor("the draft", () -> "家中有事".equals(text(draft, R.id.et_leave_prompt)));
        // The applicant's name is filled in from the logged-in driver.
        assertEquals("赵师傅", text(draft, R.id.et_name));
        type(draft, R.id.et_leave_prompt, "家中有事，需返乡");
        click(draft, R.id.btn_submit);
        press(dialog(), DialogAction.NEGATIVE);
        draft.onBackPressed();
        returnResult(list, draft);

        // The row is found by its edited remark, which proves the change was saved.
        click(rowWith(list, 0, R.id.tv_remark, "家中有事，需返乡").findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        // The server must hold no leaves after the delete, so this draft was the driver's only
        // leave.
        assertEquals(0, leaves().size());
    }
}
