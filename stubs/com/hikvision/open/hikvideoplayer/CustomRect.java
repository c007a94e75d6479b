// Stand-in for the Hikvision video player SDK (not served): a plain replacement with no media, see HikVideoPlayerFactory.
package com.hikvision.open.hikvideoplayer;

/** A rectangle in view coordinates, used for digital zoom. */
public class CustomRect {
    private float left, top, right, bottom;

    public CustomRect() {
    }

    public CustomRect(float left, float top, float right, float bottom) {
        setValue(left, top, right, bottom);
    }

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
