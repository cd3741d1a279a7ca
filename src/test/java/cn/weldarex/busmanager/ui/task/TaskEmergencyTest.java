/*
 * Covers an emergency request that the dispatcher sends to the centre by posting to the API
 * directly. The centre opens the only pending "emergencyDispatch" task and either dispatches one
 * car with a driver or refuses. The dispatcher then reads the detail status, the dispatched car
 * list and the last step's result. The refusal test first edits the record to an out-of-range
 * dispatch type, so the label renders empty.
 */
package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.emergency.TaskEmergencyBusDetailActivity;
import cn.weldarex.busmanager.ui.task.operation.dispatchcar.OperaDispatchCarActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: an emergency dispatch sent via the centre, as the send screen's presenter sends it, is
 * dispatched with a car and driver or refused by the centre.
 */
public class TaskEmergencyTest extends TaskStepSupport {

    private static String send() {
        MainActivity dispatcher = login("dispatcher", "dispatch123");
        // body takes alternating keys and values. The post answers the new request's id as a bare
        // string.
        return post(dispatcher, HttpApi.ADD_EMERGENCY_BUS_CENTER, body("applyUserId", "7", "applyUserName", "陈员工",
                "applyUserPhone", "13800000007", "applyUserUnitName", "市机关事务局", "passengerNum", "4",
                "startTime", "2030-05-06 08:00", "endTime", "2030-05-06 12:00", "startPoint", "市机关事务局", "endPoint", "人民医院",
                "carType", "3", "carTypeName", "商务车", "personnelsList", new ArrayList<>(), "carUseReason", "3",
                "remark", "送医", "passingPoints", new ArrayList<>())).getAsString();
    }

    private static TaskEmergencyBusDetailActivity openAtTheCentre() {
        TaskEmergencyBusDetailActivity task = openOnlyTask(login("center", "center123"), "emergencyDispatch", TaskEmergencyBusDetailActivity.class);
        // The request is considered loaded once the applicant label shows the seeded applicant's
        // name.
        waitFor("the request", () -> "陈员工".equals(text(task, R.id.label_apply_user)));
        return task;
    }

    @Test
    public void theCentreDispatchesACarAndDriver() {
        String id = send();
        TaskEmergencyBusDetailActivity task = openAtTheCentre();
        // The seeded dispatch type shows as 转保障中心派车, and the car type row is visible for it.
        assertEquals("转保障中心派车", text(task, R.id.label_dispatch_type));
        assertEquals(View.VISIBLE, task.findViewById(R.id.label_car_type).getVisibility());
        // The passenger count "4" is shown with the 人 suffix.
        assertEquals("4人", text(task, R.id.label_person_count));
        press(task, "同意派车");
        OperaDispatchCarActivity dispatch = next(task, OperaDispatchCarActivity.class);
        pickCarAndDriver(dispatch, "3", "京A10003", "3", "孙师傅");
        // Types the comment on the dispatch step, submits it, expects the 派车完成 toast, and returns
        // the step's result to the task screen.
        submit(task, dispatch, R.id.et_opera_prompt, "立即出车", "派车完成 ✅");

        MainActivity dispatcher = login("dispatcher", "dispatch123");
        // After dispatch the status is 30, the single dispatched entry carries the chosen driver,
        // and the last result is the pressed button's label.
        assertEquals(30, post(dispatcher, HttpApi.LOAD_EMERGENCY_BUS_DETAIL, body("id", id)).getAsJsonObject().get("instanceStatus").getAsInt());
        assertEquals("孙师傅", dispatched(dispatcher, id).get(0).getAsJsonObject().get("driverName").getAsString());
        assertEquals("同意派车", lastResult(dispatcher, id));
    }

    @Test
    public void theCentreRefusesIt() {
        String id = send();
        // a dispatch type outside the list's 1–2 shows none
        post(RuntimeEnvironment.getApplication(), HttpApi.BASE_URL + "emergencyDispatch/edit", body("id", id, "carApplyType", 3));
        TaskEmergencyBusDetailActivity task = openAtTheCentre();
        assertEquals("", text(task, R.id.label_dispatch_type));
        press(task, "拒绝");
        submit(task, next(task, OperationTypeOneActivity.class), R.id.et_opera_prompt, "无可用车辆", "审批完成 ✅");

        MainActivity dispatcher = login("dispatcher", "dispatch123");
        assertEquals(50, post(dispatcher, HttpApi.LOAD_EMERGENCY_BUS_DETAIL, body("id", id)).getAsJsonObject().get("instanceStatus").getAsInt());
        // A refusal leaves status 50 and no dispatched cars.
        assertEquals(0, dispatched(dispatcher, id).size());
    }
}
