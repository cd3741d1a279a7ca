/*
 * Checks the leader's car disposal task. The dispose helper posts a disposal of one car by type
 * "2", starts it, and opens the first pending "car_handle" task, returning the record id through
 * the caller's one-slot array. Approve and refuse are each checked against the detail record's
 * instanceStatus. The third pass shows that the form's submit button and the change-handling
 * button start the same step screen. That step validates the actual type first and then the
 * comment, and afterwards the record carries the new type name and status 30.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.handle.TaskCarHandleEditActivity;
import cn.weldarex.busmanager.ui.task.operation.handle.OperaCarHandleActivity;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Job 2 for the car disposal task screen: approve, refuse, or change the handling type.
 */
public class TaskCarHandleTest extends TaskTestSupport {

    /** The leader's disposal of car 京A10001 by auction, submitted and opened from the to-do list. */
    private static TaskCarHandleEditActivity dispose(MainActivity leader, String[] id) {
        Map<String, Object> car = new HashMap<>();
        car.put("id", "1");
        car.put("licenseNumber", "京A10001");
        Map<String, Object> handle = new HashMap<>();
        handle.put("applyHandlerType", "2");
        handle.put("reason", "车辆老旧");
        handle.put("cars", Collections.singletonList(car));
        // The new id is written into the caller's array so the test can read the record's detail
        // after the task screen is gone.
        id[0] = post(leader, HttpApi.LOAD_CAR_HANDLE_ADD, handle).getAsString();
        Map<String, String> start = new HashMap<>();
        start.put("id", id[0]);
        post(leader, HttpApi.LOAD_CAR_HANDLE_START, start);

        TaskCarHandleEditActivity task = openTask(leader, TaskCarHandleEditActivity.class,
                rows(leader, "car_handle", false).get(0), false);
        // Handling type "2" is expected to show as 拍卖 on the task screen, which also marks the
        // task's data as loaded.
        waitFor("the disposal", () -> "拍卖".equals(TaskApprovalTest.text(task, R.id.tv_apply_type)));
        return task;
    }

    @Test
    public void theLeaderApprovesRefusesOrChangesTheHandlingTypeOfACarDisposal() {
        MainActivity leader = login("leader", "leader123");
        String[] id = new String[1];
        // Each pass creates and opens a new disposal, approves or refuses it, and compares the
        // status as a string with the expected one: "同意" gives 30 and "不同意" gives 50.
        for (String[] outcome : new String[][] {{"同意", "30"}, {"不同意", "50"}}) {
            approve(dispose(leader, id), outcome[0], "意见");
            assertEquals(outcome[1], "" + get(leader, HttpApi.LOAD_CAR_HANDLE_DETAIL, "id", id[0]).getAsJsonObject().get("instanceStatus").getAsInt());
        }

        TaskCarHandleEditActivity task = dispose(leader, id);
        // the form's 提交 button opens the same step as the button 变更处置方式
        click(task, R.id.btn_submit);
        // Takes the intent the submit button started before pressing the labelled button.
        // filterEquals compares action, data, type, class and categories but not extras, so the
        // extra is checked separately.
        Intent viaSubmit = shadowOf(task).getNextStartedActivity();
        press(task, "变更处置方式");
        OperaCarHandleActivity step = next(task, OperaCarHandleActivity.class);
        assertTrue(viaSubmit.filterEquals(step.getIntent()));
        assertEquals("handleCarEdit", viaSubmit.getStringExtra("approvalStatus"));
        assertEquals("拍卖", TaskApprovalTest.text(step, R.id.et_apply_type));
        click(step, R.id.btn_submit);
        // Submitting without an actual handling type is rejected first. Once one is chosen, a
        // missing comment is the next rejection.
        expectToast("请选择实际处置类型");
        click(step, R.id.et_handle_type);
        choose(dialog(), "报废");
        click(step, R.id.btn_submit);
        expectToast("请填写审批意见");
        type(step, R.id.et_opera_prompt, "改为报废");
        click(step, R.id.btn_submit);
        expectToast("审批完成 ✅");
        returnResult(task, step);

        JsonObject rec = get(leader, HttpApi.LOAD_CAR_HANDLE_DETAIL, "id", id[0]).getAsJsonObject();
        // After the change, the record names 报废 as the actual handling type and the process ends
        // with status 30.
        assertEquals("报废", rec.get("actualHandlerTypeName").getAsString());
        assertEquals(30, rec.get("instanceStatus").getAsInt());
    }
}
