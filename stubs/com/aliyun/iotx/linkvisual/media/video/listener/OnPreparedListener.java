// Stand-in for the Aliyun LinkVisual player (not served): no media, see player/LivePlayer.
package com.aliyun.iotx.linkvisual.media.video.listener;

public interface OnPreparedListener {
    void onPrepared();
}
