package cn.weldarex.busmanager.ui.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.RSAUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/**
 * Helpers of the driver screens' tests: list rows, row texts and the date picker.
 */
public abstract class DriverTest extends AppTest {

    /** The view of data row i of a list (an XRecyclerView's row 0 is its header). */
    protected static View row(RecyclerView list, int i) {
        int position = list instanceof com.jcodecraeer.xrecyclerview.XRecyclerView ? i + 1 : i;
        // until the list has loaded, the pull-to-refresh footer stands where its first row will be
        waitFor("row " + i, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && holder.getItemViewType() > Integer.MIN_VALUE + 2;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until data row i of the screen's list shows this text in the view with this id. */
    protected static View rowWith(Activity screen, int i, int id, String text) {
        RecyclerView list = screen.findViewById(R.id.xrv_list);
        waitFor("row " + i + " showing " + text, () -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + 1);
            TextView view = holder == null ? null : holder.itemView.findViewById(id);
            return view != null && text.equals(view.getText().toString());
        });
        return row(list, i);
    }

    /** The text of a form row (UITDLabelView and its kin) or a plain TextView. */
    protected static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        View content = view.findViewById(R.id.td_content);
        return ((TextView) (content != null ? content : view)).getText().toString();
    }

    /** The day that is `offset` days from today, as the pickers write it. */
    protected static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Asks the server as the app does (GET, or POST of a JSON body), with the logged-in user's
     * token unless another is given; checks code 200 and returns the data.
     */
    protected static JsonElement api(String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(HttpApi.BASE_URL + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + (token != null ? token : CommonUtils.getSpUtilValue("system_user_login_token")));
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
                return answer.get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The unit leader approves the first request waiting for them, as their to-do screen does. */
    protected static void approveAsLeader() {
        JsonObject login = new JsonObject();
        login.addProperty("account", "leader");
        login.addProperty("password", RSAUtils.encryptByPublicKey("leader123"));
        String token = api("login", login, "").getAsString();
        JsonObject todo = api("flowableTodoTask/appPage?pageNo=1&pageSize=15", null, token).getAsJsonObject();
        JsonObject complete = new JsonObject();
        complete.addProperty("taskId", todo.getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString());
        complete.addProperty("comment", "同意");
        api("flowableHandleTask/complete", complete, token);
    }

    /** Sets the open date picker to the day ("yyyy-MM-dd") and confirms it. */
    protected static void pickDate(String day) {
        AlertDialog picker = (AlertDialog) latestDialog();
        assertNotNull(picker);
        DatePicker datePicker = find(picker.getWindow().getDecorView(), DatePicker.class);
        String[] p = day.split("-");
        datePicker.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <V extends View> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
