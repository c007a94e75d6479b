package com.zalladex.nayun.util.vercodeinput;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The code-entry boxes of com.galdarix.haikehui.ui.widget.VerCodeInputView, under the name the
 * nayun layouts use.
 */
public class VerCodeInputView extends com.galdarix.haikehui.ui.widget.VerCodeInputView {

    public VerCodeInputView(Context context) {
        super(context);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
