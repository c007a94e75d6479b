// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.listener;

public abstract class LCOpenSDK_TalkerListener {
    public void onTalkResult(String id, int code) {
    }

    public void onTalkPlayReady() {
    }

    public void onAudioRecord(byte[] audio, int size, int playLen, int leftLen, int timeStamp) {
    }

    public void onAudioReceive(byte[] audio, int size, int playLen, int leftLen, int timeStamp) {
    }
}
