/*
 * Tests NotificationHelper's two notification paths under Robolectric. sendNotify posts a
 * notification whose tap calls back the listener passed with it. createIncomingCallNotification
 * builds a call-style notification around an answer intent the caller supplies. A tap is simulated
 * by sending the notification's contentIntent and idling the main looper so delivery runs. The
 * helper's static instance is cleared after each test.
 */
package com.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Local notifications: a device event and an incoming call, each reaching its listener when tapped. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @After
    public void tearDown() {
        // Clearing the static mInstance after each test means the next getInstance call starts
        // with no helper left over from this test.
        NotificationHelper.mInstance = null;
    }

    @Test
    public void tappingTheNotificationReachesTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> clicks = new ArrayList<>();
        NotificationHelper.getInstance(app).sendNotify(app, "门铃", "有人按门铃", "SN-1", "Ring", "dev-1",
                (title, content, productSn, eventType, deviceId) -> clicks.add(title + "|" + productSn + "|" + eventType + "|" + deviceId));

        // Exactly one notification is posted, with the title and text passed in.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("门铃", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("有人按门铃", n.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent is what a tap does, and idling the main looper delivers it.
        // The listener then gets the title, product, event type and device id back unchanged.
        n.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("门铃|SN-1|Ring|dev-1"), clicks);
    }

    @Test
    public void incomingCallNotificationOpensTheCallWhenTapped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> taps = new ArrayList<>();
        // A receiver for the answer action records each broadcast. RECEIVER_NOT_EXPORTED limits it
        // to broadcasts from this app.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                taps.add(intent);
            }
        }, new IntentFilter("com.doordu.call.answer"), Context.RECEIVER_NOT_EXPORTED);
        // setPackage makes the answer broadcast explicit to this app, and FLAG_IMMUTABLE keeps the
        // wrapped intent fixed.
        PendingIntent answer = PendingIntent.getBroadcast(app, 1,
                new Intent("com.doordu.call.answer").setPackage(app.getPackageName()), PendingIntent.FLAG_IMMUTABLE);

        // The call notification takes the caller name as its title and is marked as an ongoing
        // call. It reuses the very answer intent for full screen and carries a heads-up view.
        Notification n = NotificationHelper.createIncomingCallNotification(app, null, "1幢门口机", "sip:1001", answer);
        assertEquals("1幢门口机", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Notification.CATEGORY_CALL, n.category);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertSame(answer, n.fullScreenIntent);
        assertNotNull(n.headsUpContentView);

        // Tapping the notification body sends exactly one broadcast that the answer receiver
        // catches.
        n.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(1, taps.size());
    }
}
