package cn.weldarex.busmanager.ui.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.bean.ToDoTaskBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.task.approval.fragment.TodoFragmentContract;
import cn.weldarex.busmanager.ui.task.approval.fragment.TodoFragmentPresenter;
import cn.weldarex.busmanager.ui.task.approval.todo.TodoActivity;
import cn.weldarex.busmanager.ui.task.operation.type1.OperationTypeOneActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Helpers of the task tests: requests made the way the requesting screens' presenters make them,
 * the to-do rows as the to-do list loads them, tasks opened from that list, and the task screens'
 * menu buttons.
 */
public abstract class TaskTestSupport extends AppTest {

    /** Sends a request through HttpUtils with a listener that keeps its answer; answers data. */
    private static JsonElement call(String url, Consumer<HttpListener> send) {
        String[] out = new String[2];
        send.accept(new HttpListener() {
            @Override
            public void onSuccess(String response) {
                out[0] = response;
            }

            @Override
            public void onFailed(String msg) {
                out[1] = msg;
            }

            @Override
            public void onTokenFailed() {
                out[1] = "token";
            }
        });
        waitFor(url, () -> out[0] != null || out[1] != null);
        assertNotNull(out[1], out[0]);
        return out[0].isEmpty() ? null : JsonParser.parseString(out[0]);
    }

    /** Posts (JSON body, or form when params is HttpParams) through HttpUtils; answers data. */
    protected static JsonElement post(Context ctx, String url, Object params) {
        return call(url, listener -> {
            if (params instanceof HttpParams) {
                HttpUtils.getInstance().post(ctx, url, (HttpParams) params, "", listener);
            } else {
                HttpUtils.getInstance().post(ctx, url, (Map) params, "", listener);
            }
        });
    }

    protected static JsonElement get(Context ctx, String url, String key, String value) {
        HttpParams params = new HttpParams();
        params.put(key, value);
        return call(url, listener -> HttpUtils.getInstance().get(ctx, url, params, "", listener));
    }

    /** The rows of the to-do (or done) list of this process type, loaded as the list loads them. */
    protected static List<ToDoTaskBean> rows(Context ctx, String type, boolean done) {
        List<ToDoTaskBean> rows = new ArrayList<>();
        boolean[] loaded = {false};
        new TodoFragmentPresenter(new TodoFragmentContract.View() {
            @Override
            public void requestListSuccess(ListContainerBean<ToDoTaskBean> list) {
                rows.addAll(list.getRows());
                loaded[0] = true;
            }

            @Override
            public void loadEmpty(String msg) {
                loaded[0] = true;
            }

            @Override
            public void showError(String msg) {
                loaded[0] = true;
            }
        }).requestList(ctx, 1, "", done ? HttpApi.QUERY_TODO_DONE : HttpApi.QUERY_TODO, type);
        waitFor("the task list", () -> loaded[0]);
        return rows;
    }

    /** Opens the to-do list from the home screen's message tab (its 待办 entry). */
    protected static TodoActivity todo(MainActivity main) {
        click(main, R.id.tab_message);
        RecyclerView entries = main.findViewById(R.id.page_message).findViewById(R.id.xrv_list);
        waitFor("the 待办 entry", () -> rowCount(entries) == 3);
        click(row(entries, 2).findViewById(R.id.ll_container));
        return next(main, TodoActivity.class);
    }

    /** The page of the to-do list's tab: 0 待办, 1 已办. */
    protected static View tab(TodoActivity todo, int position) {
        String tag = "android:switcher:" + R.id.viewpager + ":" + position;
        waitFor("tab " + position, () -> todo.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return todo.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens a task from the to-do (or done) list, as the user taps its row there. */
    protected static <T extends Activity> T openTask(MainActivity main, Class<T> cls, ToDoTaskBean bean, boolean done) {
        List<String> ids = new ArrayList<>();
        for (ToDoTaskBean row : rows(main, "", done)) {
            ids.add(row.getId());
        }
        int index = ids.indexOf(bean.getId());
        assertTrue("no row of task " + bean.getId(), index >= 0);
        TodoActivity todo = todo(main);
        RecyclerView rows = tab(todo, done ? 1 : 0).findViewById(R.id.xrv_list);
        waitFor("the rows", () -> rowCount(rows) == ids.size());
        clickRow(rows, index);
        return next(todo, cls);
    }

    /** Waits for the task's buttons, then selects the one with this label. */
    protected static void press(Activity task, String label) {
        waitFor("button " + label, () -> find(task, label) != null);
        task.onOptionsItemSelected(find(task, label));
        idle();
    }

    protected static MenuItem find(Activity task, String label) {
        Menu menu = ((Toolbar) task.findViewById(R.id.common_toolbar)).getMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (label.contentEquals(menu.getItem(i).getTitle())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /** Picks a row of the latest list dialog, laying out all its rows first (a long list). */
    protected static void chooseFromLongList(String item) {
        MaterialDialog dialog = dialog();
        android.support.v7.widget.RecyclerView rows = dialog.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        choose(dialog, item);
    }

    /** Opens the approval step from the task's button, writes the comment and submits it. */
    protected static void approve(Activity task, String label, String comment) {
        press(task, label);
        OperationTypeOneActivity step = next(task, OperationTypeOneActivity.class);
        type(step, R.id.et_opera_prompt, comment);
        org.robolectric.shadows.ShadowToast.reset(); // an earlier approval's toast is not this one's
        click(step, R.id.btn_submit);
        expectToast("审批完成 ✅");
        returnResult(task, step);
    }
}
