// Stand-in for the cloudwebrtc call types used with the DoorDu SDK (not served): no media.
package com.cloudwebrtc.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class UIUtils {
    /** A player for the ring tone; the stand-in has no tone to play, so it stays silent. */
    public static MediaPlayer playCallRing(Context context) {
        MediaPlayer player = new MediaPlayer() {
            @Override
            public void start() {
            }

            @Override
            public void stop() {
            }
        };
        player.setAudioStreamType(AudioManager.STREAM_RING);
        player.setLooping(true);
        return player;
    }
}
