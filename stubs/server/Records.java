/*
 * Stand-in for the app's backend server (not served here), part of StubServer: the data it holds
 * (the seed's collections plus everything the app stores), the uploaded files, and the generic
 * record rules (filter, page, create, merge, delete, dictionary names, creator stamps).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/** The server's data: named collections of JSON records, files, read marks. Not thread-safe. */
final class Records {
    /** Paging parameters: never a filter. */
    static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "pageSize", "pageNum", "limit"));
    /** Parameters searched in every text field of a record. */
    static final Set<String> ANY = new HashSet<>(Arrays.asList("searchValue", "searchKey", "keyword", "keyWord", "search"));
    /** Parameters that steer an action and are not stored in the record. */
    static final Set<String> CONTROL = new HashSet<>(Arrays.asList("id", "deleteIds", "taskId", "approvalStatus",
            "variables", "pageNo", "pageSize"));
    /** Keys compared by "contains" (names, plates, titles, places...); others by equality. */
    private static final Pattern TEXT = Pattern.compile("name|number|title|point|desc|content|remark|address|reason|company|phone");

    final JsonObject seed;
    final String base;
    private final Map<String, List<JsonObject>> cols = new HashMap<>();
    private final List<JsonObject> files = new ArrayList<>();
    private final Map<String, byte[]> bytes = new HashMap<>();
    /** user id -> ids of the records that user has listed (notices, delivery bills). */
    private final Map<String, Set<String>> read = new HashMap<>();
    private long next = 10001;

    Records(String seedText, String base) {
        this.base = base;
        this.seed = JsonParser.parseString(seedText.replace("${base}", base)).getAsJsonObject();
        list("users").addAll(objects(seed.get("users")));
        for (Map.Entry<String, JsonElement> e : obj(seed, "collections").entrySet()) {
            for (JsonObject rec : objects(e.getValue())) {
                names(e.getKey(), rec);
                list(e.getKey()).add(rec);
            }
        }
        for (JsonObject f : objects(seed.get("files"))) {
            JsonElement data = f.remove("base64");
            bytes.put(s(f, "id"), Base64.getDecoder().decode(data == null ? "" : data.getAsString()));
            f.addProperty("url", fileUrl(s(f, "id")));
            files.add(f);
        }
    }

    // ---- small JSON helpers ----

    /** The value as text (numbers and booleans too), or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject o, String key) {
        String v = s(o, key);
        return v != null && !v.isEmpty();
    }

    /** The member as an object, or an empty object. */
    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The objects of an array (an absent array gives none). */
    static List<JsonObject> objects(JsonElement arr) {
        List<JsonObject> out = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static int num(JsonObject o, String key, int dflt) {
        try {
            return has(o, key) ? (int) Double.parseDouble(s(o, key)) : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newId() {
        return String.valueOf(next++);
    }

    // ---- collections ----

    List<JsonObject> list(String col) {
        return cols.computeIfAbsent(col, k -> new ArrayList<>());
    }

    JsonObject byId(String col, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject r : list(col)) {
            if (id.equals(s(r, "id"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The rows, newest first, that match the request's own parameters: a parameter that no row
     * has is ignored; ids, codes and states compare equal (a comma list means "any of"); names,
     * plates, titles and places are contained; startX/endX are a range; searchValue-like keys are
     * looked for in every field.
     */
    List<JsonObject> filter(List<JsonObject> rows, JsonObject p) {
        Map<String, String> want = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (PAGING.contains(k) || !v.isJsonPrimitive() || v.getAsString().isEmpty()) {
                continue;
            }
            if (ANY.contains(k) || anyHas(rows, k)) {
                want.put(k, v.getAsString());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) {
                ok &= matches(rows.get(i), w.getKey(), w.getValue());
            }
            if (ok) {
                out.add(rows.get(i));
            }
        }
        return out;
    }

    private static boolean anyHas(List<JsonObject> rows, String key) {
        for (JsonObject r : rows) {
            if (r.has(key)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a time or date lies at or after a range's start. */
    static boolean notBefore(String have, String from) {
        return have.compareTo(from) >= 0;
    }

    /** Whether a time or date lies at or before a range's end, as far as the end is written (a date takes its whole day). */
    static boolean notAfter(String have, String to) {
        return have.substring(0, Math.min(have.length(), to.length())).compareTo(to) <= 0;
    }

    private static boolean matches(JsonObject row, String key, String want) {
        if (ANY.contains(key)) {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(want)) {
                    return true;
                }
            }
            return false;
        }
        String have = s(row, key);
        if (have == null) {
            return false;
        }
        String k = key.toLowerCase();
        boolean timed = k.endsWith("time") || k.endsWith("date");
        if (timed && k.startsWith("start")) {
            return notBefore(have, want);
        }
        if (timed && k.startsWith("end")) {
            return notAfter(have, want);
        }
        if (want.contains(",")) {
            return Arrays.asList(want.split(",")).contains(have);
        }
        return TEXT.matcher(k).find() ? have.contains(want) : have.equals(want);
    }

    /** The newest row whose fields equal every given parameter (none given: no row). */
    JsonObject one(String col, JsonObject p) {
        Map<String, String> want = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!PAGING.contains(e.getKey()) && e.getValue().isJsonPrimitive()) {
                want.put(e.getKey(), e.getValue().getAsString());
            }
        }
        List<JsonObject> rows = list(col);
        for (int i = rows.size() - 1; i >= 0 && !want.isEmpty(); i--) {
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) {
                ok &= w.getValue().equals(s(rows.get(i), w.getKey()));
            }
            if (ok) {
                return rows.get(i);
            }
        }
        return null;
    }

    /** A page {rows, pageNo, pageSize, totalRows}; pageNo echoes the request, pageSize 15 by default. */
    JsonObject page(String col, List<JsonObject> rows, JsonObject p) {
        int no = Math.max(1, num(p, "pageNo", 1));
        int size = Math.max(1, num(p, "pageSize", 15));
        JsonArray out = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
            out.add(view(col, rows.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("rows", out);
        page.addProperty("pageNo", no);
        page.addProperty("pageSize", size);
        page.addProperty("totalRows", rows.size());
        return page;
    }

    /** What the app gets of a record: a copy, users without password, records with their imgs. */
    JsonObject view(String col, JsonObject rec) {
        JsonObject v = rec.deepCopy();
        if ("users".equals(col)) {
            v.remove("password");
            v.addProperty("userId", s(rec, "id"));
            v.addProperty("userName", s(rec, "name"));
            v.addProperty("currentRoleName", roleName(s(rec, "currentRoleId")));
        } else if (col != null && rec.has("id") && !rec.has("imgs")) {
            v.add("imgs", attachments(s(rec, "id")));
        }
        return v;
    }

    JsonArray views(String col, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(view(col, r));
        }
        return a;
    }

    // ---- create / merge / delete ----

    JsonObject create(String col, JsonObject p, JsonObject user, List<Req.Part> parts) {
        JsonObject rec = new JsonObject();
        copy(col, p, rec);
        rec.addProperty("id", newId());
        rec.addProperty("createTime", now());
        rec.addProperty("updateTime", now());
        stamp(col, rec, user);
        names(col, rec);
        list(col).add(rec);
        attach(col, rec, parts);
        return rec;
    }

    void edit(String col, JsonObject rec, JsonObject p, List<Req.Part> parts) {
        copy(col, p, rec);
        rec.addProperty("updateTime", now());
        names(col, rec);
        if (has(p, "deleteIds")) {
            Set<String> gone = new HashSet<>(Arrays.asList(s(p, "deleteIds").split(",")));
            files.removeIf(f -> gone.contains(s(f, "id")));
        }
        attach(col, rec, parts);
    }

    void delete(String col, JsonObject rec) {
        list(col).remove(rec);
        String id = s(rec, "id");
        files.removeIf(f -> id != null && id.equals(s(f, "unionId")));
    }

    /** Copies a request's fields; one sent empty that the collection holds as a number keeps no value. */
    private void copy(String col, JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String key = e.getKey();
            if (CONTROL.contains(key)) {
                continue;
            }
            if ("".equals(s(from, key)) && list(col).stream().anyMatch(r -> r.has(key)
                    && r.get(key).isJsonPrimitive() && r.get(key).getAsJsonPrimitive().isNumber())) {
                to.remove(key);
            } else {
                to.add(key, e.getValue().deepCopy());
            }
        }
    }

    /**
     * Fills the creator fields the seed's "stamps" table names ("*" for all, or per collection);
     * the initiator fields of a record entered for another user (its initiatorId) are that user's.
     */
    private void stamp(String col, JsonObject rec, JsonObject user) {
        if (user == null) {
            return;
        }
        JsonObject stamps = obj(seed, "stamps");
        JsonObject initiator = has(rec, "initiatorId") ? byId("users", s(rec, "initiatorId")) : null;
        for (String key : new String[]{"*", col}) {
            for (Map.Entry<String, JsonElement> e : obj(stamps, key).entrySet()) {
                boolean other = initiator != null && e.getKey().startsWith("initiator");
                String v = s(other ? initiator : user, e.getValue().getAsString());
                if (!has(rec, e.getKey()) && v != null) {
                    rec.addProperty(e.getKey(), v);
                }
            }
        }
    }

    /**
     * Sets xxxName from the dictionary the seed's "nameFields" table gives for field xxx (a key
     * "collection.xxx" applies to that collection only).
     */
    void names(String col, JsonObject rec) {
        for (Map.Entry<String, JsonElement> e : obj(seed, "nameFields").entrySet()) {
            String field = e.getKey();
            if (field.contains(".")) {
                if (!field.startsWith(col + ".")) {
                    continue;
                }
                field = field.substring(col.length() + 1);
            }
            String code = s(rec, field);
            if (code == null || code.isEmpty() || !rec.get(field).isJsonPrimitive()) {
                continue;
            }
            List<String> names = new ArrayList<>();
            for (String c : code.split(",")) {
                String n = dictValue(e.getValue().getAsString(), c.trim());
                if (n != null) {
                    names.add(n);
                }
            }
            if (!names.isEmpty()) {
                rec.addProperty(field + "Name", String.join(",", names));
            }
        }
    }

    // ---- dictionaries and roles ----

    /** sysDictType/dropDown: [{code, value}] of a dictionary; authRoleData is the applyable roles. */
    JsonArray dict(String code) {
        if ("authRoleData".equals(code)) {
            JsonArray a = new JsonArray();
            for (JsonObject r : objects(seed.get("roles"))) {
                if (!"false".equals(s(r, "apply"))) {
                    JsonObject d = new JsonObject();
                    d.addProperty("code", s(r, "id"));
                    d.addProperty("value", s(r, "name"));
                    a.add(d);
                }
            }
            return a;
        }
        JsonElement a = obj(seed, "dicts").get(code == null ? "" : code);
        return a != null && a.isJsonArray() ? a.getAsJsonArray().deepCopy() : new JsonArray();
    }

    String dictValue(String dict, String code) {
        for (JsonObject d : objects(dict(dict))) {
            if (code.equals(s(d, "code"))) {
                return s(d, "value");
            }
        }
        return null;
    }

    JsonObject role(String id) {
        for (JsonObject r : objects(seed.get("roles"))) {
            if (s(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    String roleName(String id) {
        return id == null || role(id) == null ? null : s(role(id), "name");
    }

    // ---- files ----

    String fileUrl(String id) {
        return base + "/api/sysFileInfo/preview?id=" + id;
    }

    /** Stores an uploaded file; unionId (the owning record) and type may be null. */
    JsonObject storeFile(Req.Part part, String unionId, String type) {
        JsonObject f = new JsonObject();
        String id = newId();
        f.addProperty("id", id);
        f.addProperty("unionId", unionId);
        f.addProperty("type", type);
        f.addProperty("field", part.field);
        f.addProperty("name", part.name);
        f.addProperty("contentType", part.contentType);
        f.addProperty("url", fileUrl(id));
        files.add(f);
        bytes.put(id, part.bytes);
        return f;
    }

    /** Every file part of a save belongs to the saved record (type = the collection's last name). */
    private void attach(String col, JsonObject rec, List<Req.Part> parts) {
        for (Req.Part part : parts) {
            storeFile(part, s(rec, "id"), col.substring(col.lastIndexOf('/') + 1));
        }
    }

    /** [{id, url, name, type}] of the files attached to one record. */
    JsonArray attachments(String unionId) {
        JsonArray a = new JsonArray();
        for (JsonObject f : files) {
            if (unionId != null && unionId.equals(s(f, "unionId"))) {
                JsonObject img = new JsonObject();
                for (String k : new String[]{"id", "url", "name", "type"}) {
                    img.add(k, f.get(k));
                }
                a.add(img);
            }
        }
        return a;
    }

    /** The URL of the newest file of a record uploaded under this part name, or null. */
    String partUrl(String unionId, String field) {
        String url = null;
        for (JsonObject f : files) {
            if (unionId != null && unionId.equals(s(f, "unionId")) && field.equals(s(f, "field"))) {
                url = s(f, "url");
            }
        }
        return url;
    }

    JsonObject file(String id) {
        for (JsonObject f : files) {
            if (s(f, "id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    byte[] bytes(String id) {
        return bytes.get(id);
    }

    // ---- read marks (notices, delivery bills) ----

    void markRead(String userId, JsonArray rows) {
        Set<String> seen = read.computeIfAbsent(userId, k -> new HashSet<>());
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            seen.add(s(it.next().getAsJsonObject(), "id"));
        }
    }

    int unread(String userId, String col) {
        Set<String> seen = read.getOrDefault(userId, Collections.<String>emptySet());
        int n = 0;
        for (JsonObject r : list(col)) {
            n += seen.contains(s(r, "id")) ? 0 : 1;
        }
        return n;
    }
}
