package com.java.brivaro.util;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.zalladex.nayun.base.BaseApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the device screens: device presence, ringer state, face names, dates, notifications.
 */
public class AddDevTools {
    public AddDevTools(Context context) {
    }

    /**
     * True when the device is online for the logged-in user.
     */
    public static boolean judgeDevOfflineRing(String bid) {
        String userName = new BrivaroPreference(BaseApp.getInstance()).getUserName();
        TabBuddyInfo info = TabBuddyUtil.getTabBuddyInfo(bid, userName);
        return info != null && info.getBuddyStatus() == 1;
    }

    /**
     * True when the phone is set to silent or vibrate, so no ring tone is played.
     */
    public static boolean judgeVivoMute(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * The number stored for a face name; no face numbers are kept on the phone, so none is found.
     */
    public static String getFaceNameNumStr(Context context, String faceName) {
        return "";
    }

    /**
     * Part index of a stored face name "number^name^flag" ("" when it has no such part).
     */
    public static String getFaceNameBreakUpData(String faceName, int index) {
        String[] parts = faceName == null ? new String[0] : faceName.split("\\^", -1);
        return index < parts.length ? parts[index] : "";
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getFormatedDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Clears the unread badge and every notification of the app.
     */
    public static void clearAllNotify(BrivaroPreference preference, Context context) {
        preference.putInt("badgerCount", 0);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}
