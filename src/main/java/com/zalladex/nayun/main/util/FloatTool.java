/*
 * Asks the user for the Android draw-over-other-apps permission and records the outcome in the
 * shared static flag CanShowFloat. requestOverlayPermission opens the system settings screen for
 * this app when the permission is missing. The hosting Activity must forward its onActivityResult
 * here so the result for this request is handled. If the user comes back without granting it, a
 * non-cancelable dialog offers to ask again, which restarts the cycle, or to quit the whole app.
 */
package com.zalladex.nayun.main.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class FloatTool {
    /**
     * Set to true only after the overlay permission is confirmed or the settings screen returns
     * RESULT_OK. On any other result it follows the current permission state.
     */
    public static boolean CanShowFloat;
    /**
     * Request code that ties the settings screen result back to onActivityResult; results with any
     * other code are ignored.
     */
    private static final int REQUEST_OVERLAY = 5004;

    public static void requestOverlayPermission(Activity Instatnce) {
        // On versions below M nothing happens and CanShowFloat keeps its current value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(Instatnce)) {
                Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + Instatnce.getPackageName()));
                Instatnce.startActivityForResult(overlayIntent, REQUEST_OVERLAY);
            } else CanShowFloat = true;
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity Instatnce) {
        if (requestCode == REQUEST_OVERLAY) {
            if (resultCode == Activity.RESULT_OK) CanShowFloat = true;
            else {
                // A result other than RESULT_OK can still come back with the permission granted,
                // so the flag is taken from the live check instead.
                CanShowFloat = Settings.canDrawOverlays(Instatnce);
                if (!Settings.canDrawOverlays(Instatnce)) {
                    AlertDialog.Builder tipBuilder = new AlertDialog.Builder(Instatnce);
                    tipBuilder.setCancelable(false);
                    tipBuilder.setPositiveButton("去添加权限", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            requestOverlayPermission(Instatnce);
                        }
                    });
                    tipBuilder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Instatnce.finish();
                            // Ends the process after finishing the Activity, so nothing else runs
                            // once the user declines.
                            System.exit(0);
                        }
                    });

                    if (Build.MANUFACTURER.toLowerCase().equals("meizu")) {
                        tipBuilder.setTitle("后台弹出界面权限未授权");
                        tipBuilder.setMessage("未获取后台弹出界面权限，请添加权限，打开“允许显示在其他应用的上层”，否则有可能错过重要消息,是否打开？");
                    } else {
                        tipBuilder.setTitle("后台弹出界面权限未授权");
                        tipBuilder.setMessage("未获取后台弹出界面权限，请添加权限，打开“在其他应用上层显示”，否则有可能错过重要消息,是否打开？");
                    }
                    tipBuilder.show();
                }
            }
        }
    }

}
