/*
 * Builds a loading overlay in code, a spinner over white text, that setStart shows with a message
 * and setStop hides.
 */
package com.zalladex.lechange.mediaplay.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading indicator over the play window: a spinner with a text, shown by setStart and hidden by
 * setStop.
 */
public class ProgressDialog extends LinearLayout {
    private final TextView text;

    public ProgressDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        text = new TextView(context);
        text.setTextColor(0xFFFFFFFF);
        addView(text);
        // Starts hidden so nothing covers the play window before a load begins.
        setVisibility(GONE);
    }

    public void setStart(CharSequence msg) {
        text.setText(msg);
        setVisibility(View.VISIBLE);
    }

    public void setStop() {
        // Posted to the view's message queue, so the hide runs on the UI thread after work already
        // queued there.
        post(() -> setVisibility(View.GONE));
    }
}
