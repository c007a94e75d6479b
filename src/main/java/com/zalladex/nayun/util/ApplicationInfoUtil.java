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

    /** Compares dotted versions part by part as numbers, so 1.10.0 is newer than 1.9.0. */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String da = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String db = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            long x = da.isEmpty() ? 0 : Long.parseLong(da);
            long y = db.isEmpty() ? 0 : Long.parseLong(db);
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /** Whether the activity on top of the app's open activities is of the named class. */
    public static boolean isActivityForeground(Context context, String className) {
        Activity top = ActivityManager.getManager().currentActivity();
        return top != null && !top.isFinishing() && top.getClass().getName().equals(className);
    }
}
