/*
 * Drives a car-use request through its workflow on real screens, checking every result against
 * what the server returns. request() saves and then submits the request as staff, approved() adds
 * the leader's approval, and atTheCentre() has the unit dispatcher forward that approved request
 * to the centre. Each test builds a fresh request through these helpers in this order, because the
 * next role's task appears only once the step before it has been submitted. task() opens an
 * account's carApplyProcess task and waits for its dispatch check before any button is pressed.
 * The requester's side is read from the edit screen's submit-button text, and from the detail,
 * dispatched-car and trail JSON.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.operation.dispatchcar.OperaDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.enterprise.OperaDispatchEnterpriseActivity;
import cn.weldarex.busmanager.ui.task.operation.hfenterprise.OperaHFDispatchEnterpriseActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;
import cn.weldarex.busmanager.ui.task.operation.type2.OperationTypeTwoActivity;
import cn.weldarex.busmanager.ui.task.usecar.TaskUseCarDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Job 1: a car-use request, submitted as the request screen's presenter submits it, is approved,
 * dispatched by the unit (own car, enterprise) or the centre (own car, across departments, lease company),
 * or returned, resubmitted and ended.
 */
public class TaskUseCarTest extends TaskStepSupport {

    /** The staff user's request, saved and submitted as UseCarEditPresenter does it. */
    private static String request() {
        // The staff account owns the request, so the later status checks and the 修改申请 step log in
        // as staff again.
        MainActivity staff = login("staff", "staff123");
        // Saving returns the new record's id as a JSON string. The end point 高铁站 set here is what
        // the dispatcher's screen later shows as the destination.
        String id = post(staff, HttpApi.CAR_APPLY_ADD, body("startTime", "2030-05-06 08:00", "endTime", "2030-05-06 18:00",
                "passengerNum", "3", "carType", "1", "startPoint", "市机关事务局", "endPoint", "高铁站", "startLonlat", "120.1,30.2",
                "endLonlat", "120.2,30.3", "carUseReason", "1", "ncrc", 2, "remark", "接站", "applyPersonnels", new ArrayList<>(),
                "passingPoints", new ArrayList<>())).getAsString();
        // Saving and submitting are separate calls. The leader's carApplyProcess task opened in
        // approved() is expected only after this submit.
        post(staff, HttpApi.CAR_APPLY_SUBMIT, body("id", id));
        return id;
    }

    /**
     * Returns the same id that request() made, so callers can still check that request's status
     * and dispatch records after the leader has approved it.
     */
    private static String approved() {
        String id = request();
        approve(openOnlyTask(login("leader", "leader123"), "carApplyProcess", TaskUseCarDetailActivity.class), "同意", "同意用车");
        return id;
    }

    /**
     * Pressing a dispatch button before the dispatch check has finished could act on a screen that
     * is still loading. Every dispatcher, centre and staff step therefore goes through this
     * method.
     */
    private static TaskUseCarDetailActivity task(String account, String password) {
        TaskUseCarDetailActivity task = openOnlyTask(login(account, password), "carApplyProcess", TaskUseCarDetailActivity.class);
        awaitDispatchCheck(task);
        return task;
    }

    /** The requester's own view of the request shows this status. */
    private static void assertStatus(String id, String status) {
        // With isUpdate false the edit screen only shows the record, and its submit button carries
        // the status text, for example 审核通过 after a dispatch.
        Button button = start(UseCarEditActivity.class, new Intent().putExtra("id", id).putExtra("isUpdate", false))
                .findViewById(R.id.btn_submit);
        // The record loads asynchronously, so the text is waited for rather than read at once.
        waitFor("the status " + status, () -> status.equals(button.getText().toString()));
    }

