/*
 * Follows a driver's open task from the dispatch record list through its detail screen. The driver
 * accepts it, looks at its passengers, begins it with a mileage and photo, continues it with a
 * location, and ends it with a final mileage, so it moves to the finished tab. A second test
 * refuses the task instead and checks that no action buttons remain. Each step waits on the detail
 * activity's button visibility and labels, because every action answers asynchronously.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.dispatch.DispatchAppTest;
import cn.weldarex.busmanager.ui.dispatch.outbus.beginTask.DriverBeginTaskActivity;
import cn.weldarex.busmanager.ui.dispatch.outbus.detail.OutBusDetailActivity;
import cn.weldarex.busmanager.ui.dispatch.passenger.PassengerListActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordFragmentAdapter;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A driver's current task: confirm, begin, continue and end it; its passengers. */
public class OutBusDetailTest extends DispatchAppTest {

    /**
     * Returns a tab's list once the adapter's fragment at that index has a view; as the final wait
     * shows, index 0 holds open tasks and index 1 finished ones.
     */
    private static RecyclerView tab(DispatchRecordActivity records, int index) {
        DispatchRecordFragmentAdapter adapter = (DispatchRecordFragmentAdapter) records.<ViewPager>findViewById(R.id.viewpager).getAdapter();
        waitFor("tab " + index, () -> adapter.getFragments().get(index).getView() != null);
        return adapter.getFragments().get(index).getView().findViewById(R.id.xrv_list);
    }

    @Test
    public void theDriverConfirmsBeginsContinuesAndEndsATask() throws Exception {
        MainActivity main = login("driver", "driver123");
        DispatchRecordActivity tasks = openFeature(main, "$_phone_app_car_use_add", DispatchRecordActivity.class);
        RecyclerView open = tab(tasks, 0);
        waitFor("the open task", () -> plates(open).size() == 1);
        rows(open).get(0).performClick();
        OutBusDetailActivity task = next(tasks, OutBusDetailActivity.class);
        assertEquals("陈员工", text(task, R.id.tv_user_name));
        // The accept action appears only after the detail loads, so both its visibility and its
        // label are polled.
        waitFor("确认任务", () -> task.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE
                && "确认任务".equals(text(task, R.id.btn_submit)));

        click(task, R.id.tv_person_num);
        PassengerListActivity passengers = next(task, PassengerListActivity.class);
        RecyclerView people = passengers.findViewById(R.id.xrv_list);
        waitFor("the passengers", () -> people.getAdapter().getItemCount() >= 3);
        // Measuring and laying out the list at 1080×4000 binds view holders for its items, which
        // findViewHolderForAdapterPosition needs in order to return one.
        people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 1080, 4000);
        assertEquals("张领导", text(people.findViewHolderForAdapterPosition(1).itemView, R.id.text_name));
        // The initiator's phone sits on the passenger screen itself, outside the list.
        assertEquals("13800000007", text(passengers, R.id.tv_initiator_phone));

        click(task, R.id.btn_submit);
        MaterialDialog confirm = dialog();
        // Submitting at the 确认任务 step asks for acceptance in a dialog; the positive button
        // accepts, and the label then turns to 开始任务.
        assertEquals("是否接受该任务?", confirm.getContentView().getText().toString());
        press(confirm, DialogAction.POSITIVE);
        expectToast("操作成功 ✅");
        waitFor("开始任务", () -> "开始任务".equals(text(task, R.id.btn_submit)));

        click(task, R.id.btn_submit);
        DriverBeginTaskActivity begin = next(task, DriverBeginTaskActivity.class);
        click(begin, R.id.btn_driver_begin_task);
        // The begin form checks the start mileage first and then the photo, refusing each missing
        // one with its own toast.
        expectToast("请填写开始里程数");
        type(begin, R.id.ev_begin_mile, "1300");
        click(begin, R.id.btn_driver_begin_task);
        expectToast("请拍摄开始里程照片");
        addPicture(begin);
        click(begin, R.id.btn_driver_begin_task);
        expectToast("任务开始成功，开始定位进行导航...");
        returnResult(task, begin);
        // Once the task has begun, the detail swaps its single submit button for separate continue
        // and end buttons.
        waitFor("continue and end", () -> task.findViewById(R.id.btn_over).getVisibility() == View.VISIBLE
                && task.findViewById(R.id.btn_submit).getVisibility() == View.GONE);

        // Both the network and GPS providers are enabled on the shadow LocationManager so that the
        // continue action finds location available.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The busmanager.location property supplies latitude, longitude and place around the
        // continue click. It is cleared in finally because system properties outlive the test.
        System.setProperty("busmanager.location", "30.60,114.30,市政府");
        try {
            click(task, R.id.btn_continue);
            expectToast("任务继续进行中...");
        } finally {
            System.clearProperty("busmanager.location");
        }

        click(task, R.id.btn_over);
        // Ending first takes a photo and then asks for the end mileage in an input dialog; 1350 is
        // above the 1300 entered at the start.
        pickPicture(task);
        MaterialDialog end = dialog();
        end.getInputEditText().setText("1350");
        press(end, DialogAction.POSITIVE);
        expectToast("任务已结束 ✅");
        returnResult(tasks, task);
        RecyclerView done = tab(tasks, 1);
        // The ended task leaves the open tab and joins the one already finished, giving two rows
        // there.
        waitFor("the task among the finished", () -> plates(open).isEmpty() && plates(done).size() == 2);
    }

    @Test
    public void aRefusedTaskCannotBeBegun() {
        MainActivity main = login("driver", "driver123");
        DispatchRecordActivity tasks = openFeature(main, "$_phone_app_car_use_add", DispatchRecordActivity.class);
        RecyclerView open = tab(tasks, 0);
        waitFor("the open task", () -> plates(open).size() == 1);
        rows(open).get(0).performClick();
        OutBusDetailActivity task = next(tasks, OutBusDetailActivity.class);
        waitFor("确认任务", () -> "确认任务".equals(text(task, R.id.btn_submit)));
        click(task, R.id.btn_submit);
        // The negative button of the accept dialog refuses the task, after which neither the
        // submit nor the end button shows.
        press(dialog(), DialogAction.NEGATIVE);
        expectToast("操作成功 ✅");
        waitFor("no task buttons", () -> task.findViewById(R.id.btn_submit).getVisibility() == View.GONE);
        assertEquals(View.GONE, task.findViewById(R.id.btn_over).getVisibility());
    }
}
