// Stand-in for the app's backend: its in-memory tables, filled from the administrator's seed file.
package cn.com.zenvoto.xingfushequ.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Named tables of JSON rows whose keys are the app's entity field names. The seed is one JSON
 * object {table: [rows]}; tables not in it start empty. Ids from {@link #newId()} start at 10001
 * (seed ids stay below).
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long lastId = 10000;

    /** Reads -Dbackend.seed=PATH, else stubs/server/seed.json under the working directory. */
    public static Store seeded() {
        Path path = Path.of(System.getProperty("backend.seed", "stubs/server/seed.json"));
        try {
            return fromJson(Files.readString(path, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed file not found: " + path.toAbsolutePath(), e);
        }
    }

    public static Store fromJson(String json) {
        Store store = new Store();
        JsonObject seed = BackendServer.GSON.fromJson(json, JsonObject.class);
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement row : t.getValue().getAsJsonArray()) store.add(t.getKey(), row.getAsJsonObject());
        }
        return store;
    }

    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public long newId() { return ++lastId; }

    /** Rows whose value under key reads as String.valueOf(value) (numbers and strings alike). */
    public synchronized List<JsonObject> where(String table, String key, Object value) {
        String v = String.valueOf(value);
        return table(table).stream().filter(o -> v.equals(str(o, key))).collect(Collectors.toList());
    }

    public JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The uploaded pictures' URLs as the app's image list [{id, url}], each with a new id. */
    public JsonArray images(Iterable<String> urls) {
        JsonArray imgs = new JsonArray();
        if (urls == null) return imgs;
        for (String url : urls) {
            JsonObject img = new JsonObject();
            img.addProperty("id", newId());
            img.addProperty("url", url);
            imgs.add(img);
        }
        return imgs;
    }

    /** The value as a string, "" when absent or not a plain value. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
