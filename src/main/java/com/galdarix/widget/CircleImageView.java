package com.galdarix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar view of com.zalladex.nayun.util.circleimage.CircleImageView, under the name the
 * community-service layouts use.
 */
public class CircleImageView extends com.zalladex.nayun.util.circleimage.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
