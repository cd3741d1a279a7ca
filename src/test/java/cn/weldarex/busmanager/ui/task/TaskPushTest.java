package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.receiverandservice.CustomPushReceiverTest;
import cn.weldarex.busmanager.bean.JPushBean;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Job 3: an opened push notification of a task opens that task's screen, which gets what the push
 * receiver gives it: a ToDoTaskBean holding only the task id, process key and step id.
 */
public class TaskPushTest extends TaskTestSupport {

    @Test
    public void aPushedTaskOpensItsScreenWithItsButtons() {
        TaskApprovalTest.submitLeave(login("driver", "driver123"));
        MainActivity leader = login("leader", "leader123");
        ToDoTaskBean row = rows(leader, "driverLeave", false).get(0);
        JPushBean push = new JPushBean();
        push.setBusinessKey("driver_leave_code");
        push.setTaskId(row.getId());
        push.setProcessKey(row.getProcIns().getProcDef().getKey());
        push.setActivityId(row.getActivityId());
        Intent opened = CustomPushReceiverTest.open(new Gson().toJson(push));
        TaskDriverLeaveActivity task = start(TaskDriverLeaveActivity.class, opened);

        waitFor("the leave", () -> "家中有事".equals(TaskApprovalTest.text(task, R.id.et_leave_prompt)));
        approve(task, "不同意", "人手不足");
        assertEquals(0, rows(task, "driverLeave", false).size());
    }
}
