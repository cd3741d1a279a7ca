/*
 * Covers a major-event car request that the leader approves before the centre dispatches it. The
 * approved helper posts a request for two cars of type 轿车, submits it, and has the leader approve
 * it. atTheCentre then opens the same "majorEventsCarApplyProcess" task for the centre. One test
 * adds car/driver pairs, meets the duplicate warning, and dispatches after confirming. The other
 * picks a lease company and two enterprise cars. Both then check the status through the request
 * screen's button text and count the dispatched cars.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.ActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.activity.TaskActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.task.operation.activity.ActivityDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverEditActivity;
import cn.weldarex.busmanager.ui.task.operation.activityenterprise.OperaActivityEnterpriseActivity;

import com.afollestad.materialdialogs.DialogAction;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Job 3: a major-event car request, saved and submitted as its request screen's presenter does it,
 * is approved and dispatched by the centre with car/driver pairs or with enterprise cars.
 */
public class TaskMajorEventTest extends TaskStepSupport {

    /** Two cars of type 轿车 for an event, approved by the unit leader. */
    private static String approved() {
        MainActivity staff = login("staff", "staff123");
        // A single car-type line asks for 2 cars of type 1 (轿车). The add call answers the new id
        // as a bare string.
        String id = post(staff, HttpApi.LOAD_ACTIVITY_CAR_ADD, body("passengerNum", "8", "startTime", "2030-06-01 08:00",
                "endTime", "2030-06-01 18:00", "startPoint", "市机关事务局", "endPoint", "会展中心", "carUseReason", "2",
                "remark", "运动会", "eventsId", "1", "activityName", "全市运动会",
                "carTypeLists", Collections.singletonList(body("carType", 1, "carTypeName", "轿车", "carNum", 2)),
                "passingPoints", new ArrayList<>())).getAsString();
        post(staff, HttpApi.LOAD_ACTIVITY_CAR_SUBMIT, body("id", id));
        TaskActivityUseCarEditActivity task = openOnlyTask(login("leader", "leader123"), "majorEventsCarApplyProcess", TaskActivityUseCarEditActivity.class);
        // The leader's task is ready once the activity name field shows the event's name.
        waitFor("the request", () -> "全市运动会".equals(text(task, R.id.et_use_activity)));
        approve(task, "同意", "同意");
        return id;
    }

    private static TaskActivityUseCarEditActivity atTheCentre() {
        TaskActivityUseCarEditActivity task = openOnlyTask(login("center", "center123"), "majorEventsCarApplyProcess", TaskActivityUseCarEditActivity.class);
        awaitDispatchCheck(task);
        return task;
    }

    private static void addPair(ActivityDispatchCarActivity dispatch) {
        // Opens the pair editor, picks the same car and driver each time, saves through the menu,
        // and returns the pair to the dispatch screen.
        click(dispatch, R.id.tv_add_use_car);
        CarDriverEditActivity pair = next(dispatch, CarDriverEditActivity.class);
        pickCarAndDriver(pair, "3", "京A10003", "3", "孙师傅");
        pair.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
        returnResult(dispatch, pair);
    }

    private static void assertApproved(String id) {
        // Starts the request screen directly with the id and isUpdate false. Approval shows as
        // 审核通过 on its submit button.
        Button button = start(ActivityUseCarEditActivity.class, new Intent().putExtra("id", id).putExtra("isUpdate", false))
                .findViewById(R.id.btn_submit);
        waitFor("the status", () -> "审核通过".equals(button.getText().toString()));
    }

    @Test
    public void theCentreDispatchesCarDriverPairs() {
        String id = approved();
        TaskActivityUseCarEditActivity task = atTheCentre();
        press(task, "派车");
        ActivityDispatchCarActivity dispatch = next(task, ActivityDispatchCarActivity.class);
        // Submitting with no pairs is rejected with 请选择车辆和驾驶员.
        click(dispatch, R.id.btn_submit);
        toast("请选择车辆和驾驶员");
        addPair(dispatch);
        addPair(dispatch);
        // Adding an identical second pair raises the 数据重复提醒 dialog. After dismissing it, the
        // dispatch below results in a single dispatched car.
        assertEquals("数据重复提醒", dialog().getTitleView().getText().toString());
        dialog().dismiss();
        type(dispatch, R.id.et_opera_prompt, "先派一辆");
        click(dispatch, R.id.btn_submit);
        // Submitting asks for confirmation in a dialog whose text must contain "2", and the
        // positive button confirms it.
        assertTrue(dialog().getContentView().getText().toString().contains("2"));
        press(dialog(), DialogAction.POSITIVE);
        toast("派车完成 ✅");
        returnResult(task, dispatch);

        MainActivity staff = login("staff", "staff123");
        assertApproved(id);
        // Only one car is recorded, and it carries the chosen driver.
        assertEquals(1, dispatched(staff, id).size());
        assertEquals("孙师傅", dispatched(staff, id).get(0).getAsJsonObject().get("driverName").getAsString());
    }

    @Test
    public void theCentreDispatchesEnterpriseCars() {
        String id = approved();
        TaskActivityUseCarEditActivity task = atTheCentre();
        press(task, "企业派车");
        OperaActivityEnterpriseActivity dispatch = next(task, OperaActivityEnterpriseActivity.class);
        // pickCompany returns the chosen company's name, which must match the record's
        // leaseCompanyName afterwards.
        String company = pickCompany(dispatch);
        // Adds two enterprise cars, each with a plate and an amount, so the record should list two
        // dispatched cars.
        addEnterpriseCar(dispatch, "京B12345", "800");
        addEnterpriseCar(dispatch, "京B54321", "900");
        submit(task, dispatch, R.id.et_opera_prompt, "租两辆", "派车完成 ✅");

        MainActivity staff = login("staff", "staff123");
        assertApproved(id);
        assertEquals(2, dispatched(staff, id).size());
        assertEquals(company, post(staff, HttpApi.LOAD_ACTIVITY_CAR_DETAIL, body("id", id)).getAsJsonObject().get("leaseCompanyName").getAsString());
    }
}
