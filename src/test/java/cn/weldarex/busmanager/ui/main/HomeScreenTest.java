/*
 * Drives the home screen through a logged-in staff session and checks what it renders. The grid
 * test reads the group container, whose children come in pairs: a section title TextView followed
 * by the RecyclerView holding that section's tiles. The message test opens the message tab and
 * checks the unread counts on its three entries. It then follows each entry to the screen it
 * opens, searches the notice list, and opens one notice. Finally it reloads the entries so the
 * notice count can clear.
 */
package cn.weldarex.busmanager.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.delivery.CarDeliveryListActivity;
import cn.weldarex.busmanager.ui.notice.detail.NoticePushRecordDetailActivity;
import cn.weldarex.busmanager.ui.notice.list.NoticePushRecordActivity;
import cn.weldarex.busmanager.ui.task.approval.todo.TodoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The home screen after a login: the role's feature grid and the message tab. */
public class HomeScreenTest extends AppTest {

    /**
     * Casts the view found by id inside the row, so the id must name a TextView in that row's
     * layout.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theGridHoldsTheRolesFeatures() {
        MainActivity main = login("staff", "staff123");
        ViewGroup groups = main.findViewById(R.id.ll_app_groups);
        waitFor("the grid", () -> groups.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        List<String> tiles = new ArrayList<>();
        // Steps by two because each section title is followed by its grid; the loop relies on that
        // pairing holding for every title.
        for (int i = 0; i < groups.getChildCount(); i += 2) {
            titles.add(((TextView) groups.getChildAt(i)).getText().toString());
            RecyclerView grid = (RecyclerView) groups.getChildAt(i + 1);
            for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
                tiles.add(text(row(grid, p), R.id.grid_name));
            }
        }
        // Both comparisons are ordered lists, so a reordered section or tile fails the test just
        // as a missing one does.
        assertEquals(Arrays.asList("用车调度", "组织人员"), titles);
        assertEquals(Arrays.asList("用车申请", "活动用车", "行程变更", "车辆派班", "角色申请"), tiles);
    }

    @Test
    public void theMessageTabCountsUnreadNoticesAndOpensThem() {
        MainActivity main = login("staff", "staff123");
        click(main, R.id.tab_message);
        RecyclerView entries = main.findViewById(R.id.page_message).findViewById(R.id.xrv_list);
        // The message page is expected to settle on exactly three entries. Row 0 carries an unread
        // count of 2, and row 2 hides its count view altogether.
        waitFor("the entries", () -> rowCount(entries) == 3);
        assertEquals("通知公告", text(row(entries, 0), R.id.tv_message_title));
        assertEquals("2", text(row(entries, 0), R.id.tv_notice_count));
        assertEquals(View.GONE, row(entries, 2).findViewById(R.id.tv_notice_count).getVisibility());

        // Entries are tapped from last to first on the same main screen. Each tap is followed by
        // next with the screen class that entry is meant to open.
        click(row(entries, 2).findViewById(R.id.ll_container));
        next(main, TodoActivity.class);
        click(row(entries, 1).findViewById(R.id.ll_container));
        next(main, CarDeliveryListActivity.class);
        click(row(entries, 0).findViewById(R.id.ll_container));
        NoticePushRecordActivity notices = next(main, NoticePushRecordActivity.class);
        // The notice list shows the entry's title in its action bar, matching the title shown on
        // the message entry.
        assertEquals("通知公告", notices.getSupportActionBar().getTitle().toString());
        RecyclerView rows = notices.findViewById(R.id.xrv_list);
        waitFor("the notices", () -> rowCount(rows) == 2);
        // Searching for "五一" narrows the two notices to the one whose title contains it, which is
        // the notice opened below.
        search(notices, "五一");
        waitFor("the found notice", () -> rowCount(rows) == 1);
        clickRow(rows, 0);
        NoticePushRecordDetailActivity detail = next(notices, NoticePushRecordDetailActivity.class);
        assertEquals("五一假期公务用车封存通知", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        // Rebinds and refreshes the message entries so their counts are fetched again. After the
        // notice has been read, row 0's count view should become GONE.
        entries.getAdapter().notifyDataSetChanged();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) entries).refresh();
        waitFor("the notices read", () -> row(entries, 0).findViewById(R.id.tv_notice_count).getVisibility() == View.GONE);
    }
}
