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
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.user.applyrole.edit.ApplyRoleEditActivity;
import cn.weldarex.busmanager.ui.user.applyrole.list.ApplyRoleListActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;

import java.util.List;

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
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        ApplyRoleEditActivity edit = next(list, ApplyRoleEditActivity.class);
        click(edit, R.id.tv_add_role);
        choose(dialog(), "单位调度员");
        click(edit, R.id.btn_submit);
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
    }

    private TaskApplyRoleDetailActivity openRoleTask() {
        MainActivity admin = login("admin", "admin123");
        List<ToDoTaskBean> rows = rows(admin, "applyRoleProcess", false);
        assertEquals(1, rows.size());
        TaskApplyRoleDetailActivity task = openTask(admin, TaskApplyRoleDetailActivity.class, rows.get(0), false);
        waitFor("the application", () -> "陈员工".equals(text(task, R.id.tv_user)));
        return task;
    }

    @Test
    public void roleApplicationIsApprovedAndTheApplicantSeesItsTrail() {
        applyForRole();
        TaskApplyRoleDetailActivity task = openRoleTask();
        assertEquals(1, ((RecyclerView) task.findViewById(R.id.rv_role_list)).getAdapter().getItemCount());
        approve(task, "同意", "同意授予");
        assertTrue(task.isFinishing());
        assertTrue(rows(task, "applyRoleProcess", false).isEmpty());
        assertEquals(1, rows(task, "applyRoleProcess", true).size());

        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the status", () -> "审核通过".equals(rowText(list, R.id.tv_status)));
    }

    @Test
    public void refusingARoleApplicationEndsItAndAnEmptyCommentIsRefused() {
        applyForRole();
        TaskApplyRoleDetailActivity task = openRoleTask();
        press(task, "不同意");
        OperationTypeOneActivity step = next(task, OperationTypeOneActivity.class);
        click(step, R.id.btn_submit);
        expectToast("请填写审批意见");
        type(step, R.id.et_opera_prompt, "不符合条件");
        click(step, R.id.btn_submit);
        expectToast("审批完成 ✅");
        returnResult(task, step);
        JsonObject trail = get(task, HttpApi.QUERY_TASK_INSTANCE, "id", instanceOf(task)).getAsJsonArray()
                .get(1).getAsJsonObject();
        assertEquals("不符合条件", trail.get("comment").getAsString());

        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the status", () -> "审核不通过".equals(rowText(list, R.id.tv_status)));
    }

    static String instanceOf(android.app.Activity task) {
        return ((ToDoTaskBean) task.getIntent().getSerializableExtra("bean")).getProcIns().getId();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(R.id.td_content)).getText().toString();
    }

    /** The text of a view in the list's first row. */
    static String rowText(android.app.Activity a, int id) {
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
