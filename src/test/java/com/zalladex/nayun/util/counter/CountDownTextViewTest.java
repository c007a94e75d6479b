/*
 * Drives CountDownTextView through a three-second countdown on Robolectric's main looper,
 * advancing the clock by one second and then by two. The setters chain, so the button is
 * configured in one expression before startCountDown. Ticks, the finish flag and the click count
 * land in collections the asserts read.
 */
package com.zalladex.nayun.util.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The SMS button counts down once a second to 0 (the login screens re-enable on 0), ignoring taps meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTextViewTest {

    @Test
    public void countsDownToZeroThenShowsNormalTextAgain() {
        CountDownTextView button = new CountDownTextView(RuntimeEnvironment.getApplication());
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = new boolean[1];
        int[] clicks = new int[1];
        // An empty prefix and an "s" suffix make the countdown text read like 3s.
        // setCountDownClickable(false) is what stops taps while counting.
        button.setNormalText("获取验证码").setCountDownText("", "s").setCountDownClickable(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownTickListener(ticks::add)
                .setOnCountDownFinishListener(() -> finished[0] = true)
                .setOnClickListener(v -> clicks[0]++);

        button.startCountDown(3);
        // The first text appears at once, before any tick.
        assertEquals("3s", button.getText().toString());
        // While counting, performClick returns false and the click listener does not run.
        assertFalse(button.performClick());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2s", button.getText().toString());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The ticks are 2, 1 and 0; the starting value of 3 is not reported as a tick.
        assertEquals(List.of(2L, 1L, 0L), ticks);
        assertTrue(finished[0]);
        assertEquals("获取验证码", button.getText().toString());
        // Once finished, taps work again and reach the listener exactly once.
        assertTrue(button.performClick());
        assertEquals(1, clicks[0]);
    }
}
