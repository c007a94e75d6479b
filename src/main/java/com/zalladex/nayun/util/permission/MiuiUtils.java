package com.zalladex.nayun.util.permission;

import android.content.Context;
import android.content.Intent;

/**
 * MIUI (Xiaomi) phones keep the floating-window permission in their own permission editor.
 */
public class MiuiUtils {

    /** Opens MIUI's permission editor for this app; elsewhere the app's system settings page. */
    public static void applyMiuiPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            PermissionUtil.gotoPermissionSetting(context);
        }
    }
}
