// Stand-in for the Hikvision video player SDK (not served): a plain replacement with no media, see HikVideoPlayerFactory.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }

    void onPlayerStatus(Status status, int errorCode);
}
