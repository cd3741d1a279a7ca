/*
 * Stand-in for the app's backend server (https://www.fleet-service.example, named by
 * http/HttpApi; not reachable here): a small working server on loopback that stores what the app
 * sends and answers from what it holds. Tests and the start command run it in the same JVM.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import static server.Records.has;
import static server.Records.notAfter;
import static server.Records.notBefore;
import static server.Records.obj;
import static server.Records.objects;
import static server.Records.s;

/**
 * The stand-in backend. Everything is served under {@code baseUrl() + "/api/"}; every answer is
 * {@code {"code": int, "message": String, "data": ...}} with code 200 for success. Calls other
 * than login, WeChat login, version check, phone code, register, find-password and file preview
 * need {@code Authorization: Bearer <token>} (the LOGIN answer) or get code 1011006.
 *
 * <h3>Seed users (seed.json "users"; password in plain text there, RSA-encrypted by the app)</h3>
 * <pre>
 * account     password     name      phone        role (currentRoleId)          unit / dept
 * admin       admin123     系统管理员  13800000001  admin  系统管理员 (every menu)  U01 市机关事务局 / 办公室
 * leader      leader123    张领导     13800000002  unitLeader 单位领导            U01 市机关事务局 / 办公室
 * dispatcher  dispatch123  李调度     13800000003  unitDispatcher 单位调度员       U01 市机关事务局 / 车管科
 * center      center123    王中心     13800000004  centerDispatcher 保障中心调度员  U02 公务用车保障中心 / 调度科
 * driver      driver123    赵师傅     13800000005  driver 驾驶员 (driver record 1) U01 市机关事务局 / 车管科
 * plant       plant123     周修理     13800000006  repairPlant 维修厂             U04 城西汽车维修厂 / 维修车间
 * staff       staff123     陈员工     13800000007  staff 普通用户                  U01 市机关事务局 / 办公室
 * stopped     stop123      停用账号    13800000008  staff, disabled (login answers 1011007)
 * </pre>
 * A user may hold several roles ("roles"); menus and to-do tasks follow "currentRoleId"
 * (appChangeRole switches it). Registered users get the seed's "defaultRole" (staff).
 *
 * <h3>Accounts</h3>
 * LOGIN {account (or phone), password=RSA} or {mobile, captcha} → data = token string.
 * GET_PHONE_CODE {phone} issues a 6-digit code, prints it ("[StubServer] SMS code for ...") and
 * keeps it for {@link #phoneCode}; a code is used up by the login/register/password/phone call
 * that accepts it (REGISTER_USER reads it from verifyCode, LOGIN and FIND_PWD from captcha,
 * UPDATE_PHONE from captcha, verifyCode or code, with the new number in phone or mobile).
 * UPDATE_PWD and UPDATE_USER_INFO act on the token's user; UPDATE_PWD refuses an id of another user.
 * LOAD_USER = the user without password, plus userId, userName, currentRoleName.
 * LOAD_USER_ROLES = [{id, code, name, current}]; UPDATE_USER_ROLES {roleId | code | id} switches.
 * WX_LOGIN {code} logs in the user whose wxUnionid equals code (else refused); WX_BINDING {unionId}
 * sets it, WX_UNBINDING clears it.
 *
 * <h3>Records (generic engine)</h3>
 * Path {@code <resource>/<action>}: the collection is the resource (routes/aliases of seed.json may
 * rename it); the action family comes from its name: page/list/...Page → page {rows, pageNo,
 * pageSize, totalRows}, newest first, filtered by the request's parameters (Records.filter;
 * routes' "array" answers a plain list in stored order);
 * add... → create (answers the new id string; routes with "returns":"record" answer the record);
 * edit.../update.../confirm/inputData → merge (same answer; with a taskId it also completes that
 * task); delete/remove; detail/find.../get... → one record (all parameters equal) or null;
 * submit.../flowableStart → start the workflow; cancel/revoke → 60; processFinish → 30;
 * endTask/repairEnd → 50. Created records get id, createTime, updateTime, the creator fields of
 * the "stamps" table, xxxName for every code field of the "nameFields" table (a key "coll.field"
 * applies to that collection only; seeded records get them too), instanceStatus 10 where a
 * process exists and no route set one (a process with "startOn" instead starts, 20, when created
 * by one of those actions, and does not apply to other creates), and every file part of the
 * request (type = the collection's last name). Rows carry imgs [{id, url, name, type}].
 * <p>seed.json "aliases" (resource → collection): carDispatchUseRecord, carDispatchUseRecord/driverPage
 * → carDispatchRecord; sysUser → users (rows without password, with userId/userName).
 * <p>seed.json "routes" (full path → overrides): collection, action (page|array|one|count|unread|
 * create|edit|...), params (rename request keys), where (fixed filters), scope (filter by the
 * user's field when the request lacks it, e.g. "$user.driverId"), key (edit: find the record by this
 * field), set (fields a create or edit sets; "$now" is the time of the call), fileUrls (file part →
 * field: the field gets the URL of the file uploaded under that part), car ({field: car field}: a
 * create or edit copies these fields of the record's car, found by carId; driver likewise by
 * driverId), between ({field: [from key, to key]}: an array answers the rows whose field lies in
 * the request's range), returns ("record"), via ("coll.field": look the record up
 * through another one), field (answer one field of the record), filesAs (one: the record's files
 * also under this name), dict (answer a dictionary),
 * markRead (listing marks rows read for the message counts), dispatch (a create that carries
 * carId/driverId also makes a carDispatchRecord).
 * Also: keep (edit: request keys stored although they steer actions, e.g. approvalStatus), split
 * (create: one record per object of this field's JSON list, its brackets optional).
 *
 * <h3>Files</h3>
 * UPLOAD_IMG (multipart "file") → data = URL string {@code baseUrl/api/sysFileInfo/preview?id=N};
 * that URL serves the bytes without login. att/findAttachmentList/* {unionId} → [{id, url, name, type}].
 * An edit's deleteIds (comma list of file ids) removes files.
 *
 * <h3>Workflow (seed.json "processes", one per process key)</h3>
 * A definition has resource, when (record fields that must match), key (procDef key the to-do
 * screen switches on), name, businessKey (push key), startOn, and steps {id, name, role, jumpOnly,
 * next, branches [{if:{var:value}, to}], buttons [[key, label]]}; role "$initiator" = the user who
 * started it. complete → next step (branches, next, or the next non-jumpOnly step) or 30 at the
 * end; variables isEnd=1 / taskEndFlag=1 or /end → 50; /jump {targetActId} → that step (40 when
 * it is the initiator's step, else 20); resubmitting a returned record (submit again or completing
 * its initiator step) → 20. Variables named formXxx are written to the record as xxx. Variables
 * carId+driverId (or dispatchData: a list / JSON text of {carId, driverId, ...}) make
 * carDispatchRecords of the application. An approved applyRole grants its roleCode(s).
 * <pre>
 * resource (when)          key (procDef)                 steps: id role (jumpOnly*)
 * driverLeave              driverLeave                   unitApprove unitLeader
 * carApplyRecord           carApplyProcess               writeForm* $initiator, unitApprove unitLeader,
 *                                                        compDispatch unitDispatcher (direction=2 →
 *                                                        centerDispatch* centerDispatcher)
 * majorEventsCarApply (1)  majorEventsCarApplyProcess    writeForm*, unitApprove, centerDispatch
 * itineraryChange          itineraryChange               dispatchApprove unitDispatcher
 * emergencyDispatch        emergencyDispatch (addByCenter) centerDispatch centerDispatcher
 * repair (type 1)          vehicleMaintenanceProcess     writeForm*, unitApprove, assignRepairPlant
 *                                                        centerDispatcher, assignCheckUser centerDispatcher,
 *                                                        checkProblem* $initiator, repair repairPlant,
 *                                                        checkRepair centerDispatcher (checkStatus=1 → 50),
 *                                                        finalApprove unitLeader
 * repair (type 2)          vehicleMaintenanceProcessSimple  inputData $initiator
 * noTaskAddOil / noTaskWash / noTaskAnnualCheck (add)  addOilNoTaskProcess / carWashNoTaskProcess /
 *                          carAnnualcheckNoTaskProcess   inputData $initiator
 * staffAdjustment          staffAdjustmentProcess        unitApprove unitLeader
 * carhandle                car_handle                    unitApprove unitLeader
 * applyRole                applyRoleProcess              adminApprove admin
 * </pre>
 * <ul>
 * <li>To-do / done rows (flowableTodoTask/appPage, flowableDoneTask/appPage; GET
 * {processDefinitionKey?, name?, pageNo, pageSize}), ToDoTaskBean: {id (task id), name (step name),
 * activityId (step id), createTime, formatCreateTime, endTime, assigneeName, businessId,
 * procIns: {id, name, businessKey, businessId, startTime, formatStartTime, endTime, startUserId,
 * startUserName, startUserOrgName, status, procDef: {key, name}}}.</li>
 * <li>flowableHandleTask/taskData {taskId} → {taskId, taskName, activityId, instanceId, businessId,
 * formId (= businessId), businessKey, processDefinitionKey, processName, resource, instanceStatus,
 * done}.</li>
 * <li>flowableButton/trace {taskId} → [{string: button key, value: label}] (parses straight into
 * List&lt;LocalVo&gt;: getString() is the key the task screens switch on); [] once handled.</li>
 * <li>flowableHandleTask/complete|end|jump {taskId, comment, approvalStatus, variables,
 * targetActId} → data null.</li>
 * <li>flowableInstance/commentHistory {id: instance id or business record id} → TaskInstanceBean
 * rows, oldest first: {taskName, activityId, assigneeId, assigneeName, assigneeUnitName, time
 * ("yyyy-MM-dd HH:mm:ss"), comment, operate (button key / "submit"), result (button label,
 * "提交", "同意", "不同意", "撤销"...)}.</li>
 * <li>flowableTodoTask/appCount → MessageNoticeBean {notice (unread notices), mineTask (open
 * to-dos), arrangeTask 0, partakeTask (tasks handled), apply (own running applications),
 * carbonCopy 0}.</li>
 * </ul>
 * Menus: sysAPPmenu/list → [{name, code, children: [{name, code, desc, unReadNumber}]}] of the
 * current role's codes; sysAPPLeftmenu/list → the same shape with unread counts (notices and
 * delivery bills not yet listed by the user, open to-dos).
 * Other computed answers: carApplyRecord/valid (CarApplyRecordBean: can* from the user's unit's
 * standby cars and the lease companies), carUnlockingRecord/getAppUnlockBoxVerificationCode
 * {carId} → {code, carId, licenseNumber}, repair/getCarStatus {id} → {carStatus} of the repair's
 * car, driver/examPaper/* and driver-exam-results/add (papers with questions in seed.json; the
 * score is computed from the paper's right keys), sysApp/getServerTime.
 */
