/*
 * Keeps two matrices: base, the fit-center matrix captured on the first enabled touch, and zoom,
 * the user's pinch and drag applied on top of it, while scale tracks the total zoom factor. Touch
 * events feed a ScaleGestureDetector and a GestureDetector, whose callbacks change zoom and call
 * apply. apply combines both matrices and corrects the result so the picture is either centred or
 * fills the view.
 */
package com.galdarix.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView showing the whole picture; after enable() it can be pinched to zoom (1x-4x) and
 * dragged while zoomed. A plain tap still reaches the click listener.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean enabled;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total to 1-4 and applies only the ratio. At scale 3, a factor of
                // 1.5 would give 4.5, so the factor becomes 4/3 and scale ends at 4.
                float factor = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // Scroll distances run opposite to the finger, hence the negation; at scale 1
                    // dragging is ignored.
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Once enabled, onTouchEvent consumes events without calling super, so taps would
                // not click otherwise.
                return performClick();
            }
        });
    }

    /** Turns on pinch-zoom and dragging. */
    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The image matrix is read while FIT_CENTER still applies, before switching to MATRIX, so
        // base holds the fitted placement.
        if (getScaleType() != ScaleType.MATRIX) {
            base.set(getImageMatrix());
            zoom.reset();
            setScaleType(ScaleType.MATRIX);
            apply();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /** Shows the picture through base then zoom, kept from leaving gaps at the edges. */
    private void apply() {
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        float dx = 0, dy = 0;
        // Example: in a view 1080 wide, a picture mapped to width 800 at left 100 gives dx = 280/2
        // - 100 = 40, which centres it.
        if (r.width() <= getWidth()) {
            dx = (getWidth() - r.width()) / 2 - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < getWidth()) {
            dx = getWidth() - r.right;
        }
        if (r.height() <= getHeight()) {
            dy = (getHeight() - r.height()) / 2 - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < getHeight()) {
            dy = getHeight() - r.bottom;
        }
        // The correction also goes into zoom, so the next gesture starts from the corrected
        // position. getDrawable is non-null here because onTouchEvent returns early without one.
        zoom.postTranslate(dx, dy);
        m.postTranslate(dx, dy);
        setImageMatrix(m);
    }
}
