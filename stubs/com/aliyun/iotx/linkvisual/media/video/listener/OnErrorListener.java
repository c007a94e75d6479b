// Stand-in for the Aliyun LinkVisual player (not served): no media, see player/LivePlayer.
package com.aliyun.iotx.linkvisual.media.video.listener;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;

public interface OnErrorListener {
    void onError(PlayerException e);
}
