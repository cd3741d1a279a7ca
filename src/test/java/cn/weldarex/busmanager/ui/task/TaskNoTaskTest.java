/*
 * Drives a logged-in driver through all four no-task processes on the task screens. Each record is
 * created by posting its add request with the shared car body, then found as the single open to-do
 * of its process key. It is filled in through the step's edit screen, reopened to check that the
 * saved values came back, and closed with a confirmed end or terminate button. Each close is
 * checked against the trail of the id that the add post returned. Within a test, every
 * openOnlyTask relies on the earlier record of that process having left the to-do list.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.washfactory.CarWashFactoryActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.notask.inspection.TaskNoTaskInspectionActivity;
import cn.weldarex.busmanager.ui.task.notask.oli.TaskNoTaskOliActivity;
import cn.weldarex.busmanager.ui.task.notask.repair.TaskNoTaskCarRepairActivity;
import cn.weldarex.busmanager.ui.task.notask.wash.TaskNoTaskWashActivity;
import cn.weldarex.busmanager.ui.task.operation.notask.inspection.OperaNoTaskInspectionEditActivity;
import cn.weldarex.busmanager.ui.task.operation.notask.oli.OperaNoTaskOliEditActivity;
import cn.weldarex.busmanager.ui.task.operation.notask.repair.OperaNoTaskCarRepairEditActivity;
import cn.weldarex.busmanager.ui.task.operation.notask.wash.OperaNoTaskWashEditActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/**
 * Job 5: no-task refuels, washes, annual checks and repairs, started as their add screens'
 * presenters start them, are entered, finished or terminated in the task screens.
 */
public class TaskNoTaskTest extends TaskStepSupport {

    @Test
    public void refuelPaidInCashAndWashAreEnteredAndFinished() {
        MainActivity driver = login("driver", "driver123");
        // The add post answers the new record's id as a bare string; it is kept so that record's
        // trail can be read after it is ended.
        String oil = post(driver, HttpApi.LOAD_NO_TASK_OLI_ADD, car()).getAsString();
        // openOnlyTask fails unless this is the driver's only open refuel task, and it waits until
        // the record and trail are shown before any button is pressed.
        TaskNoTaskOliActivity task = openOnlyTask(driver, "addOilNoTaskProcess", TaskNoTaskOliActivity.class);
        press(task, "补录单据");
        OperaNoTaskOliEditActivity entry = next(task, OperaNoTaskOliEditActivity.class);
        click(entry, R.id.tv_oli_price_type);
        choose(dialog(), "现金");
        // With only the payment type set, this first submit stops at the amount check and shows
        // its error toast.
        click(entry, R.id.btn_submit);
        toast("请填写加油金额❌");
        type(entry, R.id.tv_oli_price, "320");
        type(entry, R.id.tv_oli_company, "中石化");
        type(entry, R.id.tv_oli_address, "滨河路加油站");
        click(entry, R.id.tv_oli_type);
        choose(dialog(), "92#汽油");
        type(entry, R.id.tv_oli_num, "40");
        // Amount, company, address, fuel type and litres are now all filled, so this submit
        // succeeds.
        click(entry, R.id.btn_submit);
        toast("提交成功 ✅");
        // Handing the edit screen's result back to the task screen makes that task screen finish,
        // which the next assertion checks.
        returnResult(task, entry);
        assertTrue(task.isFinishing());

        // The refuel is still the only open one, so reopening it shows the bill just saved; 320
        // and 现金 show the entry reached the server.
        TaskNoTaskOliActivity again = openOnlyTask(driver, "addOilNoTaskProcess", TaskNoTaskOliActivity.class);
        waitFor("the bill", () -> "320".equals(text(again, R.id.tv_oli_price)));
        assertEquals("现金", text(again, R.id.tv_oli_price_type));
        // confirm presses the button and then the dialog's positive action; without that second
        // press the end is not sent.
        confirm(again, "结束无任务加油");
        toast("操作成功 ✅");
        // 结束 as the last trail result ties the end to the id from the add post.
        assertEquals("结束", lastResult(driver, oil));

        String wash = post(driver, HttpApi.LOAD_NO_TASK_WASH_ADD, car()).getAsString();
        TaskNoTaskWashActivity washTask = openOnlyTask(driver, "carWashNoTaskProcess", TaskNoTaskWashActivity.class);
        press(washTask, "补录单据");
        OperaNoTaskWashEditActivity washEntry = next(washTask, OperaNoTaskWashEditActivity.class);
        // Submitting before a factory is picked stops at the factory check.
        click(washEntry, R.id.btn_submit);
        toast("请选择洗车厂❌");
        click(washEntry, R.id.tv_wash_company_appointed);
        CarWashFactoryActivity factories = next(washEntry, CarWashFactoryActivity.class);
        RecyclerView list = factories.findViewById(R.id.xrv_list);
        // The picker must list exactly two factories; row 1 is tapped and its pick is handed back
        // to the edit screen.
        waitFor("the factories", () -> rowCount(list) == 2);
        click(row(list, 1));
        returnResult(washEntry, factories);
        type(washEntry, R.id.tv_wash_price, "45");
        click(washEntry, R.id.btn_submit);
        toast("提交成功 ✅");
        returnResult(washTask, washEntry);

        TaskNoTaskWashActivity washAgain = openOnlyTask(driver, "carWashNoTaskProcess", TaskNoTaskWashActivity.class);
        waitFor("the bill", () -> "45".equals(text(washAgain, R.id.tv_wash_price)));
        // The wash type was never set in this test, yet it must read 定点洗车 once the bill loads.
        assertEquals("定点洗车", text(washAgain, R.id.tv_wash_type));
        String company = text(washAgain, R.id.tv_wash_company_appointed);
        // Either factory name passes, since the test does not fix which one row 1 holds.
        assertTrue(company, company.equals("洁车汇洗车中心") || company.equals("亮点汽车美容"));
        confirm(washAgain, "结束无任务洗车");
        toast("操作成功 ✅");
        assertEquals("结束", lastResult(driver, wash));
        // After the end, the driver has no open wash task of this process left.
        assertTrue(rows(driver, "carWashNoTaskProcess", false).isEmpty());
    }

