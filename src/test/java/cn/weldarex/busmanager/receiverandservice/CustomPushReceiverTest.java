/*
 * Sends the broadcast that the JPush SDK sends when a notification is opened, with a JSON extras
 * string, and checks which screen the app then asks to start. A notice key opens the notice list,
 * and a notification without a businessKey opens nothing. With the app in the background, a task
 * key goes through MainActivity, which forwards to the task screen with a bean built from the
 * extras. A role-change push shows its message in a dialog on the home screen.
 */
package cn.weldarex.busmanager.receiverandservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.notice.list.NoticePushRecordActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An opened push notification, as the JPush SDK broadcasts it, routed by its businessKey. */
public class CustomPushReceiverTest extends AppTest {

    /** Opens a notification with these extras and returns the screen it asks for. */
    public static Intent open(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Running the looper lets the receiver handle the broadcast before the started screen is
        // read. The method returns null if no screen was asked for.
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNoticeOpensTheNoticeListWhileTheAppIsShown() {
        login("staff", "staff123");
        assertEquals(NoticePushRecordActivity.class.getName(), open("{\"businessKey\":\"na_notice\"}").getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutABusinessKeyOpensNothing() {
        login("staff", "staff123");
        assertNull(open("{\"extra2\":\"系统维护通知\"}"));
    }

    @Test
    public void inTheBackgroundTheHomeScreenForwardsToTheTask() {
        MainActivity main = login("staff", "staff123");
        // The stop call is repeated until isForeground reports false, however many screens were
        // started before.
        while (ForegroundUtil.getInstance().isForeground()) {
            ForegroundUtil.getInstance().onActivityStopped(main); // the app's screens stop: it is in the background
        }
        Intent home = open("{\"businessKey\":\"driver_leave_code\",\"taskId\":\"t9\",\"processKey\":\"driverLeave\",\"activityId\":\"a1\"}");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Starting the home screen with the forwarded intent makes it open the task screen. The
        // bean carries taskId as its id and processKey as its process definition key.
        MainActivity forwarding = start(MainActivity.class, home);
        Intent task = shadowOf(forwarding).getNextStartedActivity();
        assertEquals(TaskDriverLeaveActivity.class.getName(), task.getComponent().getClassName());
        ToDoTaskBean bean = (ToDoTaskBean) task.getSerializableExtra("bean");
        assertEquals("t9", bean.getId());
        assertEquals("driverLeave", bean.getProcIns().getProcDef().getKey());
    }

    @Test
    public void aPushForAnotherRoleShowsItsMessageOnTheHomeScreen() {
        login("staff", "staff123");
        Intent home = open("{\"businessKey\":\"roles_change_res\",\"extra1\":\"driver\",\"extra2\":\"您的角色已变更为驾驶员\"}");
        // The role-change message (extra2) shows in a dialog once the home screen starts with that
        // intent.
        start(MainActivity.class, home);
        assertEquals("您的角色已变更为驾驶员", dialog().getContentView().getText().toString());
    }
}
