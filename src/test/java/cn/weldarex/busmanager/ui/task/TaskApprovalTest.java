/*
 * Covers approvals of role applications, driver leave, itinerary changes and staff adjustments.
 * The role application is built through its screens, while the other requests are posted straight
 * to the HTTP API. The approver then logs in, reads the pending rows for the process key through
 * rows(..., false) and opens one with openTask. It approves or refuses through the approve helper
 * or the step screen. Results are checked through the requester's list status, the detail record's
 * instanceStatus, and the task-instance history, where element 1 is the approval step. The static
 * helpers are package-visible so other task tests can reuse them.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.applyrole.TaskApplyRoleDetailActivity;
import cn.weldarex.busmanager.ui.task.buschange.TaskBusChangeActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;
import cn.weldarex.busmanager.ui.task.person.TaskPersonDetailActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.user.applyrole.edit.ApplyRoleEditActivity;
import cn.weldarex.busmanager.ui.user.applyrole.list.ApplyRoleListActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;

import com.lzy.okgo.model.HttpParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Job 2: a request submitted by its requester is approved, returned or refused in the task screens
 * by a user of the approving role, and the requester sees the new status and the history.
 */
public class TaskApprovalTest extends TaskTestSupport {

    /** The staff user applies for a role in the role application screens and submits it. */
    private void applyForRole() {
        MainActivity main = login("staff", "staff123");
        // The feature is opened by its "$_phone_app_role_apply" key, the same key the requester
        // uses later to read the status.
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        // Calls onOptionsItemSelected with a RoboMenuItem carrying the add id, which opens the
        // edit screen.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        ApplyRoleEditActivity edit = next(list, ApplyRoleEditActivity.class);
        click(edit, R.id.tv_add_role);
        choose(dialog(), "单位调度员");
        click(edit, R.id.btn_submit);
        // Submitting asks for confirmation; the positive button sends it.
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
    }

    private TaskApplyRoleDetailActivity openRoleTask() {
        MainActivity admin = login("admin", "admin123");
        // The admin's pending list must hold exactly one row, the application just submitted.
        List<ToDoTaskBean> rows = rows(admin, "applyRoleProcess", false);
        assertEquals(1, rows.size());
        TaskApplyRoleDetailActivity task = openTask(admin, TaskApplyRoleDetailActivity.class, rows.get(0), false);
        // text reads the value inside a labelled view, and the wait ends once the applicant's name
        // is loaded.
        waitFor("the application", () -> "陈员工".equals(text(task, R.id.tv_user)));
        return task;
    }

    @Test
    public void roleApplicationIsApprovedAndTheApplicantSeesItsTrail() {
        applyForRole();
        TaskApplyRoleDetailActivity task = openRoleTask();
        assertEquals(1, ((RecyclerView) task.findViewById(R.id.rv_role_list)).getAdapter().getItemCount());
        // After approval the task screen finishes and the row moves from the pending list (false)
        // to the handled list (true).
        approve(task, "同意", "同意授予");
        assertTrue(task.isFinishing());
        assertTrue(rows(task, "applyRoleProcess", false).isEmpty());
        assertEquals(1, rows(task, "applyRoleProcess", true).size());

        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        // The requester's first list row with a status view must read 审核通过.
        waitFor("the status", () -> "审核通过".equals(rowText(list, R.id.tv_status)));
    }

    @Test
    public void refusingARoleApplicationEndsItAndAnEmptyCommentIsRefused() {
        applyForRole();
        TaskApplyRoleDetailActivity task = openRoleTask();
        // The refusal button opens a step screen that demands a comment. An empty submit is
        // rejected with 请填写审批意见 before anything is sent.
        press(task, "不同意");
        OperationTypeOneActivity step = next(task, OperationTypeOneActivity.class);
        click(step, R.id.btn_submit);
        expectToast("请填写审批意见");
        type(step, R.id.et_opera_prompt, "不符合条件");
        click(step, R.id.btn_submit);
        expectToast("审批完成 ✅");
        returnResult(task, step);
        // Reads the history for this task's process instance. Element 1 is the refusal step, so
        // its comment is the text typed above.
        JsonObject trail = get(task, HttpApi.QUERY_TASK_INSTANCE, "id", instanceOf(task)).getAsJsonArray()
                .get(1).getAsJsonObject();
        assertEquals("不符合条件", trail.get("comment").getAsString());

        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the status", () -> "审核不通过".equals(rowText(list, R.id.tv_status)));
    }

