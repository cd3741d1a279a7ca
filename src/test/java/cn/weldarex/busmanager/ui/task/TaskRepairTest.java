/*
 * Runs a repair request through every role of the full maintenance process and checks both ways it
 * can end. A shared setup logs in as staff, leader, center and plant in turn. Each of them opens
 * the single open vehicleMaintenanceProcess task and completes its step, stopping just before the
 * center's mid-repair check. The check is then run with either the completion or the stop button.
 * Each test asserts what the requester sees afterwards: either the approved status and full trail,
 * or the stopped result with no open task left.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.repair.edit.CarRepairEditActivity;
import cn.weldarex.busmanager.ui.common.repairfactory.CarRepairFactoryActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.factory.OperationRepairFactoryActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.pause.OperationRepairPauseActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.repair.OperationRepairActivity;
import cn.weldarex.busmanager.ui.task.operation.repair.supervisor.OperationRepairSupervisorActivity;
import cn.weldarex.busmanager.ui.task.repair.TaskCarRepairDetailActivity;
import cn.weldarex.busmanager.ui.user.manager.UserManagerActivity;

import org.junit.Test;

/**
 * Job 4: a repair request goes through the unit leader, the plant and supervisor assignment, the
 * plant's repair, the mid-repair check and the final approval.
 */
public class TaskRepairTest extends TaskStepSupport {