public final class StubServer {

    /** A business failure: answered as {code, message, data: null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(String message) {
            this(500, message);
        }

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Handler {
        JsonElement run(Req r, JsonObject user);
    }

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("login", "app/weChart/getUser",
            "appVersion/findAppVersionByPlatform", "sysAuth/getPhoneVerificationCode", "sysUser/register",
            "sysAuth/setPasswordByMobile", "sysFileInfo/preview"));

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Object lock = new Object();
    private final Map<String, Handler> special = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private Records db;
    private Workflow flow;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        handlers();
        reset();
    }

    /** Binds 127.0.0.1 on a free port, loads the seed and starts serving. */
    public static StubServer start() {
        return start(0);
    }

    /** Binds 127.0.0.1 on the given port (0: a free one), loads the seed and starts serving. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT"; the app's URLs are baseUrl() + "/api/" + path. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Drops everything (records, files, tokens, codes, workflow) and reloads the seed. */
    public void reset() {
        String seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the classpath");
            }
            seed = new String(Req.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (lock) {
            db = new Records(seed, base);
            flow = new Workflow(db);
            tokens.clear();
            codes.clear();
        }
    }

    /** The SMS code last issued (and printed) for a phone, not yet used; null if none. */
    public String phoneCode(String phone) {
        synchronized (lock) {
            return codes.get(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = Req.read(ex, path.substring(5));
            if (r.path.equals("sysFileInfo/preview")) {
                JsonObject f;
                byte[] b;
                synchronized (lock) {
                    f = db.file(s(r.params, "id"));
                    b = f == null ? null : db.bytes(s(f, "id"));
                }
                if (b == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, s(f, "contentType"), b);
                }
                return;
            }
            JsonObject answer;
            synchronized (lock) {
                answer = answer(r);
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = envelope(500, "服务器内部错误: " + e, JsonNull.INSTANCE);
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private JsonObject answer(Req r) {
        try {
            JsonObject user = r.token == null ? null : db.byId("users", tokens.get(r.token));
            if (user == null && !OPEN.contains(r.path)) {
                throw new Fail(1011006, "登录状态已过期，请重新登录");
            }
            Handler h = special.get(r.path);
            if (h == null && r.path.startsWith("att/findAttachmentList/")) {
                h = (q, u) -> db.attachments(s(q.params, "unionId"));
            }
            return envelope(200, "操作成功", h != null ? h.run(r, user) : generic(r, user));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        }
    }

    // ---- generic records ----

    /** The family of an action name (null: unknown). */
    static String family(String action) {
        String a = action.toLowerCase();
        if (a.startsWith("add") || a.equals("save")) {
            return "create";
        }
        if (a.startsWith("edit") || a.startsWith("update") || a.equals("confirm") || a.equals("inputdata")) {
            return "edit";
        }
        if (a.equals("delete") || a.equals("remove")) {
            return "delete";
        }
        if (a.startsWith("submit") || a.equals("flowablestart")) {
            return "submit";
        }
        if (a.equals("cancel") || a.equals("revoke")) {
            return "cancel";
        }
        if (a.equals("processfinish")) {
            return "finish";
        }
        if (a.equals("endtask") || a.equals("repairend")) {
            return "terminate";
        }
        if (a.contains("page") || a.startsWith("list") || a.endsWith("list")) {
            return "page";
        }
        if (a.equals("detail") || a.startsWith("find") || a.startsWith("get")) {
            return "one";
        }
        return null;
    }

    private JsonElement generic(Req r, JsonObject user) {
        JsonObject route = obj(obj(db.seed, "routes"), r.path);
        int cut = r.path.lastIndexOf('/');
        String resource = cut < 0 ? r.path : r.path.substring(0, cut);
        String action = r.path.substring(cut + 1);
        String col = has(route, "collection") ? s(route, "collection")
                : has(obj(db.seed, "aliases"), resource) ? s(obj(db.seed, "aliases"), resource) : resource;
        String fam = has(route, "action") ? s(route, "action") : family(action);
        if (has(route, "dict")) {
            return db.dict(s(route, "dict"));
        }
        if (fam == null || cut < 0) {
            System.out.println("[StubServer] not implemented: " + r.path + " " + r.params);
            throw new Fail(404, "接口未实现: " + r.path);
        }
        JsonObject p = params(route, r.params, user);
        switch (fam) {
            case "page": {
                JsonObject page = db.page(col, db.filter(db.list(col), p), p);
                if ("true".equals(s(route, "markRead"))) {
                    db.markRead(s(user, "id"), page.getAsJsonArray("rows"));
                }
                return page;
            }
            case "array": {
                List<JsonObject> rows = between(route, p, db.filter(db.list(col), p));
                Collections.reverse(rows);
                return db.views(col, rows);
            }
            case "count":
                return new JsonPrimitive(db.filter(db.list(col), p).size());
            case "unread":
                return new JsonPrimitive(db.unread(s(user, "id"), col));
            case "one":
                return one(col, route, p);
            case "create": {
                JsonObject rec = null;
                for (JsonObject one : split(route, p)) {
                    rec = db.create(col, one, user, r.files);
                    set(route, col, rec);
                    flow.created(col, action, rec, user);
                    if ("true".equals(s(route, "dispatch"))) {
                        flow.dispatch(rec, rec, user);
                    }
                }
                return result(route, col, rec);
            }
            case "edit": {
                JsonObject rec = find(col, route, p);
                db.edit(col, rec, p, r.files);
                for (JsonElement k : route.has("keep") ? route.getAsJsonArray("keep") : new JsonArray()) {
                    if (p.has(k.getAsString())) {
                        rec.add(k.getAsString(), p.get(k.getAsString()).deepCopy());
                    }
                }
                set(route, col, rec);
                if (has(p, "taskId")) {
                    flow.handle("complete", p, user);
                }
                return result(route, col, rec);
            }
            case "delete": {
                JsonObject rec = find(col, route, p);
                flow.cancel(rec, user);
                db.delete(col, rec);
                return null;
            }
            case "submit":
                flow.start(col, find(col, route, p), user);
                return null;
            case "cancel":
                flow.cancel(find(col, route, p), user);
                return null;
            case "finish":
                flow.end(find(col, route, p), 30, user, "结束");
                return null;
            case "terminate":
                flow.end(find(col, route, p), 50, user, "终止");
                return null;
            default:
                throw new Fail(404, "接口未实现: " + r.path);
        }
    }

    /** The rows whose field lies in the request's range, by the route's "between". */
    private static List<JsonObject> between(JsonObject route, JsonObject p, List<JsonObject> rows) {
        for (Map.Entry<String, JsonElement> e : obj(route, "between").entrySet()) {
            String from = s(p, e.getValue().getAsJsonArray().get(0).getAsString());
            String to = s(p, e.getValue().getAsJsonArray().get(1).getAsString());
            rows.removeIf(r -> {
                String v = s(r, e.getKey());
                return v == null || from != null && !notBefore(v, from) || to != null && !notAfter(v, to);
            });
        }
        return rows;
    }

    /** The request's parameters after the route's renames, fixed filters and user scope. */
    private static JsonObject params(JsonObject route, JsonObject raw, JsonObject user) {
        JsonObject p = raw.deepCopy();
        for (Map.Entry<String, JsonElement> e : obj(route, "params").entrySet()) {
            JsonElement v = p.remove(e.getKey());
            if (v != null) {
                p.add(e.getValue().getAsString(), v);
            }
        }
        for (Map.Entry<String, JsonElement> e : obj(route, "where").entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, JsonElement> e : obj(route, "scope").entrySet()) {
            String v = s(user, e.getValue().getAsString().replace("$user.", ""));
            if (!has(p, e.getKey()) && v != null) {
                p.addProperty(e.getKey(), v);
            }
        }
        return p;
    }

    /**
     * The route's fixed fields ("set") of a created or edited record, and those it copies from the
     * record's car ("car") and driver ("driver").
     */
    private void set(JsonObject route, String col, JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : obj(route, "set").entrySet()) {
            boolean now = e.getValue().isJsonPrimitive() && "$now".equals(e.getValue().getAsString());
            rec.add(e.getKey(), now ? new JsonPrimitive(Records.now()) : e.getValue().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : obj(route, "fileUrls").entrySet()) {
            String url = db.partUrl(s(rec, "id"), e.getKey());
            if (url != null) {
                rec.addProperty(e.getValue().getAsString(), url);
            }
        }
        for (String from : new String[]{"car", "driver"}) {
            JsonObject source = db.byId(from, s(rec, from + "Id"));
            for (Map.Entry<String, JsonElement> e : obj(route, from).entrySet()) {
                if (source != null && source.has(e.getValue().getAsString())) {
                    rec.add(e.getKey(), source.get(e.getValue().getAsString()).deepCopy());
                }
            }
        }
        db.names(col, rec);
    }

    /**
     * The records a create makes: the request, or with the route's "split" field (a JSON list of
     * objects, its brackets optional) one per object, each with that object's fields added.
     */
    private static List<JsonObject> split(JsonObject route, JsonObject p) {
        String field = s(route, "split");
        if (field == null || !has(p, field)) {
            return Collections.singletonList(p);
        }
        String text = s(p, field).trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject part : objects(JsonParser.parseString(text.startsWith("[") ? text : "[" + text + "]"))) {
            JsonObject one = p.deepCopy();
            one.remove(field);
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                one.add(e.getKey(), e.getValue());
            }
            out.add(one);
        }
        return out;
    }

    private JsonObject find(String col, JsonObject route, JsonObject p) {
        String key = has(route, "key") ? s(route, "key") : "id";
        JsonObject q = new JsonObject();
        q.addProperty(key, has(p, key) ? s(p, key) : "");
        JsonObject rec = db.one(col, q);
        if (rec == null) {
            throw new Fail("记录不存在");
        }
        return rec;
    }

    private JsonElement one(String col, JsonObject route, JsonObject p) {
        JsonObject rec;
        if (has(route, "via")) {
            String[] via = s(route, "via").split("\\.");
            JsonObject from = db.byId(via[0], s(p, "id"));
            rec = from == null ? null : db.byId(col, s(from, via[1]));
        } else {
            rec = db.one(col, p);
        }
        if (has(route, "field")) {
            JsonElement v = rec == null ? null : rec.get(s(route, "field"));
            return v == null ? new JsonArray() : v.deepCopy();
        }
        if (rec == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject v = db.view(col, rec);
        if (has(route, "filesAs")) {
            v.add(s(route, "filesAs"), v.get("imgs"));
        }
        return v;
    }

    private JsonElement result(JsonObject route, String col, JsonObject rec) {
        return "record".equals(s(route, "returns")) ? db.view(col, rec) : new JsonPrimitive(s(rec, "id"));
    }

    // ---- special endpoints ----

    private void handlers() {
        special.put("login", (r, u) -> login(r.params));
        special.put("logout", (r, u) -> {
            tokens.remove(r.token);
            return null;
        });
        special.put("refreshToken", (r, u) -> new JsonPrimitive(r.token));
        special.put("getLoginUser", (r, u) -> db.view("users", u));
        special.put("app/weChart/getUser", (r, u) -> {
            JsonObject found = has(r.params, "code") ? user("wxUnionid", s(r.params, "code")) : null;
            if (found == null) {
                throw new Fail("该微信未绑定账号，请先用账号登录后绑定");
            }
            return token(found, s(r.params, "jPushId"));
        });
        special.put("app/weChart/wxBinding", (r, u) -> {
            String union = s(r.params, "unionId");
            JsonObject other = union == null ? null : user("wxUnionid", union);
            if (union == null || union.isEmpty() || (other != null && other != u)) {
                throw new Fail("该微信无法绑定");
            }
            u.addProperty("wxUnionid", union);
            return null;
        });
        special.put("wechat/unbundling", (r, u) -> {
            u.add("wxUnionid", JsonNull.INSTANCE);
            return null;
        });
        special.put("sysAuth/getPhoneVerificationCode", (r, u) -> {
            String phone = s(r.params, "phone");
            if (!has(r.params, "phone")) {
                throw new Fail("请输入手机号");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[StubServer] SMS code for " + phone + ": " + code);
            return null;
        });
        special.put("sysUser/register", (r, u) -> register(r.params));
        special.put("sysAuth/setPasswordByMobile", (r, u) -> {
            String phone = s(r.params, "mobile");
            useCode(phone, s(r.params, "captcha"));
            JsonObject found = user("phone", phone);
            if (found == null) {
                throw new Fail("该手机号未注册");
            }
            found.addProperty("password", decrypt(s(r.params, "password")));
            return null;
        });
        special.put("sysAuth/modifyMobileAfterLogin", (r, u) -> {
            String phone = has(r.params, "phone") ? s(r.params, "phone") : s(r.params, "mobile");
            String code = has(r.params, "captcha") ? s(r.params, "captcha")
                    : has(r.params, "verifyCode") ? s(r.params, "verifyCode") : s(r.params, "code");
            JsonObject other = user("phone", phone);
            if (other != null && other != u) {
                throw new Fail("该手机号已被其他账号使用");
            }
            useCode(phone, code);
            u.addProperty("phone", phone);
            return null;
        });
        special.put("sysUser/updatePwd", (r, u) -> {
            if (has(r.params, "id") && !s(r.params, "id").equals(s(u, "id"))) {
                throw new Fail("无权修改其他用户的密码");
            }
            if (!decrypt(s(r.params, "password")).equals(s(u, "password"))) {
                throw new Fail("旧密码不正确");
            }
            u.addProperty("password", decrypt(s(r.params, "newPassword")));
            return null;
        });
        special.put("sysUser/updateInfo", (r, u) -> {
            Set<String> kept = new HashSet<>(Arrays.asList("id", "account", "password", "roles", "currentRoleId",
                    "phone", "disabled"));
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!kept.contains(e.getKey())) {
                    u.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        special.put("sysUser/updateAvatar", (r, u) -> {
            u.add("avatar", r.params.get("avatar"));
            return null;
        });
        special.put("sysRole/findUserRoles", (r, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : roles(u)) {
                JsonObject o = new JsonObject();
                o.add("id", id);
                o.add("code", id);
                o.addProperty("name", db.roleName(id.getAsString()));
                o.addProperty("current", id.getAsString().equals(s(u, "currentRoleId")));
                out.add(o);
            }
            return out;
        });
        special.put("appChangeRole", (r, u) -> {
            String role = null;
            for (String k : new String[]{"roleId", "code", "currentRoleId", "id"}) {
                role = role == null && has(r.params, k) ? s(r.params, k) : role;
            }
            if (role == null || !roles(u).toString().contains("\"" + role + "\"")) {
                throw new Fail("您没有该角色");
            }
            u.addProperty("currentRoleId", role);
            return db.view("users", u);
        });
        special.put("sysFileInfo/upload", (r, u) -> {
            if (r.files.isEmpty()) {
                throw new Fail("没有收到文件");
            }
            JsonObject f = db.storeFile(r.files.get(0), null, "upload");
            return new JsonPrimitive(s(f, "url"));
        });
        special.put("sysDictType/dropDown", (r, u) -> db.dict(s(r.params, "code")));
        special.put("appVersion/findAppVersionByPlatform", (r, u) -> db.seed.get("version"));
        special.put("sysApp/getServerTime", (r, u) -> new JsonPrimitive(Records.now()));
        special.put("sysAPPmenu/list", (r, u) -> functionMenu(u));
        special.put("sysAPPLeftmenu/list", (r, u) -> leftMenu(u));
        special.put("flowableTodoTask/appCount", (r, u) -> {
            JsonObject o = new JsonObject();
            o.addProperty("notice", db.unread(s(u, "id"), "noticePushRecord"));
            o.addProperty("mineTask", flow.todoCount(u));
            o.addProperty("arrangeTask", 0);
            o.addProperty("partakeTask", flow.doneCount(u));
            o.addProperty("apply", flow.applyingCount(u));
            o.addProperty("carbonCopy", 0);
            return o;
        });
        special.put("flowableTodoTask/appPage", (r, u) -> flow.page(r.params, u, false));
        special.put("flowableDoneTask/appPage", (r, u) -> flow.page(r.params, u, true));
        special.put("flowableHandleTask/taskData", (r, u) -> flow.taskData(s(r.params, "taskId")));
        special.put("flowableButton/trace", (r, u) -> flow.buttons(s(r.params, "taskId")));
        special.put("flowableInstance/commentHistory", (r, u) -> flow.history(s(r.params, "id")));
        for (String how : new String[]{"complete", "end", "jump"}) {
            special.put("flowableHandleTask/" + how, (r, u) -> {
                flow.handle(how, r.params, u);
                return null;
            });
        }
        special.put("carApplyRecord/valid", this::applyCheck);
        special.put("majorEventsCarApply/valid", this::applyCheck);
        special.put("carUnlockingRecord/getAppUnlockBoxVerificationCode", (r, u) -> {
            JsonObject car = db.byId("car", s(r.params, "carId"));
            if (car == null) {
                throw new Fail("车辆不存在");
            }
            JsonObject p = new JsonObject();
            p.addProperty("carId", s(car, "id"));
            p.addProperty("licenseNumber", s(car, "licenseNumber"));
            p.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            return db.view(null, db.create("carUnlockingRecord", p, u, new ArrayList<Req.Part>()));
        });
        special.put("repair/getCarStatus", (r, u) -> {
            JsonObject repair = db.byId("repair", s(r.params, "id"));
            JsonObject car = repair == null ? null : db.byId("car", s(repair, "carId"));
            if (car == null) {
                throw new Fail("维修记录或车辆不存在");
            }
            JsonObject o = new JsonObject();
            o.add("id", repair.get("id"));
            o.add("carId", car.get("id"));
            o.add("carStatus", car.get("status"));
            o.add("carStatusName", car.get("statusName"));
            return o;
        });
        special.put("driver/examPaper/findUserExamPaperPage", this::examPage);
        special.put("driver/examPaper/findTitleById", (r, u) -> {
            JsonObject paper = db.byId("driver/examPaper", s(r.params, "id"));
            return paper == null || !paper.has("questions") ? new JsonArray() : paper.get("questions").deepCopy();
        });
        special.put("driver/examPaper/startPractice", (r, u) -> {
            JsonArray all = new JsonArray();
            for (JsonObject paper : db.list("driver/examPaper")) {
                if (!"2".equals(s(paper, "type")) && paper.has("questions")) {
                    all.addAll(paper.getAsJsonArray("questions").deepCopy());
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("name", "模拟练习");
            p.addProperty("type", 2);
            p.addProperty("during", 30);
            int total = 0;
            for (JsonObject q : objects(all)) {
                total += Records.num(q, "score", 0);
            }
            p.addProperty("totalScore", total);
            p.add("questions", all);
            return new JsonPrimitive(s(db.create("driver/examPaper", p, u, new ArrayList<Req.Part>()), "id"));
        });
        special.put("driver-exam-results/add", this::examResult);
    }

    // ---- accounts ----

    private JsonObject user(String field, String value) {
        for (JsonObject u : db.list("users")) {
            if (value != null && value.equals(s(u, field))) {
                return u;
            }
        }
        return null;
    }

    private static JsonArray roles(JsonObject u) {
        return u.has("roles") && u.get("roles").isJsonArray() ? u.getAsJsonArray("roles") : new JsonArray();
    }

    private JsonElement login(JsonObject p) {
        JsonObject u;
        if (has(p, "account")) {
            String account = s(p, "account");
            u = user("account", account) != null ? user("account", account) : user("phone", account);
            if (u == null || !decrypt(s(p, "password")).equals(s(u, "password"))) {
                throw new Fail("账号或密码错误");
            }
        } else if (has(p, "mobile")) {
            useCode(s(p, "mobile"), s(p, "captcha"));
            u = user("phone", s(p, "mobile"));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
        } else {
            throw new Fail("请输入用户名或手机号");
        }
        return token(u, s(p, "jPushId"));
    }

    private JsonElement token(JsonObject u, String jPushId) {
        if ("true".equals(s(u, "disabled"))) {
            throw new Fail(1011007, "账号已被停用");
        }
        if (jPushId != null) {
            u.addProperty("jPushId", jPushId);
        }
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(u, "id"));
        return new JsonPrimitive(t);
    }

    private JsonElement register(JsonObject p) {
        String account = s(p, "account");
        String phone = s(p, "phone");
        if (!has(p, "account") || !has(p, "phone")) {
            throw new Fail("请输入账号和手机号");
        }
        if (user("account", account) != null) {
            throw new Fail("账号已存在");
        }
        if (user("phone", phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, s(p, "verifyCode"));
        JsonObject u = new JsonObject();
        u.addProperty("id", db.newId());
        u.addProperty("account", account);
        u.addProperty("password", decrypt(s(p, "password")));
        u.addProperty("name", account);
        u.addProperty("phone", phone);
        u.addProperty("sex", 1);
        JsonArray roles = new JsonArray();
        roles.add(s(db.seed, "defaultRole"));
        u.add("roles", roles);
        u.addProperty("currentRoleId", s(db.seed, "defaultRole"));
        db.list("users").add(u);
        return null;
    }

    private void useCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            throw new Fail("验证码错误或已失效");
        }
        codes.remove(phone);
    }

    /** The app's RSA/ECB/PKCS1Padding + Base64 password, decrypted with the seed's private key. */
    private String decrypt(String base64) {
        try {
            byte[] key = Base64.getDecoder().decode(s(db.seed, "rsaPrivateKey"));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key)));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("密码解密失败");
        }
    }

    // ---- menus ----

    private JsonArray functionMenu(JsonObject u) {
        JsonObject role = db.role(s(u, "currentRoleId"));
        String allowed = role == null ? "[]" : String.valueOf(role.get("menus"));
        JsonArray out = new JsonArray();
        for (JsonObject group : objects(db.seed.get("menus"))) {
            JsonArray kids = new JsonArray();
            for (JsonObject m : objects(group.get("children"))) {
                if (allowed.contains("\"*\"") || allowed.contains("\"" + s(m, "code") + "\"")) {
                    kids.add(menuItem(m, 0));
                }
            }
            if (kids.size() > 0) {
                JsonObject g = menuItem(group, 0);
                g.add("children", kids);
                out.add(g);
            }
        }
        return out;
    }

    private JsonArray leftMenu(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject group : objects(db.seed.get("leftMenus"))) {
            JsonArray kids = new JsonArray();
            for (JsonObject m : objects(group.get("children"))) {
                String count = s(m, "count");
                int n = "todo".equals(count) ? flow.todoCount(u)
                        : count != null && count.startsWith("unread:") ? db.unread(s(u, "id"), count.substring(7)) : 0;
                kids.add(menuItem(m, n));
            }
            JsonObject g = menuItem(group, 0);
            g.add("children", kids);
            out.add(g);
        }
        return out;
    }

