// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.media;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lechange.opensdk.listener.LCOpenSDK_TalkerListener;

/** Talk-back with a camera: no audio; the listener gets "ready" and "4" (talk open), or code 99. */
public class LCOpenSDK_Talk {
    private static volatile LCOpenSDK_TalkerListener listener;
    private static volatile boolean talking;

    public static void setListener(LCOpenSDK_TalkerListener l) {
        listener = l;
    }

    public static int playTalk(String token, String deviceId, String channel, boolean isOpt) {
        boolean ok = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(deviceId);
        talking = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            LCOpenSDK_TalkerListener l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onTalkPlayReady();
                l.onTalkResult("4", 0);
            } else {
                l.onTalkResult("-1000", 99);
            }
        });
        return ok ? 0 : -1;
    }

    public static int stopTalk() {
        talking = false;
        return 0;
    }
}
