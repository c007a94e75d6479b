package com.zalladex.nayun.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app and its screens.
 */
public class ApplicationInfoUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The versionName of the installed package, "" when it can't be read. */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the activity on top of the app's open activities is of the named class. */
    public static boolean isActivityForeground(Context context, String className) {
        Activity top = ActivityManager.getManager().currentActivity();
        return top != null && !top.isFinishing() && top.getClass().getName().equals(className);
    }
}
