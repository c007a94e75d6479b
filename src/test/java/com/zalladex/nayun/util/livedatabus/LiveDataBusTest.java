/*
 * Posts to a named channel before any observer exists, then observes from a freshly set-up
 * activity and posts again on the same channel and on another. Idling the main looper after each
 * step lets the postValue deliveries run, so the list must end up holding only the later value
 * from its own channel.
 */
package com.zalladex.nayun.util.livedatabus;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A post reaches the screens observing its channel, but a screen opened later never gets an old post. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    @Test
    public void deliversOnlyWhatIsPostedAfterObserving() {
        // Unlike a plain LiveData, which hands its latest value to new observers, this earlier
        // post must not be replayed to the observer added below.
        LiveDataBus.get().with("livedatabus-test", Integer.class).postValue(7);
        ShadowLooper.idleMainLooper();

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> seen = new ArrayList<>();
        LiveDataBus.get().with("livedatabus-test", Integer.class).observe(screen, seen::add);
        ShadowLooper.idleMainLooper();
        assertEquals(new ArrayList<Integer>(), seen);

        LiveDataBus.get().with("livedatabus-test", Integer.class).postValue(2);
        // A post on a different channel name must not reach this observer.
        LiveDataBus.get().with("other", Integer.class).postValue(3);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2), seen);
    }
}
