/*
 * Exercises the HTTP test server directly, with no app screens. call() posts JSON to /api/<path>
 * with an optional bearer token, and data() also asserts code 200 and returns the data part. One
 * server is started for the class and reset at the start of each test, so the tests do not share
 * state.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's own rules: the token check, paging and filtering, deletes, workflow moves. */
public class StubServerTest {
    /**
     * Shared by every test. startServer and stopServer bracket the whole class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every endpoint is reached with POST and a JSON body. The bearer token is added only when one
     * is given.
     */
    private static JsonObject call(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response body as one token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new Gson().fromJson(s.next(), JsonObject.class);
        }
    }

    private static JsonElement data(String token, String path, String json) throws Exception {
        JsonObject answer = call(token, path, json);
        // The full answer is the assertion message, so a failing call shows the server's reply.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data");
    }

    /** Logs in by phone and SMS code, as the app's code login does. */
    private static String login(String phone) throws Exception {
        // Logging in takes two calls: one asks for a code for the phone, the next sends that code
        // as captcha, and the answer's data is the token.
        data(null, "sysAuth/getPhoneVerificationCode", "{\"phone\":\"" + phone + "\"}");
        return data(null, "login", "{\"mobile\":\"" + phone + "\",\"captcha\":\"" + server.phoneCode(phone) + "\"}").getAsString();
    }

    @Test
    public void callsNeedAValidTokenUntilLogout() throws Exception {
        server.reset();
        // The same code, 1011006, comes back with no token and with a token used after logout.
        assertEquals(1011006, call(null, "getLoginUser", "{}").get("code").getAsInt());
        String token = login("13800000007");
        assertEquals("staff", data(token, "getLoginUser", "{}").getAsJsonObject().get("account").getAsString());
        data(token, "logout", "{}");
        assertEquals(1011006, call(token, "getLoginUser", "{}").get("code").getAsInt());
    }

    @Test
    public void listsPageFilterAndForgetDeletedRecords() throws Exception {
        server.reset();
        String token = login("13800000007");
        // Only the first created id is kept, for the delete at the end.
        String firstId = null;
        for (int i = 1; i <= 31; i++) {
            // Even i uses driver and odd i uses staff, so 15 of the 31 records are drivers.
            String id = data(token, "applyRole/add", "{\"remark\":\"第" + i + "份\",\"roleCode\":\"" + (i % 2 == 0 ? "driver" : "staff") + "\"}")
                    .getAsJsonObject().get("id").getAsString();
            firstId = firstId == null ? id : firstId;
        }
        // Rows come newest first. Page 1 holds 第31份 to 第17份 and page 2 holds 第16份 down to 第2份,
        // leaving 第1份 for page 3.
        JsonObject page2 = data(token, "applyRole/list", "{\"pageNo\":2,\"pageSize\":15}").getAsJsonObject();
        assertEquals(2, page2.get("pageNo").getAsInt());
        assertEquals(31, page2.get("totalRows").getAsInt());
        JsonArray rows = page2.getAsJsonArray("rows");
        assertEquals(15, rows.size());
        assertEquals("第16份", rows.get(0).getAsJsonObject().get("remark").getAsString());
        assertEquals("第2份", rows.get(14).getAsJsonObject().get("remark").getAsString());

        assertEquals(15, data(token, "applyRole/list", "{\"roleCode\":\"driver\",\"pageNo\":1}").getAsJsonObject().get("totalRows").getAsInt());
        // The remark filter 第31 matches just the one record.
        assertEquals(1, data(token, "applyRole/list", "{\"remark\":\"第31\",\"pageNo\":1}").getAsJsonObject().get("totalRows").getAsInt());

        // After the first record is deleted, the total drops from 31 to 30.
        data(token, "applyRole/delete", "{\"id\":\"" + firstId + "\"}");
        assertEquals(30, data(token, "applyRole/list", "{\"pageNo\":1}").getAsJsonObject().get("totalRows").getAsInt());
    }

    @Test
    public void aSubmittedRequestWaitsForItsApproverAndEndsWithItsHistory() throws Exception {
        server.reset();
        String staff = login("13800000007");
        String id = data(staff, "applyRole/add", "{\"roleCode\":\"driver\",\"roleCodeName\":\"驾驶员\"}").getAsJsonObject().get("id").getAsString();
        data(staff, "applyRole/submit", "{\"id\":\"" + id + "\"}");
        JsonObject record = data(staff, "applyRole/detail", "{\"id\":\"" + id + "\"}").getAsJsonObject();
        // The record's instanceStatus is 20 after submit and 30 once the approver completes the
        // task.
        assertEquals(20, record.get("instanceStatus").getAsInt());

        // The approver logs in by a second phone. The task sits only in the approver's to-do list,
        // never in staff's.
        String admin = login("13800000001");
        JsonArray todo = data(admin, "flowableTodoTask/appPage", "{\"pageNo\":1}").getAsJsonObject().getAsJsonArray("rows");
        assertEquals(1, todo.size());
        String taskId = todo.get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(0, data(staff, "flowableTodoTask/appPage", "{\"pageNo\":1}").getAsJsonObject().getAsJsonArray("rows").size());

        data(admin, "flowableHandleTask/complete", "{\"taskId\":\"" + taskId + "\",\"comment\":\"同意\"}");
        record = data(staff, "applyRole/detail", "{\"id\":\"" + id + "\"}").getAsJsonObject();
        assertEquals(30, record.get("instanceStatus").getAsInt());
        JsonArray history = data(staff, "flowableInstance/commentHistory", "{\"id\":\"" + record.get("instanceId").getAsString() + "\"}").getAsJsonArray();
        // The approver's comment is the last entry of the instance's history, and the approver's
        // to-do list is empty again.
        assertEquals("同意", history.get(history.size() - 1).getAsJsonObject().get("comment").getAsString());
        assertEquals(0, data(admin, "flowableTodoTask/appPage", "{\"pageNo\":1}").getAsJsonObject().getAsJsonArray("rows").size());
    }
}