    /** A driver's leave request, submitted as the leave screen's presenter submits it. */
    static String submitLeave(android.content.Context ctx) {
        // A two-day leave from 2030-05-06 to 2030-05-07, with "during" set to match.
        HttpParams form = new HttpParams();
        form.put("leaveType", "1");
        form.put("startDate", "2030-05-06");
        form.put("endDate", "2030-05-07");
        form.put("during", "2");
        form.put("reason", "家中有事");
        // The add endpoint answers the new id as a bare JSON string, and the submit call posts
        // that id.
        String id = post(ctx, HttpApi.DRIVER_LEAVE_ADD, form).getAsString();
        Map<String, String> submit = new HashMap<>();
        submit.put("id", id);
        post(ctx, HttpApi.DRIVER_LEAVE_SUBMIT, submit);
        return id;
    }

    @Test
    public void driverLeaveIsApprovedByTheUnitLeader() {
        String id = submitLeave(login("driver", "driver123"));

        MainActivity leader = login("leader", "leader123");
        ToDoTaskBean row = rows(leader, "driverLeave", false).get(0);
        TaskDriverLeaveActivity task = openTask(leader, TaskDriverLeaveActivity.class, row, false);
        waitFor("the leave", () -> "家中有事".equals(text(task, R.id.et_leave_prompt)));
        assertEquals("赵师傅", text(task, R.id.et_name));
        // The history list has no adapter until it loads, so the test waits for one before
        // counting a single entry.
        waitFor("the trail", () -> ((RecyclerView) task.findViewById(R.id.id_recycler)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) task.findViewById(R.id.id_recycler)).getAdapter().getItemCount());
        approve(task, "同意", "准假");
        // -1 is Activity.RESULT_OK, the result the task screen leaves for its caller.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(task).getResultCode());

