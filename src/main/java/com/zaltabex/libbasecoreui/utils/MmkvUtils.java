/*
 * Wraps MMKV's default instance in typed save/get overloads, chosen by the value's type; each get
 * returns the given default when the key is absent. saveList stores a list as a JSON array string,
 * and getList parses it back one element at a time into the given class.
 */
package com.zaltabex.libbasecoreui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's settings in the default MMKV store; lists are kept as JSON.
 */
public class MmkvUtils {
    private static final Gson GSON = new Gson();

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void save(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static int get(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static <T> void saveList(String key, List<T> list) {
        save(key, GSON.toJson(list));
    }

    /** The list saved under key, or an empty one. */
    public static <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        // An empty string means nothing was saved and gives an empty list. Stored JSON that is not
        // an array makes getAsJsonArray throw.
        String json = get(key, "");
        if (!json.isEmpty()) {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, type));
            }
        }
        return list;
    }
}
