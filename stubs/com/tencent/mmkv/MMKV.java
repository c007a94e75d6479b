/*
 * Stand-in for MMKV (com.tencent.mmkv): the served artifact holds only Android native code.
 * Only the members the app calls. Set up lazily (the app never calls initialize): the values are
 * kept in the SharedPreferences file "mmkv" of the running application.
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static final MMKV DEFAULT = new MMKV();

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    /** Looked up on each use, so an instance kept by a long-lived object follows the running application. */
    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public long decodeLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }
}