    private static JsonObject menuItem(JsonObject m, int unread) {
        JsonObject o = new JsonObject();
        o.add("name", m.get("name"));
        o.add("code", m.get("code"));
        o.add("desc", m.has("desc") ? m.get("desc") : JsonNull.INSTANCE);
        o.addProperty("unReadNumber", unread);
        return o;
    }

    // ---- car-use check, exams ----

    /** carApplyRecord/valid: which dispatch ways are open (CarApplyRecordBean). */
    private JsonElement applyCheck(Req r, JsonObject u) {
        boolean ownCar = false;
        for (JsonObject car : db.list("car")) {
            ownCar |= "1".equals(s(car, "status")) && String.valueOf(s(u, "unitCode")).equals(s(car, "unitId"));
        }
        boolean lease = !db.list("leaseCompany").isEmpty();
        JsonObject o = new JsonObject();
        o.addProperty("canCompDispatch", ownCar);
        o.addProperty("canCompDispatchMsg", ownCar ? "" : "本单位暂无备勤车辆，请转保障中心派车");
        o.addProperty("canCenterDispatch", true);
        o.addProperty("canCenterDispatchMsg", "");
        o.addProperty("canEnterDispatch", lease);
        o.addProperty("canEnterDispatchMsg", lease ? "" : "暂无可用的租赁企业");
        o.addProperty("canLEASEDispatch", lease);
        o.addProperty("canLEASEDispatchMsg", lease ? "" : "暂无可用的租赁企业");
        return o;
    }

