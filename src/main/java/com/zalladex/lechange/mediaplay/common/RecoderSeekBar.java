/*
 * A SeekBar subclass for playback progress in layouts; it adds no behaviour beyond the SeekBar it
 * extends.
 */
package com.zalladex.lechange.mediaplay.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Progress bar of a recording's playback.
 */
public class RecoderSeekBar extends SeekBar {
    public RecoderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
