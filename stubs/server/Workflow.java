/*
 * Stand-in for the app's backend server (not served here), part of StubServer: the approval
 * workflow. Process definitions come from seed.json ("processes"); instances, tasks and the
 * approval history live here. Field names of what it answers are listed in StubServer's javadoc.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Records.has;
import static server.Records.obj;
import static server.Records.objects;
import static server.Records.s;

/** Process instances and their tasks. Not thread-safe (StubServer locks around it). */
final class Workflow {
    private static final String INITIATOR = "$initiator";
    private final Records db;
    private final List<JsonObject> instances = new ArrayList<>();
    private final List<JsonObject> tasks = new ArrayList<>();

    Workflow(Records db) {
        this.db = db;
    }

    // ---- definitions ----

    /** The process of a record: the first definition for its collection whose "when" fields match. */
    JsonObject process(String col, JsonObject rec) {
        for (JsonObject def : objects(db.seed.get("processes"))) {
            boolean ok = col.equals(s(def, "resource"));
            for (Map.Entry<String, JsonElement> w : obj(def, "when").entrySet()) {
                ok &= w.getValue().getAsString().equals(s(rec, w.getKey()));
            }
            if (ok) {
                return def;
            }
        }
        return null;
    }

    private JsonObject definition(String key) {
        for (JsonObject def : objects(db.seed.get("processes"))) {
            if (key.equals(s(def, "key"))) {
                return def;
            }
        }
        throw new StubServer.Fail("流程定义不存在: " + key);
    }

    private static JsonObject step(JsonObject def, String id) {
        for (JsonObject st : objects(def.get("steps"))) {
            if (s(st, "id").equals(id)) {
                return st;
            }
        }
        return null;
    }

    /** The step after `id` in list order that is not jumpOnly; "$approve" after the last. */
    private static String following(JsonObject def, String id) {
        boolean passed = id == null;
        for (JsonObject st : objects(def.get("steps"))) {
            if (passed && !"true".equals(s(st, "jumpOnly"))) {
                return s(st, "id");
            }
            passed |= s(st, "id").equals(id);
        }
        return "$approve";
    }

    /** Where a completed step leads: the first matching branch, else its "next", else the following step. */
    private static String next(JsonObject def, JsonObject step, JsonObject vars) {
        for (JsonObject br : objects(step.get("branches"))) {
            boolean ok = true;
            for (Map.Entry<String, JsonElement> w : obj(br, "if").entrySet()) {
                ok &= w.getValue().getAsString().equals(s(vars, w.getKey()));
            }
            if (ok) {
                return s(br, "to");
            }
        }
        return has(step, "next") ? s(step, "next") : following(def, s(step, "id"));
    }

    private static String label(JsonObject step, String key) {
        if (step != null && step.has("buttons")) {
            for (JsonElement b : step.getAsJsonArray("buttons")) {
                if (b.getAsJsonArray().get(0).getAsString().equals(key)) {
                    return b.getAsJsonArray().get(1).getAsString();
                }
            }
        }
        return null;
    }

    // ---- lookups ----

    private JsonObject instance(String id) {
        for (JsonObject i : instances) {
            if (s(i, "id").equals(id)) {
                return i;
            }
        }
        return null;
    }

    /** An instance by its own id, or the newest one of a business record id. */
    private JsonObject instanceOf(String id) {
        JsonObject i = instance(id);
        for (int k = instances.size() - 1; i == null && k >= 0; k--) {
            if (s(instances.get(k), "businessId").equals(id)) {
                i = instances.get(k);
            }
        }
        return i;
    }

    private JsonObject task(String id) {
        for (JsonObject t : tasks) {
            if (s(t, "id").equals(id)) {
                return t;
            }
        }
        throw new StubServer.Fail("任务不存在");
    }

    private JsonObject openTask(JsonObject inst) {
        for (JsonObject t : tasks) {
            if (s(t, "instanceId").equals(s(inst, "id")) && !t.has("endTime")) {
                return t;
            }
        }
        return null;
    }

