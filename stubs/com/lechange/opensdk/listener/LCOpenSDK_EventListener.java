// Stand-in for the LeChange open SDK (not served): plain replacement with no media, see LCOpenSDK_PlayWindow, LCOpenSDK_DeviceInit, LCOpenSDK_Api.
package com.lechange.opensdk.listener;

public abstract class LCOpenSDK_EventListener {
    public enum Direction {
        Up, Down, Left, Right, Left_up, Left_down, Right_up, Right_down
    }

    public enum ZoomType {
        ZOOM_IN, ZOOM_OUT
    }

    public void onPlayerResult(int wndId, String id, int code) {
    }

    public void onPlayBegan(int wndId) {
    }

    public void onStreamCallback(int wndId, byte[] buffer, int nLen) {
    }

    public void onWindowDBClick(int wndId, float x, float y) {
    }

    public void onWindowLongPressBegin(int wndId, Direction dir, float x, float y) {
    }

    public void onWindowLongPressEnd(int wndId) {
    }

    public boolean onSlipBegin(int wndId, Direction dir, float x, float y) {
        return false;
    }

    public void onSlipping(int wndId, Direction dir, float firstMoveDirX, float firstMoveDirY, float dx, float dy) {
    }

    public void onSlipEnd(int wndId, Direction dir, float x, float y) {
    }

    public void onZooming(int wndId, float scaleFactor) {
    }

    public void onZoomEnd(int wndId, ZoomType zoomType) {
    }
}
