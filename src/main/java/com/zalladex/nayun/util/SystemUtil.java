package com.zalladex.nayun.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

/**
 * 描述：系统信息相关工具类
 **/
public class SystemUtil {
    /**
     * 获取当前进程名，取不到时每100ms重试一次
     */
    public static final String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = null;
        // Loops until the current pid appears with a name or the thread is interrupted (then null
        // is returned), blocking the caller in 100 ms steps with no upper limit.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return processName;
            }
        }
    }
}
