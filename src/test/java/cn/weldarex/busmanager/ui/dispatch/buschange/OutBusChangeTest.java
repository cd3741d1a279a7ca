/*
 * Drives itinerary changes under the staff login. create opens a new change and checks that a trip
 * must be picked first. It picks the second trip from the first tab of the trip screen, fills the
 * end point and the reason, and presses submit, leaving the caller to answer the confirm dialog.
 * The test submits one change, saves a second as a draft, then edits and deletes that draft.
 * Finally it reopens the submitted change from a push payload that carries only its id, and
 * expects it to be read-only.
 */
package cn.weldarex.busmanager.ui.dispatch.buschange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.receiverandservice.CustomPushReceiverTest;
import cn.weldarex.busmanager.ui.dispatch.DispatchAppTest;
import cn.weldarex.busmanager.ui.dispatch.buschange.edit.OutBusChangeEditActivity;
import cn.weldarex.busmanager.ui.dispatch.buschange.list.OutBusChangeListActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordFragmentAdapter;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Itinerary changes: create one for a picked trip and submit it; save, edit and delete a draft. */
public class OutBusChangeTest extends DispatchAppTest {

    private static OutBusChangeEditActivity create(OutBusChangeListActivity list, String reason) {
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        OutBusChangeEditActivity edit = next(list, OutBusChangeEditActivity.class);
        click(edit, R.id.btn_submit);
        expectToast("请选择需要变更的行程");
        click(edit, R.id.tv_out_bus);
        DispatchRecordActivity trips = next(edit, DispatchRecordActivity.class);
        // The trips come from the first fragment of the ViewPager's adapter. The wait needs both
        // that fragment's view to exist and two plates shown, since rows() skips the header and
        // counts only the rows that have a plate.
        DispatchRecordFragmentAdapter tabs = (DispatchRecordFragmentAdapter) trips.<ViewPager>findViewById(R.id.viewpager).getAdapter();
        waitFor("the trips", () -> tabs.getFragments().get(0).getView() != null
                && plates(tabs.getFragments().get(0).getView().findViewById(R.id.xrv_list)).size() == 2);
        // Index 1 picks the second trip. The form should then show that trip's driver, "赵师傅", and
        // its start time, "2026-12-20 08:30".
        rows(tabs.getFragments().get(0).getView().findViewById(R.id.xrv_list)).get(1).performClick();
        returnResult(edit, trips);
        assertEquals("赵师傅", text(edit, R.id.tv_driver_name));
        assertEquals("2026-12-20 08:30", text(edit, R.id.tv_s_time));
        type(edit, R.id.et_e_point, "城东会展中心");
        type(edit, R.id.et_reason, reason);
        click(edit, R.id.btn_submit);
        return edit;
    }

    @Test
    public void createSubmitEditAndDeleteItineraryChanges() {
        MainActivity staff = login("staff", "staff123");
        OutBusChangeListActivity list = openFeature(staff, "$_phone_app_itinerary_change", OutBusChangeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_list);

        OutBusChangeEditActivity first = create(list, "会议改到城东");
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
        returnResult(list, first);
        waitFor("the submitted change", () -> rows(rows).size() == 1 && "审核中".equals(text(rows(rows).get(0), R.id.tv_status)));
        // The submitted change's row is expected to hide its delete button.
        assertEquals(View.GONE, rows(rows).get(0).findViewById(R.id.tv_delete).getVisibility());

        OutBusChangeEditActivity draft = create(list, "时间待定");
        press(dialog(), DialogAction.NEGATIVE);
        draft.onBackPressed();
        returnResult(list, draft);
        // The new draft is expected at row 0, above the submitted change, so the later steps
        // address the draft at index 0.
        waitFor("the draft", () -> rows(rows).size() == 2 && "待提交".equals(text(rows(rows).get(0), R.id.tv_status)));

        rows(rows).get(0).findViewById(R.id.ll_container).performClick();
        OutBusChangeEditActivity edit = next(list, OutBusChangeEditActivity.class);
        waitFor("the draft's reason", () -> "时间待定".equals(text(edit, R.id.et_reason)));
        type(edit, R.id.et_reason, "改为下午出发");
        click(edit, R.id.btn_submit);
        press(dialog(), DialogAction.NEGATIVE);
        edit.onBackPressed();
        returnResult(list, edit);
        // The edited reason is expected in the row's remark text once the list reloads.
        waitFor("the edited draft", () -> "改为下午出发".equals(text(rows(rows).get(0), R.id.tv_remark)));

        rows(rows).get(0).findViewById(R.id.tv_delete).performClick();
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        waitFor("one change left", () -> rows(rows).size() == 1);

        // The push about its decision opens the change by its id alone: read-only once submitted.
        rows(rows).get(0).findViewById(R.id.ll_container).performClick();
        // Tapping the row starts the edit screen with a serialized "bean" extra. Only the bean's
        // id is taken from that intent; the screen itself is not driven.
        String id = ((OutBusChangeBean) shadowOf(list).getNextStartedActivity().getSerializableExtra("bean")).getId();
        // The push payload names the business key and the id alone. The screen built from it must
        // load the reason by itself and show the submit button disabled.
        OutBusChangeEditActivity decided = start(OutBusChangeEditActivity.class,
                CustomPushReceiverTest.open("{\"businessKey\":\"itinerary_change_res\",\"businessId\":\"" + id + "\"}"));
        waitFor("the change", () -> "会议改到城东".equals(text(decided, R.id.et_reason)));
        assertTrue(!decided.findViewById(R.id.btn_submit).isEnabled());
    }
}
