/*
 * An image view whose corners can be rounded through the banner library's ViewStyleSetter; the
 * three constructors pass along to the standard view constructor.
 */
package com.galdarix.haikehui.ui.home.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zhpan.bannerview.provider.ViewStyleSetter;

public class CornerImageView extends AppCompatImageView {
    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int roundCorner) {
        // The rounding runs only on API level 21 or higher; on older devices setRoundCorner
        // changes nothing and the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewStyleSetter(this).setRoundRect(roundCorner);
        }
    }
}
