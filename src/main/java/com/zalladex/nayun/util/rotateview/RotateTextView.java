/*
 * Only the drawing is turned: measuring, layout and the touch area keep the upright rectangle of a
 * normal TextView.
 */
package com.zalladex.nayun.util.rotateview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A corner label: a TextView drawn turned 45 degrees about its centre.
 */
public class RotateTextView extends AppCompatTextView {

    private static final float DEGREES = 45f;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Pivots on the centre, so the text turns in place instead of swinging about the top-left
        // corner.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // Restores the canvas so whatever is drawn after this view is not rotated.
        canvas.restore();
    }
}