    /** A task is for its assigned user (initiator steps), else for users whose current role is the step's role. */
    private static boolean canHandle(JsonObject t, JsonObject user) {
        return t.has("userId") ? s(t, "userId").equals(s(user, "id"))
                : s(t, "role").equals(s(user, "currentRoleId"));
    }

    // ---- moves ----

    /**
     * After a create: a record with a workflow waits as 10 (待提交) unless a route set its status;
     * a process with "startOn" starts at once when created by one of those actions and does not
     * apply to other creates.
     */
    void created(String col, String action, JsonObject rec, JsonObject user) {
        JsonObject def = process(col, rec);
        if (def == null) {
            return;
        }
        if (!def.has("startOn")) {
            if (!rec.has("instanceStatus")) {
                rec.addProperty("instanceStatus", 10);
            }
        } else if (def.getAsJsonArray("startOn").toString().contains("\"" + action + "\"")) {
            start(col, rec, user);
        }
    }

    /** submit / flowableStart: a new instance (20) at the first step, or a resubmit of a returned one. */
    void start(String col, JsonObject rec, JsonObject user) {
        JsonObject def = process(col, rec);
        if (def == null) {
            throw new StubServer.Fail("该记录没有审批流程");
        }
        JsonObject old = has(rec, "instanceId") ? instance(s(rec, "instanceId")) : null;
        if (old != null && !old.has("endTime")) {
            JsonObject t = openTask(old);
            if (t != null && t.has("userId")) {
                JsonObject p = new JsonObject();
                p.addProperty("taskId", s(t, "id"));
                p.addProperty("approvalStatus", "handleOpenSubmit");
                p.addProperty("comment", "重新提交");
                handle("complete", p, user);
                return;
            }
            throw new StubServer.Fail("该申请已在审核中，请勿重复提交");
        }
        JsonObject inst = new JsonObject();
        inst.addProperty("id", db.newId());
        inst.addProperty("key", s(def, "key"));
        inst.addProperty("name", s(def, "name"));
        inst.addProperty("businessKey", s(def, "businessKey"));
        inst.addProperty("resource", col);
        inst.addProperty("businessId", s(rec, "id"));
        inst.addProperty("startUserId", s(user, "id"));
        inst.addProperty("startUserName", s(user, "name"));
        inst.addProperty("startUserOrgName", s(user, "unitName"));
        inst.addProperty("startTime", Records.now());
        inst.add("variables", new JsonObject());
        inst.add("history", new JsonArray());
        instances.add(inst);
        rec.addProperty("instanceId", s(inst, "id"));
        rec.addProperty("processInstanceId", s(inst, "id"));
        log(inst, "提交申请", "start", user, "", "submit", "提交");
        setStatus(inst, 20);
        open(inst, step(def, following(def, null)));
    }

    /** flowableHandleTask/complete, /end, /jump with {taskId, comment, approvalStatus, variables, targetActId}. */
    void handle(String how, JsonObject p, JsonObject user) {
        JsonObject t = task(s(p, "taskId"));
        if (t.has("endTime")) {
            throw new StubServer.Fail("该任务已处理");
        }
        if (!canHandle(t, user)) {
            throw new StubServer.Fail("您无权处理该任务");
        }
        JsonObject inst = instance(s(t, "instanceId"));
        JsonObject def = definition(s(inst, "key"));
        JsonObject step = step(def, s(t, "activityId"));
        JsonObject vars = variables(p.get("variables"));
        for (Map.Entry<String, JsonElement> e : vars.entrySet()) {
            inst.getAsJsonObject("variables").add(e.getKey(), e.getValue());
        }
        JsonObject rec = db.byId(s(inst, "resource"), s(inst, "businessId"));
        writeForm(vars, s(inst, "resource"), rec);
        String op = s(p, "approvalStatus");
        String label = label(step, op);
        String comment = s(p, "comment");
        t.addProperty("endTime", Records.now());
        t.addProperty("assigneeId", s(user, "id"));
        t.addProperty("assigneeName", s(user, "name"));
        if ("jump".equals(how)) {
            JsonObject target = step(def, s(p, "targetActId"));
            if (target == null) {
                throw new StubServer.Fail("退回的环节不存在: " + s(p, "targetActId"));
            }
            log(inst, s(t, "name"), s(t, "activityId"), user, comment, op, label != null ? label : "退回" + s(target, "name"));
            open(inst, target);
            setStatus(inst, INITIATOR.equals(s(target, "role")) ? 40 : 20);
            return;
        }
        boolean reject = "end".equals(how) || "1".equals(s(vars, "isEnd")) || "1".equals(s(vars, "taskEndFlag"));
        log(inst, s(t, "name"), s(t, "activityId"), user, comment, op, label != null ? label : reject ? "不同意" : "同意");
        dispatch(rec, vars, user);
        String to = reject ? "$reject" : next(def, step, vars);
        if (to.startsWith("$")) {
            finish(inst, "$reject".equals(to) ? 50 : 30);
        } else {
            open(inst, step(def, to));
            setStatus(inst, 20);
        }
    }