    /** completeType 2: papers the user has not taken; 1: the user's results (ExamListBean rows). */
    private JsonElement examPage(Req r, JsonObject u) {
        List<JsonObject> results = new ArrayList<>();
        Set<String> taken = new HashSet<>();
        for (JsonObject res : db.list("driver-exam-results")) {
            if (s(u, "id").equals(s(res, "createUser"))) {
                results.add(0, res);
                taken.add(s(res, "examPaperId"));
            }
        }
        if ("1".equals(s(r.params, "completeType"))) {
            return db.page(null, results, r.params);
        }
        List<JsonObject> papers = new ArrayList<>();
        for (JsonObject paper : db.list("driver/examPaper")) {
            if (!"2".equals(s(paper, "type")) && !taken.contains(s(paper, "id"))) {
                JsonObject row = paper.deepCopy();
                row.remove("questions");
                papers.add(0, row);
            }
        }
        return db.page(null, papers, r.params);
    }

    /** driver-exam-results/add {examPaperId, details}: scores each answer against the paper's right key. */
    private JsonElement examResult(Req r, JsonObject u) {
        JsonObject paper = db.byId("driver/examPaper", s(r.params, "examPaperId"));
        if (paper == null) {
            throw new Fail("试卷不存在");
        }
        int score = 0;
        for (JsonObject d : objects(r.params.get("details"))) {
            for (JsonObject q : objects(paper.get("questions"))) {
                if (s(q, "titleId").equals(s(d, "examPaperTitleId")) && sameKeys(s(q, "rightKey"), s(d, "result"))) {
                    score += Records.num(q, "score", 0);
                }
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("examPaperId", s(paper, "id"));
        for (String k : new String[]{"name", "totalScore", "during", "type"}) {
            p.add(k, paper.get(k));
        }
        p.addProperty("driverScore", String.valueOf(score));
        p.add("details", r.params.get("details"));
        db.create("driver-exam-results", p, u, new ArrayList<Req.Part>());
        return null;
    }

    private static boolean sameKeys(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String[] x = a.split(",");
        String[] y = b.split(",");
        Arrays.sort(x);
        Arrays.sort(y);
        return Arrays.equals(x, y);
    }
}
