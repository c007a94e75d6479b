/*
 * Starts two screens through ActivityStarter from one Robolectric activity, each with its own
 * result lambda. Results are then fed back one at a time through the shadow activity, and the main
 * looper is idled after each so that any posted delivery runs before the asserts. The asserts show
 * that a result for one intent leaves the other listener untouched.
 */
package com.zalladex.nayun.util.activitystarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each started screen's result goes back to the listener it was started with. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStarterTest {

    @Test
    public void routesEachResultToItsOwnListener() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent scan = new Intent("scan");
        Intent pick = new Intent("pick");
        // One-element arrays let the lambdas store values the test reads later, since captured
        // locals must be effectively final.
        String[] scanned = new String[1];
        String[] picked = new String[1];
        ActivityStarter.with(caller).setIntent(scan).startActivity((resultCode, data) ->
                scanned[0] = resultCode + ":" + (data == null ? null : data.getStringExtra("codedContent")));
        ActivityStarter.with(caller).setIntent(pick).startActivity((resultCode, data) -> picked[0] = "code " + resultCode);

        // The result is matched to the scan intent, so only the scan listener fires and picked
        // stays null.
        shadowOf(caller).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "deviceName=D7"));
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK + ":deviceName=D7", scanned[0]);
        assertNull(picked[0]);

        // A cancelled result with no data still reaches its own listener, carrying the cancel
        // code.
        shadowOf(caller).receiveResult(pick, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("code " + Activity.RESULT_CANCELED, picked[0]);
    }
}
