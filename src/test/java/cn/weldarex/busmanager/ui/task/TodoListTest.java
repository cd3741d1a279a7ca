package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.ui.task.approval.todo.TodoActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Job 1: the to-do list shows the tasks of the user's role, filtered by process type; the done
 * list shows the handled ones; a task opens its screen with its buttons.
 */
public class TodoListTest extends TaskTestSupport {

    /**
     * Returns the empty-state text only while the empty view is visible, otherwise null. The waits
     * compare a literal against it, so a null result just means the list is not empty.
     */
    private static String empty(View tab) {
        return tab.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE
                ? ((TextView) tab.findViewById(R.id.td_empty_content)).getText().toString() : null;
    }

    @Test
    public void theToDoListFiltersByTypeOpensTheTaskAndTheDoneListShowsItHandled() {
        // The driver's leave is the only task the leader gets, so each list below expects one row
        // or none.
        TaskApprovalTest.submitLeave(login("driver", "driver123"));
        TodoActivity todo = todo(login("leader", "leader123"));
        // Tab 0 is the to-do list and tab 1 is the done list, and both are watched for the rest of
        // the test.
        View toDo = tab(todo, 0);
        View done = tab(todo, 1);
        RecyclerView toDoRows = toDo.findViewById(R.id.xrv_list);
        waitFor("the leave", () -> rowCount(toDoRows) == 1);
        assertEquals("待办类型: 驾驶员请假", ((TextView) row(toDoRows, 0).findViewById(R.id.tv_type)).getText().toString());
        waitFor("the empty done list", () -> "暂时没有已办内容".equals(empty(done)));

        // Filtering by 角色申请 hides the leave, and the to-do tab shows its empty text instead.
        todo.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        chooseFromLongList("角色申请");
        waitFor("no role tasks", () -> "暂时没有待办内容".equals(empty(toDo)));
        // other screens post this search with no type: the lists reload unfiltered
        EventBus.getDefault().post(MessageSearch.getInstance(""));
        waitFor("the leave again", () -> rowCount(toDoRows) == 1);
        // Choosing 全部 must also show the leave, the same as the blank search above.
        todo.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        chooseFromLongList("全部");
        waitFor("the leave, all types", () -> rowCount(toDoRows) == 1);

        clickRow(toDoRows, 0);
        TaskDriverLeaveActivity task = next(todo, TaskDriverLeaveActivity.class);
        approve(task, "同意", "准假");
        returnResult(todo, task);
        waitFor("the empty to-do list", () -> "暂时没有待办内容".equals(empty(toDo)));
        RecyclerView doneRows = done.findViewById(R.id.xrv_list);
        waitFor("the handled leave", () -> rowCount(doneRows) == 1);

        clickRow(doneRows, 0);
        TaskDriverLeaveActivity handled = next(todo, TaskDriverLeaveActivity.class);
        // A task opened from the done tab carries isDone true. It shows a trail of two entries and
        // has no 同意 button.
        assertTrue(handled.getIntent().getBooleanExtra("isDone", false));
        waitFor("the trail", () -> ((RecyclerView) handled.findViewById(R.id.id_recycler)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) handled.findViewById(R.id.id_recycler)).getAdapter().getItemCount());
        assertNull(find(handled, "同意"));

        // a recreated 已办 tab is still the done list
        TodoActivity again = Robolectric.buildActivity(TodoActivity.class, todo.getIntent()).setup().recreate().get();
        // The recreated screen's tab 1 must still load the handled leave, not the to-do list.
        RecyclerView doneAgain = tab(again, 1).findViewById(R.id.xrv_list);
        waitFor("the handled leave, recreated", () -> rowCount(doneAgain) == 1);
    }
}
