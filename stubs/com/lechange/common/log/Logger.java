// Stand-in for the LeChange open SDK (not served): a plain replacement with no media, see LCOpenSDK_PlayWindow.
package com.lechange.common.log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
