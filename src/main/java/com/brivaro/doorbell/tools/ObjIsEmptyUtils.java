/*
 * Treats null, and zero-length char sequences, collections, maps, JSON objects and JSON arrays, as
 * empty.
 */
package com.brivaro.doorbell.tools;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-or-empty checks for the values the parsers read.
 */
public class ObjIsEmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj).length() == 0;
        }
        if (obj instanceof JSONArray) {
            return ((JSONArray) obj).length() == 0;
        }
        // Any other type, including numbers and Java arrays, counts as not empty, even a zero or
        // an empty array.
        return false;
    }
}
