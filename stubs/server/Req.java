/*
 * Stand-in for the app's backend server (not served here), part of StubServer: reads one HTTP
 * request the way the app sends it (query string, JSON body, form body or multipart body) into
 * one parameter object plus the uploaded files.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request: its path below "/api/", the bearer token, the parameters and the file parts. */
final class Req {

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String field;
        final String name;
        final String contentType;
        final byte[] bytes;

        Part(String field, String name, String contentType, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String path;
    final String token;
    /** Every parameter of the query string and the body; JSON values keep their JSON type. */
    final JsonObject params = new JsonObject();
    final List<Part> files = new ArrayList<>();

    private Req(String path, String token) {
        this.path = path;
        this.token = token;
    }

    static Req read(HttpExchange ex, String path) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Req r = new Req(path, token == null || token.isEmpty() ? null : token);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            r.form(query);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (body.length == 0) {
            return r;
        }
        if (type.toLowerCase().startsWith("multipart/")) {
            String boundary = group(BOUNDARY, type);
            if (boundary != null) {
                r.multipart(body, boundary);
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.toLowerCase().contains("json") || text.startsWith("{")) {
                r.json(text);
            } else {
                r.form(text);
            }
        }
        return r;
    }

    /** Adds a text parameter; a repeated key keeps every value, joined by commas. */
    private void add(String key, String value) {
        if (key == null || key.isEmpty()) {
            return;
        }
        JsonElement old = params.get(key);
        if (old != null && old.isJsonPrimitive() && !old.getAsString().isEmpty()) {
            value = old.getAsString() + "," + value;
        }
        params.addProperty(key, value);
    }

    private void form(String text) throws UnsupportedEncodingException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(key, value);
        }
    }

    private void json(String text) {
        JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                params.add(en.getKey(), en.getValue());
            }
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)");
    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern CTYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(b, delim, start);
            int headEnd = indexOf(b, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = group(NAME, head);
            String filename = group(FILENAME, head);
            if (filename != null) {
                String ct = group(CTYPE, head);
                files.add(new Part(name, filename, ct == null ? "application/octet-stream" : ct, data));
            } else {
                add(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String group(Pattern p, String text) {
        Matcher m = p.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