    /** processFinish (30), endTask / repairEnd (50) on a record: ends its open instance. */
    void end(JsonObject rec, int status, JsonObject user, String result) {
        JsonObject inst = has(rec, "instanceId") ? instance(s(rec, "instanceId")) : null;
        if (inst == null || inst.has("endTime")) {
            rec.addProperty("instanceStatus", status);
            return;
        }
        JsonObject t = openTask(inst);
        log(inst, t == null ? result : s(t, "name"), t == null ? "end" : s(t, "activityId"), user, "", result, result);
        finish(inst, status);
    }

    /** cancel / revoke: 60, and the open task goes away. */
    void cancel(JsonObject rec, JsonObject user) {
        end(rec, 60, user, "撤销");
    }

    private void open(JsonObject inst, JsonObject step) {
        JsonObject t = new JsonObject();
        t.addProperty("id", db.newId());
        t.addProperty("instanceId", s(inst, "id"));
        t.addProperty("activityId", s(step, "id"));
        t.addProperty("name", s(step, "name"));
        t.addProperty("role", s(step, "role"));
        t.addProperty("createTime", Records.now());
        if (INITIATOR.equals(s(step, "role"))) {
            t.addProperty("userId", s(inst, "startUserId"));
        }
        tasks.add(t);
    }

    private void finish(JsonObject inst, int status) {
        for (JsonObject t : tasks) {
            if (s(t, "instanceId").equals(s(inst, "id")) && !t.has("endTime")) {
                t.addProperty("endTime", Records.now());
            }
        }
        inst.addProperty("endTime", Records.now());
        setStatus(inst, status);
        JsonObject rec = db.byId(s(inst, "resource"), s(inst, "businessId"));
        if (status == 30 && "applyRole".equals(s(inst, "resource")) && rec != null) {
            grantRoles(rec, db.byId("users", s(inst, "startUserId")));
        }
    }

    private void setStatus(JsonObject inst, int status) {
        inst.addProperty("status", status);
        JsonObject rec = db.byId(s(inst, "resource"), s(inst, "businessId"));
        if (rec != null) {
            rec.addProperty("instanceStatus", status);
        }
    }

    private void log(JsonObject inst, String taskName, String activityId, JsonObject user, String comment,
                     String operate, String result) {
        JsonObject h = new JsonObject();
        h.addProperty("taskName", taskName);
        h.addProperty("activityId", activityId);
        h.addProperty("assigneeId", s(user, "id"));
        h.addProperty("assigneeName", s(user, "name"));
        h.addProperty("assigneeUnitName", s(user, "unitName"));
        h.addProperty("time", Records.now());
        h.addProperty("comment", comment);
        h.addProperty("operate", operate);
        h.addProperty("result", result);
        inst.getAsJsonArray("history").add(h);
    }

