/*
 * Turns raw touches on the video into click, double-tap and pinch-zoom callbacks.
 * onInterceptTouchEvent takes every touch away from child views. onTouchEvent feeds each event
 * first to the scale detector, and to the tap detector only while no pinch is in progress. The
 * zoom factor is kept in the field scale. setOnScaleChangeListener resets it to 1. setScale stores
 * and reports it and, for scales of 1 or more, reports which part of the view is shown.
 */
package com.zalladex.nayun.hk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.hikvision.open.hikvideoplayer.CustomRect;

/**
 * Holds the video: a tap reports a click, a double tap asks for digital zoom (when it is allowed),
 * and while a scale listener is set a pinch zooms in on the picture and reports the new scale and
 * the shown part of the picture.
 */
public class PlayWindowContainer extends FrameLayout {

    public interface OnClickListener {
        void onClick();
    }

    public interface OnDigitalListener {
        void onDigital();
    }

    public interface OnDigitalScaleChangeListener {
        void onDigitalScaleChange(float scale);

        void onDigitalRectChange(CustomRect oRect, CustomRect realRect);
    }

    private OnClickListener clickListener;
    private OnDigitalListener digitalListener;
    private OnDigitalScaleChangeListener scaleListener;
    private boolean allowOpenDigitalZoom;
    /**
     * Current zoom factor, where 1 means unzoomed; each pinch step multiplies it.
     */
    private float scale = 1f;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public PlayWindowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap is ignored unless zoom was allowed with setAllowOpenDigitalZoom and
                // a listener is set.
                if (allowOpenDigitalZoom && digitalListener != null) {
                    digitalListener.onDigital();
                }
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With no scale listener, the pinch is not consumed and scale stays as it is.
                if (scaleListener == null) {
                    return false;
                }
                // The detector's factor is relative to the previous scale event, so multiplying
                // accumulates: starting at 1.0, factors 1.2 then 1.1 give 1.32.
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnDigitalListener(OnDigitalListener listener) {
        digitalListener = listener;
    }

    public void setAllowOpenDigitalZoom(boolean allow) {
        allowOpenDigitalZoom = allow;
    }

    /** A new listener starts a zoom at 1x; null ends it. */
    public void setOnScaleChangeListener(OnDigitalScaleChangeListener listener) {
        scaleListener = listener;
        // Reset so that each new zoom session starts from the full picture.
        scale = 1f;
    }

    /** Zooms to the scale around the point (view coordinates) and reports it. */
    public void setScale(float newScale, float focusX, float focusY) {
        // Local copy, so both callbacks go to the same listener even if the first one replaces the
        // field.
        OnDigitalScaleChangeListener l = scaleListener;
        if (l == null) {
            return;
        }
        scale = newScale;
        l.onDigitalScaleChange(scale);
        // Below 1 only the scale is reported. Checking the field again stops here if the scale
        // callback cleared the listener.
        if (scale < 1f || scaleListener == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        // The shown part is w/scale wide, and left is chosen so the focus point stays at the same
        // screen position, then clamped into the view. Example: w 1000, scale 2, focusX 800 gives
        // 800 - 400 = 400; the cap is 1000 - 500 = 500, so left is 400 and the visible span is 400
        // to 900.
        float left = Math.max(0, Math.min(w - w / scale, focusX - focusX / scale));
        float top = Math.max(0, Math.min(h - h / scale, focusY - focusY / scale));
        // The first rect is the whole view, the second the visible part in the same view
        // coordinates.
        l.onDigitalRectChange(new CustomRect(0, 0, w, h), new CustomRect(left, top, left + w / scale, top + h / scale));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means child views never receive touches; every event comes to
        // onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        // Taps are not fed to the tap detector during a pinch, so a two-finger zoom does not also
        // fire a click or a double tap.
        if (!scaleGestures.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        return true;
    }
}
