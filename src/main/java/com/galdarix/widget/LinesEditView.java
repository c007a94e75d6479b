/*
 * A multi-line EditText that opens at least four lines tall, with text starting at the top left,
 * and a text getter that never returns null.
 */
package com.galdarix.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A several-line text box (e.g. a repair description).
 */
public class LinesEditView extends AppCompatEditText {

    public LinesEditView(Context context) {
        // Null attributes go to the two-argument constructor, so both paths get the same setup.
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MULTI_LINE flag on a text class lets Enter insert line breaks.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setGravity(Gravity.TOP | Gravity.START);
        setMinLines(4);
    }

    public void setContentText(String text) {
        setText(text);
    }

    public String getContentText() {
        return getText() == null ? "" : getText().toString();
    }
}
