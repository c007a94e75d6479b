package com.java.brivaro.ui.callback;

/**
 * Lets a touch-aware video surface report a tap, passing a boolean show flag to its listener.
 */
public interface TouchSurfaceViewClickInterface {

    /**
     * 视频界面点击事件回调
     */
    void surfaceViewOnClick(boolean isShow);

}
