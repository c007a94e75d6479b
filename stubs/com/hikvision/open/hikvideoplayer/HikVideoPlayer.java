// Stand-in for the Hikvision video player SDK (not served): a plain replacement with no media, see HikVideoPlayerFactory.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public interface HikVideoPlayer {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();

    boolean pause();

    boolean enableSound(boolean enable);

    boolean capturePicture(String path);

    boolean openDigitalZoom(CustomRect original, CustomRect current);

    boolean closeDigitalZoom();

    int getLastError();
}
