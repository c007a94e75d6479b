/*
 * A TextView driven by a main-thread Handler. startCountDown stores the time left, shows it, and
 * posts tick one interval unit later. Each tick subtracts one, redraws, reports onTick and posts
 * itself again until the count reaches 0. finish then restores normalText and reports onFinish.
 * The counting flag ties these steps together: it blocks clicks, keeps setNormalText from
 * overwriting the count, and is cleared on detach, which also drops the pending tick.
 */
package com.zalladex.nayun.util.counter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

/**
 * The "get code" button of the SMS screens: shows its normal text until startCountDown, then the
 * time left ("prefix" + n + "suffix"), ticking once per interval unit down to 0, then the normal
 * text again. While counting it ignores clicks unless setCountDownClickable(true).
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    /**
     * Bound to the main looper so that tick, which calls setText, runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence normalText = "";
    private String prefix = "", suffix = "";
    private boolean countDownClickable;
    private boolean showFormatTime;
    private TimeUnit unit = TimeUnit.SECONDS;
    private OnCountDownStartListener startListener;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    /**
     * The time left is counted in interval units, not milliseconds.
     */
    private long remaining;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Subtracting before showing means a start of 3 shows 3, then 2, 1, 0, and onTick
            // receives 2, 1, 0.
            remaining--;
            show();
            if (tickListener != null) {
                tickListener.onTick(remaining);
            }
            if (remaining > 0) {
                // The delay is one unit in milliseconds: 1000 ms for SECONDS, 60000 ms for
                // MINUTES.
                handler.postDelayed(this, unit.toMillis(1));
            } else {
                // At 0, finish replaces the just-shown "0" with normalText at once.
                finish();
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(CharSequence text) {
        normalText = text;
        // While counting, the text is only stored; it appears when the count ends.
        if (!counting) {
            setText(text);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        return this;
    }

    /** Whether a count survives closing the screen; counts here always end with the screen. */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        // The argument is ignored; this only returns the view for chaining.
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        countDownClickable = clickable;
        return this;
    }

    /** Shows the time left as mm:ss instead of a plain number. */
    public CountDownTextView setShowFormatTime(boolean formatTime) {
        showFormatTime = formatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        this.unit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        tickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        finishListener = listener;
        return this;
    }

    /** Counts down from time (in the interval unit) to 0. */
    public void startCountDown(long time) {
        // Removing a pending tick first makes a restart during a count replace it, rather than run
        // two chains of ticks.
        handler.removeCallbacks(tick);
        remaining = time;
        counting = true;
        show();
        if (startListener != null) {
            startListener.onStart();
        }
        // A time of 0 or less shows that number, calls onStart, then finishes straight away, so
        // onStart always comes before onFinish.
        if (remaining > 0) {
            handler.postDelayed(tick, unit.toMillis(1));
        } else {
            finish();
        }
    }

    private void finish() {
        // Clearing counting first lets clicks through again and lets setNormalText show its text.
        counting = false;
        setText(normalText);
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    private void show() {
        // The mm:ss form converts to seconds first: 90 in SECONDS shows "01:30", 2 in MINUTES
        // shows "02:00". Minutes are not capped at 59, so 3600 seconds shows "60:00".
        String time = showFormatTime
                ? String.format("%02d:%02d", unit.toSeconds(remaining) / 60, unit.toSeconds(remaining) % 60)
                : String.valueOf(remaining);
        setText(prefix + time + suffix);
    }

    @Override
    public boolean performClick() {
        if (counting && !countDownClickable) {
            // Returning false skips super.performClick, so the click listener is not called while
            // counting.
            return false;
        }
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pending tick and clears counting without calling finish, so onFinish
        // is not called and the text is not reset.
        handler.removeCallbacks(tick);
        counting = false;
        super.onDetachedFromWindow();
    }
}