    @Test
    public void theUnitDispatchesItsOwnCarAndTheRequesterSeesIt() throws ReflectiveOperationException {
        String id = approved();
        TaskUseCarDetailActivity task = task("dispatcher", "dispatch123");
        // Seeing request()'s end point 高铁站 in the end-address field shows that the task's record
        // has loaded before the buttons are tried.
        assertEquals("高铁站", text(task, R.id.et_e_address));
        // pressed before the apply record has loaded, a dispatch button says so
        Field record = BaseTaskActivity.class.getDeclaredField("carApplyRecordBean");
        record.setAccessible(true);
        Object loaded = record.get(task);
        record.set(task, null);
        press(task, "单位派车");
        assertEquals("审批信息获取失败，请获取后再试", dialog().getContentView().getText().toString());
        dialog().dismiss();
        record.set(task, loaded);
        press(task, "单位派车");
        // Once the record is back, 单位派车 opens the car dispatch screen, which is told to list the
        // unit's own cars.
        OperaDispatchCarActivity dispatch = next(task, OperaDispatchCarActivity.class);
        assertEquals(HttpApi.CAR_LIST_MY, dispatch.getIntent().getStringExtra("carUrl"));
        // Validation runs in order: the car is required first, and after a car is picked the
        // approval comment is required.
        click(dispatch, R.id.btn_submit);
        toast("请选择车辆");
        // The arguments are the car id, plate, driver id and driver name. The same plate is later
        // expected on the requester's dispatched-car list.
        pickCarAndDriver(dispatch, "1", "京A10001", "1", "赵师傅");
        click(dispatch, R.id.btn_submit);
        toast("请填写审批意见");
        // Types the comment into et_opera_prompt, submits, and expects the 派车完成 ✅ toast. The task
        // screen is then finishing.
        submit(task, dispatch, R.id.et_opera_prompt, "派赵师傅", "派车完成 ✅");
        assertTrue(task.isFinishing());

        // The requester's side: the status is 审核通过, the dispatched-car list has exactly the one
        // car, and the last result reads 单位派车.
        MainActivity staff = login("staff", "staff123");
        UseCarEditActivity mine = start(UseCarEditActivity.class, new Intent(staff, UseCarEditActivity.class)
                .putExtra("id", id).putExtra("isUpdate", false));
        waitFor("the status", () -> "审核通过".equals(((Button) mine.findViewById(R.id.btn_submit)).getText().toString()));
        click(mine, R.id.et_dispatch_car);
        DispatchCarActivity cars = next(mine, DispatchCarActivity.class);
        RecyclerView list = cars.findViewById(R.id.xrv_list);
        waitFor("the dispatched car", () -> rowCount(list) == 1);
        assertEquals("京A10001", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_car_number)).getText().toString());
        assertEquals("单位派车", lastResult(staff, id));
    }

    @Test
    public void theUnitDispatchesAnEnterpriseCar() {
        String id = approved();
        TaskUseCarDetailActivity task = task("dispatcher", "dispatch123");
        press(task, "企业派车");
        OperaDispatchEnterpriseActivity dispatch = next(task, OperaDispatchEnterpriseActivity.class);
        // Enterprise dispatch lists cars from CAR_LIST_DISPATCH, not from the unit's own list.
        assertEquals(HttpApi.CAR_LIST_DISPATCH, dispatch.getIntent().getStringExtra("carUrl"));
        click(dispatch, R.id.btn_submit);
        // Here the lease company is the first thing required, before any car.
        toast("请选择租赁公司");
        String company = pickCompany(dispatch);
        // Null driver arguments mean only a car is picked, with no driver.
        pickCarAndDriver(dispatch, "3", "京A10003", null, null);
        submit(task, dispatch, R.id.et_opera_prompt, "企业车辆", "派车完成 ✅");

        MainActivity staff = login("staff", "staff123");
        assertStatus(id, "审核通过");
        // The picked company's name is stored on the request itself, as leaseCompanyName in its
        // detail.
        assertEquals(company, get(staff, HttpApi.USE_CAR_DETAIL, "id", id).getAsJsonObject().get("leaseCompanyName").getAsString());
        assertEquals("京A10003", dispatched(staff, id).get(0).getAsJsonObject().get("licenseNumber").getAsString());
    }

    /** The unit dispatcher hands an approved request to the centre. */
    private static String atTheCentre() {
        String id = approved();
        TaskUseCarDetailActivity task = task("dispatcher", "dispatch123");
        // Forwarding goes through OperationTypeOneActivity, and its toast is 审批完成 ✅, not 派车完成 ✅.
        // After it, the centre account holds the task.
        press(task, "转保障中心派车");
        submit(task, next(task, OperationTypeOneActivity.class), R.id.et_opera_prompt, "本单位无车", "审批完成 ✅");
        return id;
    }

    @Test
    public void theCentreDispatchesItsOwnCarAcrossDepartmentsOrThroughALeaseCompany() {
        // Three separate requests are each forwarded to the centre. Each dispatch is submitted
        // before the next atTheCentre() call, so every call to task() meets just the newest task.
        String own = atTheCentre();
        TaskUseCarDetailActivity ownTask = task("center", "center123");
        press(ownTask, "中心派车");
        OperaDispatchCarActivity mine = next(ownTask, OperaDispatchCarActivity.class);
        assertEquals(HttpApi.CAR_LIST_MY, mine.getIntent().getStringExtra("carUrl"));
        pickCarAndDriver(mine, "4", "京A10004", "3", "孙师傅");
        submit(ownTask, mine, R.id.et_opera_prompt, "中心车辆", "派车完成 ✅");

        String across = atTheCentre();
        TaskUseCarDetailActivity task = task("center", "center123");
        press(task, "跨单位派车");
        OperaDispatchCarActivity dispatch = next(task, OperaDispatchCarActivity.class);
        // Dispatching across departments lists other units' cars (CAR_NOT_SELF) and loads drivers
        // from QUERY_DRIVER_LIST.
        assertEquals(HttpApi.CAR_NOT_SELF, dispatch.getIntent().getStringExtra("carUrl"));
        assertEquals(HttpApi.QUERY_DRIVER_LIST, dispatch.getIntent().getStringExtra("driverUrl"));
        pickCarAndDriver(dispatch, "3", "京A10003", "3", "孙师傅");
        submit(task, dispatch, R.id.et_opera_prompt, "跨单位调车", "派车完成 ✅");

        String lease = atTheCentre();
        TaskUseCarDetailActivity leaseTask = task("center", "center123");
        press(leaseTask, "租赁公司派车");
        // Lease-company dispatch uses its own screen. A company is picked first, and submitting
        // with no car rows gives 请添加派车信息.
        OperaHFDispatchEnterpriseActivity hf = next(leaseTask, OperaHFDispatchEnterpriseActivity.class);
        pickCompany(hf);
        click(hf, R.id.btn_submit);
        toast("请添加派车信息");
        // Adds a car row by hand with plate 京B12345 and the value 800, instead of picking from a
        // list.
        addEnterpriseCar(hf, "京B12345", "800");
        submit(leaseTask, hf, R.id.et_opera_prompt, "租车", "派车完成 ✅");

        // All three requests are checked only at the end. Each one shows 审核通过, and the car or
        // driver chosen for it: 京A10004, 孙师傅 and 京B12345.
        MainActivity staff = login("staff", "staff123");
        assertStatus(own, "审核通过");
        assertEquals("京A10004", dispatched(staff, own).get(0).getAsJsonObject().get("licenseNumber").getAsString());
        assertStatus(across, "审核通过");
        assertEquals("孙师傅", dispatched(staff, across).get(0).getAsJsonObject().get("driverName").getAsString());
        assertStatus(lease, "审核通过");
        assertEquals("京B12345", dispatched(staff, lease).get(0).getAsJsonObject().get("licenseNumber").getAsString());
    }

    @Test
    public void aReturnedRequestIsResubmittedAndThenEnded() {
        // No approval happens here. The leader's first action is to return the request to its
        // requester.
        String id = request();
        TaskUseCarDetailActivity task = openOnlyTask(login("leader", "leader123"), "carApplyProcess", TaskUseCarDetailActivity.class);
        press(task, "退回申请人");
        // Returning goes through OperationTypeTwoActivity, and the requester's status becomes
        // 审核驳回.
        submit(task, next(task, OperationTypeTwoActivity.class), R.id.et_opera_prompt, "时间写错了", "审批完成 ✅");

        MainActivity staff = login("staff", "staff123");
        assertStatus(id, "审核驳回");
        // After a return, the staff account holds a carApplyProcess task of its own.
        TaskUseCarDetailActivity mine = task("staff", "staff123");
        press(mine, "修改申请");
        // 修改申请 is checked only as a started intent and is not opened. The intent must name
        // UseCarEditActivity, carry the request's id and set isSubmit true.
        Intent edit = org.robolectric.Shadows.shadowOf(mine).getNextStartedActivity();
        assertEquals(UseCarEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("id"));
        assertTrue(edit.getBooleanExtra("isSubmit", false));
        // Resubmitting puts the status back to 审核中 and gives the leader a new task.
        press(mine, "重新提交");
        submit(mine, next(mine, OperationTypeOneActivity.class), R.id.et_opera_prompt, "已改好", "审批完成 ✅");
        assertStatus(id, "审核中");

        TaskUseCarDetailActivity again = openOnlyTask(login("leader", "leader123"), "carApplyProcess", TaskUseCarDetailActivity.class);
        // 不同意 ends the request as 审核不通过.
        press(again, "不同意");
        submit(again, next(again, OperationTypeOneActivity.class), R.id.et_opera_prompt, "取消出行", "审批完成 ✅");
        assertStatus(id, "审核不通过");
        // The fourth entry of the trail holds the leader's last comment, 取消出行.
        assertEquals("取消出行", trail(staff, id).get(3).getAsJsonObject().get("comment").getAsString());
    }
}
