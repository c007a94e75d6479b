// Stand-in for the Aliyun LinkVisual player (not served): no media, see player/LivePlayer.
package com.aliyun.iotx.linkvisual.media.video;

public class PlayerException extends Exception {
    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