    private static JsonObject variables(JsonElement v) {
        if (v != null && v.isJsonPrimitive()) {
            v = JsonParser.parseString(v.getAsString());
        }
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    /** Variables named formXxx are form data of the step: they are written to the record as xxx. */
    private void writeForm(JsonObject vars, String col, JsonObject rec) {
        if (rec == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : vars.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("form") && k.length() > 4) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().trim().startsWith("{")) {
                    v = JsonParser.parseString(v.getAsString());
                }
                rec.add(Character.toLowerCase(k.charAt(4)) + k.substring(5), v);
            }
        }
        db.names(col, rec);
    }

    /**
     * A dispatch step's variables carry the car and driver (carId + driverId, or dispatchData: a
     * list or JSON text of such pairs): each pair becomes a carDispatchRecord of the application.
     */
    void dispatch(JsonObject rec, JsonObject vars, JsonObject user) {
        if (rec == null) {
            return;
        }
        JsonArray pairs = new JsonArray();
        JsonElement data = vars.get("dispatchData");
        if (data != null && data.isJsonPrimitive()) {
            data = JsonParser.parseString(data.getAsString());
        }
        if (data != null && data.isJsonArray()) {
            pairs = data.getAsJsonArray();
        } else if (has(vars, "carId")) {
            pairs.add(vars);
        }
        String[] copied = {"initiatorId", "initiatorName", "initiatorPhone", "initiatorUnitCode", "initiatorUnitName",
                "passengerNum", "startTime", "endTime", "startPoint", "startLonlat", "endPoint", "endLonlat",
                "passingPoints", "carUseReason", "carUseReasonName", "remark"};
        for (JsonObject pair : objects(pairs)) {
            JsonObject d = new JsonObject();
            for (String k : copied) {
                if (rec.has(k)) {
                    d.add(k, rec.get(k).deepCopy());
                }
            }
            d.addProperty("initiatorUnitCodeName", s(rec, "initiatorUnitName"));
            d.addProperty("carApplyRecordId", s(rec, "id"));
            for (Map.Entry<String, JsonElement> e : pair.entrySet()) {
                d.add(e.getKey(), e.getValue().deepCopy());
            }
            JsonObject car = db.byId("car", s(pair, "carId"));
            JsonObject driver = db.byId("driver", s(pair, "driverId"));
            for (String k : new String[]{"licenseNumber", "licenseColor", "licenseColorName"}) {
                if (car != null && !has(d, k)) {
                    d.add(k, car.get(k));
                }
            }
            if (car != null) {
                d.addProperty("carUnitCode", s(car, "unitId"));
                d.addProperty("carUnitCodeName", s(car, "unitIdName"));
            }
            if (driver != null) {
                d.addProperty("driverName", s(driver, "name"));
                d.addProperty("driverPhone", s(driver, "phone"));
            }
            d.addProperty("dispatcherId", has(vars, "dispatcherId") ? s(vars, "dispatcherId") : s(user, "id"));
            d.addProperty("carDispatchType", dispatchType(vars));
            d.addProperty("useStatus", 10);
            d.addProperty("confirmStatus", 3);
            d.addProperty("isFinishUseTask", false);
            db.create("carDispatchRecord", d, user, new ArrayList<Req.Part>());
        }
    }

    /** LocalVo's dispatch types: 1 unit's own car, 2 support centre, 3 lease company. */
    private static int dispatchType(JsonObject vars) {
        if (has(vars, "centerDirection")) {
            return "2".equals(s(vars, "centerDirection")) ? 3 : 2;
        }
        return "3".equals(s(vars, "direction")) || "4".equals(s(vars, "direction")) ? 3 : 1;
    }

    private static void grantRoles(JsonObject rec, JsonObject user) {
        if (user == null || !has(rec, "roleCode")) {
            return;
        }
        JsonArray roles = user.has("roles") ? user.getAsJsonArray("roles") : new JsonArray();
        for (String code : s(rec, "roleCode").split(",")) {
            if (!code.trim().isEmpty() && !roles.toString().contains("\"" + code.trim() + "\"")) {
                roles.add(code.trim());
            }
        }
        user.add("roles", roles);
    }

    // ---- what the task screens read ----

    /** flowableTodoTask/appPage (open tasks for the user) and flowableDoneTask/appPage (tasks the user handled). */
    JsonObject page(JsonObject p, JsonObject user, boolean done) {
        List<JsonObject> rows = new ArrayList<>();
        String key = s(p, "processDefinitionKey");
        String name = s(p, "name");
        for (int i = tasks.size() - 1; i >= 0; i--) {
            JsonObject t = tasks.get(i);
            boolean mine = done ? s(user, "id").equals(s(t, "assigneeId")) : !t.has("endTime") && canHandle(t, user);
            JsonObject inst = instance(s(t, "instanceId"));
            if (!mine || (has(p, "processDefinitionKey") && !key.equals(s(inst, "key")))) {
                continue;
            }
            if (has(p, "name") && !(s(t, "name") + s(inst, "name") + s(inst, "startUserName")).contains(name)) {
                continue;
            }
            rows.add(row(t));
        }
        return db.page(null, rows, p);
    }

    int todoCount(JsonObject user) {
        int n = 0;
        for (JsonObject t : tasks) {
            n += !t.has("endTime") && canHandle(t, user) ? 1 : 0;
        }
        return n;
    }

    int doneCount(JsonObject user) {
        int n = 0;
        for (JsonObject t : tasks) {
            n += s(user, "id").equals(s(t, "assigneeId")) ? 1 : 0;
        }
        return n;
    }

    /** Instances the user started that are still running. */
    int applyingCount(JsonObject user) {
        int n = 0;
        for (JsonObject i : instances) {
            n += s(user, "id").equals(s(i, "startUserId")) && !i.has("endTime") ? 1 : 0;
        }
        return n;
    }

    /** A task as ToDoTaskBean reads it. */
    private JsonObject row(JsonObject t) {
        JsonObject inst = instance(s(t, "instanceId"));
        JsonObject procDef = new JsonObject();
        procDef.addProperty("key", s(inst, "key"));
        procDef.addProperty("name", s(inst, "name"));
        JsonObject procIns = new JsonObject();
        for (String k : new String[]{"id", "name", "businessKey", "businessId", "startTime", "endTime",
                "startUserId", "startUserName", "startUserOrgName", "status"}) {
            procIns.add(k, inst.get(k));
        }
        procIns.add("formatStartTime", inst.get("startTime"));
        procIns.add("procDef", procDef);
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "name", "activityId", "createTime", "endTime", "assigneeName"}) {
            row.add(k, t.get(k));
        }
        row.add("formatCreateTime", t.get("createTime"));
        row.add("businessId", inst.get("businessId"));
        row.add("procIns", procIns);
        return row;
    }

    /** flowableHandleTask/taskData: the task's business record and where it stands. */
    JsonObject taskData(String taskId) {
        JsonObject t = task(taskId);
        JsonObject inst = instance(s(t, "instanceId"));
        JsonObject d = new JsonObject();
        d.addProperty("taskId", s(t, "id"));
        d.addProperty("taskName", s(t, "name"));
        d.addProperty("activityId", s(t, "activityId"));
        d.addProperty("instanceId", s(inst, "id"));
        d.addProperty("businessId", s(inst, "businessId"));
        d.addProperty("formId", s(inst, "businessId"));
        d.addProperty("businessKey", s(inst, "businessKey"));
        d.addProperty("processDefinitionKey", s(inst, "key"));
        d.addProperty("processName", s(inst, "name"));
        d.addProperty("resource", s(inst, "resource"));
        d.add("instanceStatus", inst.get("status"));
        d.addProperty("done", t.has("endTime"));
        return d;
    }

    /** flowableButton/trace: [{string: key, value: label}] of the task's step (none once handled). */
    JsonArray buttons(String taskId) {
        JsonObject t = task(taskId);
        JsonArray out = new JsonArray();
        JsonObject step = step(definition(s(instance(s(t, "instanceId")), "key")), s(t, "activityId"));
        if (t.has("endTime") || step == null || !step.has("buttons")) {
            return out;
        }
        for (JsonElement b : step.getAsJsonArray("buttons")) {
            JsonObject o = new JsonObject();
            o.add("string", b.getAsJsonArray().get(0));
            o.add("value", b.getAsJsonArray().get(1));
            out.add(o);
        }
        return out;
    }

    /** flowableInstance/commentHistory {id}: id is the instance id or the business record id. */
    JsonArray history(String id) {
        JsonObject inst = id == null ? null : instanceOf(id);
        return inst == null ? new JsonArray() : inst.getAsJsonArray("history").deepCopy();
    }
}
