/*
 * Logs in as staff, opens the role applications list from the home grid and checks how the list
 * screen behaves in four cases. It shows the empty text, then pages of fifteen rows once rows
 * exist. A later page that comes back empty keeps the rows already shown. If the first page fails
 * because the server is down, or comes back as something other than JSON, the error text shows in
 * the empty view. Rows are created by posting to the server directly through HttpUtils, and the
 * list is then refreshed.
 */
package cn.weldarex.busmanager.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.user.applyrole.list.ApplyRoleListActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The paging, empty and error branches of the list screens, on the role applications list. */
public class BaseListActivityTest extends AppTest {

    /**
     * Sends all the posts at once and counts only successes, so one failed post leaves the count
     * short and waitFor fails after its 10 s. Each remark is numbered, for example "第0份" to "第15份"
     * for 16 rows.
     */
    private static void addApplications(Context context, int count) {
        AtomicInteger done = new AtomicInteger();
        for (int i = 0; i < count; i++) {
            Map<String, String> params = new HashMap<>();
            params.put("roleCode", "driver");
            params.put("roleCodeName", "驾驶员");
            params.put("remark", "第" + i + "份");
            HttpUtils.getInstance().post(context, HttpApi.APPLY_ROLE_ADD, params, "", new HttpListener() {
                @Override
                public void onSuccess(String response) {
                    done.incrementAndGet();
                }

                @Override
                public void onFailed(String msg) {
                }

                @Override
                public void onTokenFailed() {
                }
            });
        }
        waitFor(count + " applications", () -> done.get() == count);
    }

    private static String emptyText(ApplyRoleListActivity list) {
        return ((TextView) list.findViewById(R.id.td_empty_content)).getText().toString();
    }

    @Test
    public void aListShowsItsEmptyTextThenPagesByFifteen() {
        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the empty view", () -> list.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        assertEquals("没有获取到角色申请信息", emptyText(list));

        addApplications(list, 16);
        XRecyclerView rows = list.findViewById(R.id.xrv_list);
        // The list had already loaded empty before the rows were added, so it has to be refreshed
        // to see them.
        rows.refresh();
        // With 16 rows on the server, the first page holds 15 of them and the 16th waits for the
        // next page.
        waitFor("the first page", () -> rowCount(rows) == 15);
        scrollToEnd(rows);
        waitFor("the second page", () -> rowCount(rows) == 16);
        // A third page is asked for past the last row. The count must stay at 16, neither cleared
        // nor doubled.
        scrollToEnd(rows);
        idle();
        assertEquals(16, rowCount(rows));
    }

    @Test
    public void aLaterPageLeftEmptyKeepsTheLoadedRows() throws Exception {
        MainActivity main = login("staff", "staff123");
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the empty view", () -> list.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        addApplications(list, 16);
        XRecyclerView rows = list.findViewById(R.id.xrv_list);
        rows.refresh();
        waitFor("the first page", () -> rowCount(rows) == 15);
        // Once one of the 16 rows is deleted, 15 are left, which exactly fills page one, so the
        // page after it has no rows.
        serverRows("applyRole").remove(0); // one goes meanwhile: the second page comes back empty
        scrollToEnd(rows);
        waitForRequests();
        assertEquals(15, rowCount(rows));
        // The empty view stays hidden because the rows from page one are still shown.
        assertEquals(View.GONE, list.findViewById(R.id.empty_list).getVisibility());
    }

    @Test
    public void aFailingFirstPageShowsTheErrorInTheEmptyView() {
        MainActivity main = login("staff", "staff123");
        waitForRequests(); // the home screen's grid has loaded before the server goes
        // The stopped server is restarted in finally, on the port the build sets, even if the wait
        // fails, so the tests after this one still reach it.
        server().stop();
        try {
            ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
            waitFor("the error", () -> "服务器错误，请稍后重试".equals(emptyText(list)));
        } finally {
            restartServer();
        }
    }

    @Test
    public void aFirstPageThatIsNotJsonShowsAParseError() throws IOException {
        MainActivity main = login("staff", "staff123");
        waitForRequests();
        int port = server().port();
        server().stop();
        // A plain JDK server takes the stopped server's port and answers every path with an HTML
        // page and status 200. The request succeeds at the HTTP level, and only parsing the answer
        // fails.
        HttpServer html = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        html.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        html.start();
        try {
            ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
            waitFor("the error", () -> "数据解析失败".equals(emptyText(list)));
        } finally {
            // Stopping the HTML server first frees the port before restartServer binds to it
            // again.
            html.stop(0);
            restartServer();
        }
    }
}