    /**
     * Takes a type 1 repair from creation up to the center's mid-repair check. It answers the
     * record id and the chosen supervisor's name joined by a comma; callers split on that comma,
     * so the split holds only while neither part contains one. Each openOnlyTask here needs the
     * step before it to have moved the task on to the next role.
     */
    private static String repairAtTheCheck() {
        MainActivity staff = login("staff", "staff123");
        String id = post(staff, HttpApi.LOAD_CAR_REPAIR_ADD, car("problemDesc", "刹车异响", "type", 1)).getAsString();
        post(staff, HttpApi.LOAD_CAR_REPAIR_SUBMIT, body("id", id));

        // The leader's 同意 moves the task on to the center, who opens it below.
        approve(openOnlyTask(login("leader", "leader123"), "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class), "同意", "同意维修");

        MainActivity center = login("center", "center123");
        TaskCarRepairDetailActivity task = openOnlyTask(center, "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class);
        press(task, "安排修理厂");
        OperationRepairFactoryActivity plant = next(task, OperationRepairFactoryActivity.class);
        click(plant, R.id.et_factory);
        CarRepairFactoryActivity plants = next(plant, CarRepairFactoryActivity.class);
        RecyclerView list = plants.findViewById(R.id.xrv_list);
        // Only a non-empty plant list is required; the first plant is taken, and the field must be
        // filled once the picker's result returns.
        waitFor("the plants", () -> rowCount(list) > 0);
        click(row(list, 0));
        returnResult(plant, plants);
        assertFalse(text(plant, R.id.et_factory).isEmpty());
        type(plant, R.id.et_prompt, "送城西修理");
        click(plant, R.id.btn_submit);
        toast("审批完成 ✅");
        returnResult(task, plant);

        // After the plant assignment, the same center user gets the process's next task, the
        // supervisor assignment.
        TaskCarRepairDetailActivity next = openOnlyTask(center, "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class);
        press(next, "指定监修人员");
        OperationRepairSupervisorActivity supervisor = next(next, OperationRepairSupervisorActivity.class);
        // Submitting with no supervisor stops on the supervisor check.
        click(supervisor, R.id.btn_submit);
        toast("请选择监修人员");
        click(supervisor, R.id.et_check_user);
        UserManagerActivity users = next(supervisor, UserManagerActivity.class);
        RecyclerView userList = users.findViewById(R.id.xrv_list);
        waitFor("the users", () -> rowCount(userList) > 0);
        click(row(userList, 0));
        returnResult(supervisor, users);
        // The name shown after the pick is kept so the final approver's screen can be compared
        // with it.
        String name = text(supervisor, R.id.et_check_user);
        type(supervisor, R.id.et_prompt, "请跟进");
        click(supervisor, R.id.btn_submit);
        toast("审批完成 ✅");
        returnResult(next, supervisor);

        TaskCarRepairDetailActivity repair = openOnlyTask(login("plant", "plant123"), "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class);
        press(repair, "修理厂维修");
        OperationRepairActivity work = next(repair, OperationRepairActivity.class);
        // The plant's submit fails until a fee is typed; 1600 is the value the check step later
        // waits for.
        click(work, R.id.btn_submit);
        toast("请填写维修费用");
        type(work, R.id.et_fee, "1600");
        type(work, R.id.et_prompt, "已更换刹车片");
        click(work, R.id.btn_submit);
        toast("审批完成 ✅");
        returnResult(repair, work);
        return id + "," + name;
    }

    /**
     * Runs the center's mid-repair check with the given button. Both completion and stop open the
     * same pause screen, which needs a fault reason before it submits.
     */
    private static void check(String label, String reason) {
        TaskCarRepairDetailActivity task = openOnlyTask(login("center", "center123"), "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class);
        // Waiting for 1600 makes sure the task shows the plant's saved fee before any button is
        // pressed.
        waitFor("the fee", () -> "1600".equals(text(task, R.id.tv_price)));
        press(task, label);
        OperationRepairPauseActivity pause = next(task, OperationRepairPauseActivity.class);
        click(pause, R.id.btn_submit);
        toast("请填写故障原因");
        type(pause, R.id.et_question, reason);
        type(pause, R.id.et_programme, "更换刹车片");
        click(pause, R.id.btn_submit);
        toast("审批完成 ✅");
        returnResult(task, pause);
    }

    @Test
    public void repairIsDoneCheckedAndApprovedAndTheRequesterSeesIt() {
        // ids[0] is the record id and ids[1] the supervisor's name.
        String[] ids = repairAtTheCheck().split(",");
        check("确认维修完工", "刹车片磨损");

        TaskCarRepairDetailActivity last = openOnlyTask(login("leader", "leader123"), "vehicleMaintenanceProcess", TaskCarRepairDetailActivity.class);
        waitFor("the repair", () -> "刹车片磨损".equals(text(last, R.id.tv_question)));
        // The final approver must see the supervisor the center picked.
        assertEquals(ids[1], text(last, R.id.et_check_user_name));
        click(last, R.id.et_check_user_phone);
        // Tapping the phone row opens a dial prompt, which is dismissed before approving.
        assertTrue(dialog().getContentView().getText().toString().startsWith("即将拨打电话"));
        dialog().dismiss();
        approve(last, "同意", "验收通过");

        MainActivity staff = login("staff", "staff123");
        // The requester reopens the record with isUpdate false; once it loads, its submit button's
        // text must read 审核通过.
        CarRepairEditActivity mine = start(CarRepairEditActivity.class, new Intent(staff, CarRepairEditActivity.class)
                .putExtra("id", ids[0]).putExtra("isUpdate", false));
        waitFor("the status", () -> "审核通过".equals(((Button) mine.findViewById(R.id.btn_submit)).getText().toString()));
        com.google.gson.JsonArray trail = trail(staff, ids[0]);
        // The trail holds seven entries, oldest first, and the last one (index 6) carries the
        // leader's acceptance comment.
        assertEquals(7, trail.size());
        assertEquals("验收通过", trail.get(6).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void stoppingTheRepairAtTheCheckEndsIt() {
        // Only the id half of the setup's answer is needed here.
        String id = repairAtTheCheck().split(",")[0];
        check("中止维修", "车架变形无法修复");
        MainActivity staff = login("staff", "staff123");
        // The stop button's label becomes the trail's last result, and staff must have no open
        // maintenance task left.
        assertEquals("中止维修", lastResult(staff, id));
        assertTrue(rows(staff, "vehicleMaintenanceProcess", false).isEmpty());
        // The record's detail must report instanceStatus 50 after the stop.
        assertEquals(50, post(staff, HttpApi.LOAD_CAR_REPAIR_DETAIL, body("id", id)).getAsJsonObject().get("instanceStatus").getAsInt());
    }
}