    @Test
    public void annualCheckAndRepairAreEnteredTerminatedAndFinished() {
        MainActivity driver = login("driver", "driver123");
        String check = post(driver, HttpApi.LOAD_NO_TASK_INSPECTION_ADD, car()).getAsString();
        TaskNoTaskInspectionActivity task = openOnlyTask(driver, "carAnnualcheckNoTaskProcess", TaskNoTaskInspectionActivity.class);
        press(task, "录入年检信息");
        OperaNoTaskInspectionEditActivity entry = next(task, OperaNoTaskInspectionEditActivity.class);
        // An empty form fails first on the expiry date.
        click(entry, R.id.btn_submit);
        toast("请选择有效期❌");
        click(entry, R.id.tv_inspection_end_time);
        // pickDate takes a 1-based month and lowers it for the DatePicker, so month 6 shows as
        // 2031-06-30 below.
        pickDate(2031, 6, 30);
        type(entry, R.id.tv_inspection_price, "260");
        type(entry, R.id.tv_inspection_address, "城东检测站");
        click(entry, R.id.btn_submit);
        toast("提交成功 ✅");
        returnResult(task, entry);

        TaskNoTaskInspectionActivity again = openOnlyTask(driver, "carAnnualcheckNoTaskProcess", TaskNoTaskInspectionActivity.class);
        waitFor("the check", () -> "260".equals(text(again, R.id.tv_inspection_price)));
        assertEquals("2031-06-30", text(again, R.id.tv_inspection_end_time));
        // Terminating records 终止 as the last trail result, where ending records 结束.
        confirm(again, "终止无任务年检");
        toast("操作成功 ✅");
        assertEquals("终止", lastResult(driver, check));
        // A second check is started to exercise the end button; openOnlyTask would fail if the
        // terminated one were still open.
        String finished = post(driver, HttpApi.LOAD_NO_TASK_INSPECTION_ADD, car()).getAsString();
        confirm(openOnlyTask(driver, "carAnnualcheckNoTaskProcess", TaskNoTaskInspectionActivity.class), "结束无任务年检");
        toast("操作成功 ✅");
        assertEquals("结束", lastResult(driver, finished));

        // The repair is added with type 2 and then submitted by its id, after which the test
        // expects one vehicleMaintenanceProcessSimple task for the driver.
        String repair = post(driver, HttpApi.LOAD_CAR_REPAIR_ADD, car("problemDesc", "雨刮器失灵", "type", 2)).getAsString();
        post(driver, HttpApi.LOAD_CAR_REPAIR_SUBMIT, body("id", repair));
        TaskNoTaskCarRepairActivity repairTask = openOnlyTask(driver, "vehicleMaintenanceProcessSimple", TaskNoTaskCarRepairActivity.class);
        press(repairTask, "录入维修信息");
        OperaNoTaskCarRepairEditActivity repairEntry = next(repairTask, OperaNoTaskCarRepairEditActivity.class);
        click(repairEntry, R.id.tv_repair_type);
        // With 非定点维修 chosen, the plant is a typed field, so submit stops first on the empty plant
        // name.
        choose(dialog(), "非定点维修");
        click(repairEntry, R.id.btn_submit);
        toast("请填写维修厂");
        type(repairEntry, R.id.tv_factory_edit, "路边快修店");
        click(repairEntry, R.id.btn_submit);
        toast("提交成功 ✅");
        returnResult(repairTask, repairEntry);

        TaskNoTaskCarRepairActivity repairAgain = openOnlyTask(driver, "vehicleMaintenanceProcessSimple", TaskNoTaskCarRepairActivity.class);
        // The reopened task must read back both the typed plant and the chosen repair type.
        waitFor("the plant", () -> "路边快修店".equals(text(repairAgain, R.id.tv_factory_edit)));
        assertEquals("非定点维修", text(repairAgain, R.id.tv_repair_type));
        confirm(repairAgain, "终止无任务维修");
        toast("操作成功 ✅");
        assertEquals("终止", lastResult(driver, repair));
        // As with the annual check, a second repair is added and submitted so the end button can
        // be tested on a fresh task.
        String repaired = post(driver, HttpApi.LOAD_CAR_REPAIR_ADD, car("problemDesc", "轮胎漏气", "type", 2)).getAsString();
        post(driver, HttpApi.LOAD_CAR_REPAIR_SUBMIT, body("id", repaired));
        confirm(openOnlyTask(driver, "vehicleMaintenanceProcessSimple", TaskNoTaskCarRepairActivity.class), "结束无任务维修");
        toast("操作成功 ✅");
        assertEquals("结束", lastResult(driver, repaired));
    }
}
