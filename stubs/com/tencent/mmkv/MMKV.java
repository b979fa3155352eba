/*
 * Writes go through SharedPreferences apply(), so they reach disk asynchronously, and every encode
 * here returns true, whereas MMKV's encode reports whether its own native write succeeded.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Replacement for Tencent's MMKV, whose native library can't load on the JVM: the same calls, kept in the
 * app's SharedPreferences file "mmkv". Only the members the app calls.
 */
public class MMKV {
    private static SharedPreferences preferences;
    private static MMKV defaultInstance;

    private MMKV() {
    }

    public static String initialize(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (preferences == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        preferences.edit().putString(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
