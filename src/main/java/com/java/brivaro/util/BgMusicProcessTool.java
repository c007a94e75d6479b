/*
 * Checks whether music is playing and asks players to pause with the standard music-service
 * command broadcast; only players that listen for that action respond.
 */
package com.java.brivaro.util;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.zalladex.nayun.base.BaseApp;

/**
 * Pauses other apps' music while a doorbell rings.
 */
public class BgMusicProcessTool {

    /**
     * Also false when no audio service is returned.
     */
    public static boolean listenMusic(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.isMusicActive();
    }

    public static void sendPauseBroadcast() {
        Intent intent = new Intent("com.android.music.musicservicecommand");
        intent.putExtra("command", "pause");
        BaseApp.getInstance().sendBroadcast(intent);
    }
}
