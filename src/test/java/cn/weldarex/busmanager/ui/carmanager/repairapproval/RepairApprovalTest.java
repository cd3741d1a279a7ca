/*
 * Covers the repair approval screen as the centre user. Its tabs live in a ViewPager whose adapter
 * hands out fragments, and the tab helper selects a page and returns that page's list. The first
 * test checks tab contents and search, filters a repair's items by status menu, passes one item
 * and rejects another, then passes the whole repair from the pending tab and finds it on the next
 * tab. The second test recreates the screen and checks that the list fragments found afterwards
 * still carry their approval status arguments.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.RepairAreaTest;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.detail.RepairApprovalDetailActivity;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.RepairApprovalListActivity;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.RepairApprovalListAdapter;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.list.fragment.RepairApprovalListFragment;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.workdetail.RepairApprovalWorkDetailActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 2: the repair approval tabs, a repair's line items and the decision on each. */
public class RepairApprovalTest extends RepairAreaTest {

    /**
     * Selects the page and idles before looking up the fragment, so that the page has a laid-out
     * view whose list can be returned. The list is looked up again on each call rather than
     * cached.
     */
    private static RecyclerView tab(RepairApprovalListActivity tabs, int index) {
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        idle();
        // The cast relies on the pager's adapter being RepairApprovalListAdapter, and the fragment
        // is taken at the same index as the page.
        Fragment page = ((RepairApprovalListAdapter) pager.getAdapter()).getFragments().get(index);
        return page.getView().findViewById(R.id.xrv_list);
    }

    @Test
    public void theCentreDecidesTheItemsOfAPendingRepairAndPassesIt() {
        MainActivity main = login("center", "center123");
        RepairApprovalListActivity tabs = openFeature(main, "$_phone_app_repair_approve", RepairApprovalListActivity.class);
        RecyclerView pending = tab(tabs, 0);
        waitForRow(pending, "京A10001");
        waitForRow(tab(tabs, 2), "机油滤芯");
        // Searching a plate must hide 刹车片 from tab 2, and clearing the search must bring it back,
        // which shows that the search reaches that tab too.
        search(tabs, "京A10003");
        waitFor("the search", () -> !shows(tab(tabs, 2), "刹车片"));
        search(tabs, "");
        waitForRow(tab(tabs, 2), "刹车片");
        waitForRow(tab(tabs, 0), "京A10001");

        clickRow(tab(tabs, 0), 0);
        RepairApprovalDetailActivity detail = next(tabs, RepairApprovalDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.xrv_list);
        waitForRow(items, "刹车片");
        // The menu_status_2 item is expected to hide 刹车片 and menu_status_4 to show it again;
        // nothing else about those filters is checked.
        menu(detail, R.id.menu_status_2);
        waitFor("no approved item", () -> !shows(items, "刹车片"));
        menu(detail, R.id.menu_status_4);
        waitForRow(items, "刹车片");

        // Item 0 is passed and item 1 rejected. Each opens its own work detail, whose work list
        // must load before the decision, and closed expects the screen to finish with the success
        // toast. Both outcomes must then show in the item list.
        for (int i = 0; i < 2; i++) {
            clickRow(items, i);
            RepairApprovalWorkDetailActivity work = next(detail, RepairApprovalWorkDetailActivity.class);
            waitForRow(work.findViewById(R.id.rv_work_list), i == 0 ? "打磨工时" : "拆装刹车片");
            click(work, i == 0 ? R.id.btn_pass : R.id.btn_reject);
            press(dialog(), DialogAction.POSITIVE);
            closed(detail, work, "审核成功 ✅");
        }
        waitForRow(items, "审核通过");
        waitForRow(items, "审核驳回");

        detail.onBackPressed();
        returnResult(tabs, detail);
        waitForRequests(); // the tabs' reload answers before the pass starts the next one
        // The pass control is in the first row of the pending list captured at the start.
        click(row(pending, 0).findViewById(R.id.tv_approval));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("提交成功");
        // Once passed, the repair appears on tab 1 with the 已审核 status.
        waitForRow(tab(tabs, 1), "京A10001");
        assertEquals("已审核", rowText(tab(tabs, 1), 0, R.id.tv_status));
    }

    @Test
    public void theStatusTabsAreRecreatedWithTheirStatus() {
        login("center", "center123");
        ActivityController<RepairApprovalListActivity> screen = Robolectric.buildActivity(RepairApprovalListActivity.class).setup();
        // Recreating rebuilds the activity, so the fragments listed next are those held by the
        // rebuilt screen's fragment manager.
        screen.recreate();
        List<Integer> statuses = new ArrayList<>();
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof RepairApprovalListFragment) {
                statuses.add(page.getArguments().getInt("approvalStatus"));
            }
        }
        // containsAll ignores order and extra tabs; only the statuses 1 and 2 must both be
        // present.
        assertTrue(statuses.containsAll(Arrays.asList(1, 2)));
    }
}
