package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the dispatch, repair and no-task task tests. */
public abstract class TaskStepSupport extends TaskTestSupport {

    /** Waits for a toast, then forgets it, so that the same text later means a new toast. */
    protected static void toast(String text) {
        expectToast(text);
        ShadowToast.reset();
    }

    /** Taps a view as AppTest does, first forgetting earlier toasts so that a toast awaited after it is new. */
    protected static void click(Activity activity, int id) {
        ShadowToast.reset();
        cn.weldarex.busmanager.AppTest.click(activity, id);
    }

    /** The text of a form row (or a plain text view). */
    protected static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        TextView content = view.findViewById(R.id.td_content);
        return (content != null ? content : (TextView) view).getText().toString();
    }

    /**
     * The only open task of this process for the user, opened from the to-do list, once it
     * shows its record and trail (the last of its loads), as a user waits for before pressing.
     */
    protected static <T extends Activity> T openOnlyTask(MainActivity from, String key, Class<T> cls) {
        List<ToDoTaskBean> rows = rows(from, key, false);
        assertEquals(1, rows.size());
        T task = openTask(from, cls, rows.get(0), false);
        waitFor("the record and its trail", () -> task.findViewById(R.id.ly_instance).getVisibility() == View.VISIBLE);
        return task;
    }

    /** Presses a task button whose step asks for confirmation, and confirms it. */
    protected static void confirm(Activity task, String label) {
        press(task, label);
        press(dialog(), DialogAction.POSITIVE);
    }

    /** Gives a picker's answer back to the screen that opened it, as that picker would. */
    protected static void answer(Activity activity, String pickerClass, Intent data) {
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(pickerClass, opened.getComponent().getClassName());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, data);
        idle();
    }

    /** Sets the pickerview stand-in's date and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the task screen has its dispatch check (the apply record) as well as its record. */
    protected static void awaitDispatchCheck(Activity task) {
        waitFor("the dispatch check", () -> {
            try {
                java.lang.reflect.Field f = cn.weldarex.busmanager.ui.task.common.BaseTaskActivity.class.getDeclaredField("carApplyRecordBean");
                f.setAccessible(true);
                return f.get(task) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Picks a car and a driver in a dispatch screen, answering the car and driver pickers. */
    protected static void pickCarAndDriver(Activity dispatch, String carId, String plate, String driverId, String driverName) {
        click(dispatch, R.id.et_car);
        cn.weldarex.busmanager.bean.CarManagerBean car = new cn.weldarex.busmanager.bean.CarManagerBean();
        car.setId(carId);
        car.setLicenseNumber(plate);
        answer(dispatch, "cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity", new Intent().putExtra("carBean", car));
        if (driverId != null) {
            click(dispatch, R.id.et_car_driver);
            cn.weldarex.busmanager.bean.DriverBean driver = new cn.weldarex.busmanager.bean.DriverBean();
            driver.setId(driverId);
            driver.setName(driverName);
            answer(dispatch, "cn.weldarex.busmanager.ui.driver.info.list.DriverManagerActivity", new Intent().putExtra("driverBean", driver));
        }
    }

    /** Picks the first lease company in the company picker the screen opens. */
    protected static String pickCompany(Activity screen) {
        click(screen, R.id.et_enterprise_company);
        cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity companies =
                next(screen, cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity.class);
        androidx.recyclerview.widget.RecyclerView list = companies.findViewById(R.id.xrv_list);
        waitFor("the companies", () -> rowCount(list) > 0);
        click(row(list, 0));
        returnResult(screen, companies);
        return text(screen, R.id.et_enterprise_company);
    }

    /** Adds an enterprise car (plate, fee, contact) through the car row editor. */
    protected static void addEnterpriseCar(Activity screen, String plate, String fee) {
        click(screen, R.id.tv_add_use_car);
        Activity edit = next(screen, cn.weldarex.busmanager.ui.task.operation.activityenterprise.enterprisecardriver.EnterpriseCarDriverEditActivity.class);
        type(edit, R.id.et_car, plate);
        type(edit, R.id.et_fee, fee);
        type(edit, R.id.et_car_driver, "刘经理");
        type(edit, R.id.et_car_driver_phone, "13700000001");
        edit.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.menu_save));
        returnResult(screen, edit);
    }

    /** Writes the comment of a step screen and submits it; the step closes with this toast. */
    protected static void submit(Activity task, Activity step, int commentId, String comment, String done) {
        type(step, commentId, comment);
        click(step, R.id.btn_submit);
        toast(done);
        returnResult(task, step);
    }

    /** The cars dispatched for an application, as DispatchCarActivity loads them. */
    protected static JsonArray dispatched(Activity ctx, String applicationId) {
        return get(ctx, HttpApi.QUERY_DISPATCH_CAR, "carApplyRecordId", applicationId).getAsJsonObject().getAsJsonArray("rows");
    }

    /** A JSON body with these key/value pairs. */
    protected static Map<String, Object> body(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Car 京A10001 of the unit, as the car picker gives it to the request screens. */
    protected static Map<String, Object> car(Object... more) {
        Map<String, Object> map = body("carId", "1", "licenseNumber", "京A10001", "licenseColor", 1, "licenseColorName", "蓝色");
        map.putAll(body(more));
        return map;
    }

    /** The approval trail of a record (by its id), oldest first. */
    protected static JsonArray trail(Activity ctx, String recordId) {
        return get(ctx, HttpApi.QUERY_TASK_INSTANCE, "id", recordId).getAsJsonArray();
    }

    /** The result of the trail's last entry. */
    protected static String lastResult(Activity ctx, String recordId) {
        JsonArray trail = trail(ctx, recordId);
        return ((JsonObject) trail.get(trail.size() - 1)).get("result").getAsString();
    }
}
