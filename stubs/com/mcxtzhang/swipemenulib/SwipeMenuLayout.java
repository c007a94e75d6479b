/*
 * Stand-in for SwipeMenuLayout (com.mcxtzhang.swipemenulib), which no registry here serves:
 * the app only uses it as a layout root holding a row and its menu buttons side by side.
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
