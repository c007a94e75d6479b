/*
 * Thin wrappers over android.util.Log and Toast; each log level joins its message parts into one
 * string before logging.
 */
package com.brivaro.icvss.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Engine log: the tag, then every further argument joined into one message.
 */
public class ELog {

    /**
     * Appends each part as String.valueOf would, with no separator: join("id=", 5, null) gives
     * id=5null.
     */
    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(m);
        }
        return sb.toString();
    }

    public static void v(String tag, Object... msgs) {
        Log.v(tag, join(msgs));
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void w(String tag, Object... msgs) {
        Log.w(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    /**
     * Toast.makeText needs a thread with a Looper, so call these toast methods from the main
     * thread.
     */
    public static void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
