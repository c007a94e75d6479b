/*
 * Stand-in for the WheelView of Android-PickerView (com.contrarywind.view), which no registry here
 * serves: the app only names it in layouts, so it is a picker of text values.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