        MainActivity driver = login("driver", "driver123");
        JsonObject leave = get(driver, HttpApi.DRIVER_LEAVE_DETAIL, "id", id).getAsJsonObject();
        // The driver reads the leave back: status 30 after approval, and history step 1 records
        // the approver's name and comment.
        assertEquals(30, leave.get("instanceStatus").getAsInt());
        JsonObject step = get(driver, HttpApi.QUERY_TASK_INSTANCE, "id", leave.get("processInstanceId").getAsString())
                .getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("张领导", step.get("assigneeName").getAsString());
        assertEquals("准假", step.get("comment").getAsString());
    }

    @Test
    public void itineraryChangeIsApprovedOrRefusedByTheDispatcher() {
        // Runs the whole flow twice, pairing each button label with the status it should leave:
        // "同意" gives 30 and "不同意" gives 50. Each pass posts a fresh change, and get(0) relies on
        // the earlier pass having cleared its pending row.
        for (String[] outcome : new String[][] {{"同意", "30"}, {"不同意", "50"}}) {
            MainActivity staff = login("staff", "staff123");
            Map<String, Object> change = new HashMap<>();
            change.put("licenseNumber", "浙A12345");
            change.put("driverName", "赵师傅");
            change.put("startTime", "2030-05-06 08:00");
            change.put("endTime", "2030-05-06 18:00");
            change.put("startPoint", "市机关事务局");
            change.put("endPoint", "高铁站");
            change.put("changeReason", "会议改期");
            String id = post(staff, HttpApi.ITINERARY_ADD, change).getAsString();
            Map<String, String> submit = new HashMap<>();
            submit.put("id", id);
            // Itinerary changes are submitted through ITINERARY_PRE_ADD with the id returned by
            // the add call.
            post(staff, HttpApi.ITINERARY_PRE_ADD, submit);

            MainActivity dispatcher = login("dispatcher", "dispatch123");
            TaskBusChangeActivity task = openTask(dispatcher, TaskBusChangeActivity.class,
                    rows(dispatcher, "itineraryChange", false).get(0), false);
            waitFor("the change", () -> "浙A12345".equals(text(task, R.id.et_car)));
            approve(task, outcome[0], "车辆已安排");

            MainActivity again = login("staff", "staff123");
            JsonObject rec = get(again, HttpApi.ITINERARY_DETAIL, "id", id).getAsJsonObject();
            // The status is turned into a string by concatenation so it can be compared with the
            // string in the outcome pair.
            assertEquals(outcome[1], "" + rec.get("instanceStatus").getAsInt());
            // History step 1's result holds the label of the button pressed.
            assertEquals(outcome[0], get(again, HttpApi.QUERY_TASK_INSTANCE, "id", rec.get("instanceId").getAsString())
                    .getAsJsonArray().get(1).getAsJsonObject().get("result").getAsString());
        }
    }

    /** Posts a record and submits it, as the requesting screen's presenter does; answers its id. */
    static String submit(android.content.Context ctx, String add, Map<String, Object> record, String submit) {
        // This add endpoint answers an object, so its id field is read. The same id string is
        // submitted and returned.
        JsonObject saved = post(ctx, add, record).getAsJsonObject();
        Map<String, String> id = new HashMap<>();
        id.put("id", saved.get("id").getAsString());
        post(ctx, submit, id);
        return id.get("id");
    }

    @Test
    public void staffAdjustmentIsApprovedOrRefused() {
        MainActivity leader = login("leader", "leader123");
        Map<String, Object> person = new HashMap<>();
        person.put("passengerId", "7");
        person.put("passengerName", "陈员工");
        Map<String, Object> adjustment = new HashMap<>();
        adjustment.put("targetAreaCode", "A02");
        adjustment.put("targetAreaCodeName", "城西区");
        adjustment.put("targetUnitId", "U01");
        adjustment.put("targetUnitIdName", "市机关事务局");
        adjustment.put("reason", "支援会务");
        adjustment.put("staffAdjustmentPersonnels", Collections.singletonList(person));
        for (String[] outcome : new String[][] {{"同意", "30"}, {"不同意", "50"}}) {
            // The same adjustment map is posted on each pass, so each pass creates a new record.
            // The leader both requests and approves it.
            String id = submit(leader, HttpApi.LOAD_DISPATCH_PERSON_ADD, adjustment, HttpApi.LOAD_DISPATCH_PERSON_SUBMIT);
            TaskPersonDetailActivity task = openTask(leader, TaskPersonDetailActivity.class,
                    rows(leader, "staffAdjustmentProcess", false).get(0), false);
            waitFor("the adjustment", () -> "支援会务".equals(text(task, R.id.et_dispatch_prompt)));
            approve(task, outcome[0], "意见");
            JsonObject rec = get(leader, HttpApi.LOAD_DISPATCH_PERSON_DETAIL, "id", id).getAsJsonObject();
            assertEquals(outcome[1], "" + rec.get("instanceStatus").getAsInt());
        }
    }

    static String instanceOf(android.app.Activity task) {
        return ((ToDoTaskBean) task.getIntent().getSerializableExtra("bean")).getProcIns().getId();
    }

    static String text(android.app.Activity a, int id) {
        // The id names a labelled wrapper view, and the value sits in its td_content TextView.
        return ((TextView) a.findViewById(id).findViewById(R.id.td_content)).getText().toString();
    }

    /** The text of a view in the list's first row. */
    static String rowText(android.app.Activity a, int id) {
        // Scans the list's children in order and returns the text of the first child that contains
        // a view with this id. Children without one are skipped, and null comes back when no child
        // has it.
        RecyclerView rv = a.findViewById(R.id.xrv_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) {
                return t.getText().toString();
            }
        }
        return null;
    }
}
