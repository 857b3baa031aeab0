// Stand-in for the app's REST backend (its database): the in-memory store of BackendServer, loaded from a seed JSON file or empty.
package com.evratix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Named collections of JSON objects, each with a numeric id ("user_id" for users, "id" elsewhere). */
public class Store {
    final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    JsonObject config = new JsonObject();

    /** Seed shape: {"config": {...}, "users": [...], "questions": [...], ...}; every other key is a collection. */
    public static Store load(Reader reader) {
        Store store = new Store();
        JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                store.config = e.getValue().getAsJsonObject();
            } else {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    store.list(e.getKey()).add(item.getAsJsonObject());
                }
            }
        }
        return store;
    }

    static String idKey(String name) {
        return name.equals("users") ? "user_id" : "id";
    }

    static long id(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public synchronized List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Optional<JsonObject> find(String name, long id) {
        return list(name).stream().filter(o -> id(o, idKey(name)) == id).findFirst();
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return list(name).stream().filter(p).collect(Collectors.toList());
    }

    /** Adds the object with the next free id and a created_at stamp, and returns it. */
    public synchronized JsonObject add(String name, JsonObject o) {
        String key = idKey(name);
        long next = list(name).stream().mapToLong(x -> id(x, key)).max().orElse(0) + 1;
        o.addProperty(key, next);
        if (!o.has("created_at")) {
            o.addProperty("created_at", now());
            o.addProperty("updated_at", now());
        }
        list(name).add(o);
        return o;
    }

    public synchronized boolean remove(String name, Predicate<JsonObject> p) {
        return list(name).removeIf(p);
    }

    JsonArray configArray(String key) {
        return config.has(key) ? config.getAsJsonArray(key) : new JsonArray();
    }
}
