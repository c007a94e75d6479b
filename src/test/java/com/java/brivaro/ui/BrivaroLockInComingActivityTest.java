/*
 * Robolectric tests of the incoming-call activity for a lock or bell registered as EYE. setUp
 * mounts external storage for snapshots, registers the route tables and makes ShadowMediaPlayer
 * accept any data source. Each test starts the app, binds the device on the backend, logs in and
 * loads devices, and then opens the activity. One test uses an action intent like the one the
 * start screen sends; the other uses the content intent of the notification that CallCloud.ring
 * posts. snapDuringTheCall then drives the call to a snapshot, and the backend must record a SNAP
 * operation for EYE.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.BrivaroTestSupport;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockInComingActivityTest {

    @Before
    public void setUp() throws Exception {
        // a phone with its storage mounted, where snapshots are written
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the route tables the program registers at start
        Owners.routes("zalladex");
        // Without a media info provider ShadowMediaPlayer rejects unknown data sources. Returning
        // empty media info for any source lets the activity's playback calls go through.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The call's picture comes up, the user waits two seconds into the call and snaps. */
    private static void snapDuringTheCall(BrivaroLockInComingActivity activity) {
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        // Robolectric creates no real surface, so surfaceCreated is called by hand with the view's
        // holder to start the call picture.
        activity.surfaceCreated(surface.getHolder());
        TextView state = activity.findViewById(R.id.tv_incoming_opType);
        // The video-call tap is only made once the state reads in-call. The snapshot waits for the
        // call timer to reach two seconds.
        BrivaroTestSupport.waitTicking(() -> "通话中".equals(state.getText().toString()));
        activity.findViewById(R.id.tv_VideoCall).performClick();
        TextView time = activity.findViewById(R.id.tv_incoming_show_time);
        BrivaroTestSupport.waitTicking(() -> "00:00:02".equals(time.getText().toString()));
        activity.findViewById(R.id.tv_snapshot).performClick();
    }

    @Test
    public void answersSnapsUnlocksAndHangsUpOnBack() throws Exception {
        AppCompatActivity owner = BrivaroTestSupport.start();
        BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // as the start screen opens a ring pushed for the lock
        new BrivaroPreference(BaseApp.getInstance()).putString(EYE, "P-LOCK-Y1");
        // The intent names only an action. The assertion below checks that the manifest resolves
        // it to this activity, so the screen is reached the way the start screen reaches it.
        Intent intent = new Intent("com.java.brivaro.ui.BrivaroLockInComingActivity");
        intent.putExtra("inComingFlagHangupCall", false);
        intent.putExtra("inComingFlag", false);
        intent.putExtra("op_type", 0);
        intent.putExtra("bid", EYE);
        intent.putExtra("isWakeUp", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(BrivaroLockInComingActivity.class.getName(),
                BaseApp.getInstance().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        BrivaroLockInComingActivity activity = Robolectric.buildActivity(BrivaroLockInComingActivity.class, intent).setup().get();

        snapDuringTheCall(activity);
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        BrivaroTestSupport.waitTicking(() -> !routes.recordsOf(EYE).isEmpty());
        // The snapshot is the first record the backend holds for EYE.
        assertEquals("SNAP", routes.recordsOf(EYE).get(0).get("operateType"));

        activity.findViewById(R.id.tv_open_lock).performClick();
        // The unlock button shows a confirmation dialog, so the wait needs both the dialog and its
        // tv_ok button.
        BrivaroTestSupport.waitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        BrivaroTestSupport.waitTicking(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));

        // Back during a call hangs up and finishes the activity, which then starts the app's home
        // activity, read from the application's started-activity queue.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        BrivaroTestSupport.waitTicking(activity::isFinishing);
        Intent home = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalladex.nayun.main.ui.home.HomeMainActivity", home.getComponent().getClassName());
    }

    @Test
    public void aRingAnsweredFromItsNotificationSavesTheSnapshot() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        BrivaroTestSupport.bindOnBackend("P-BELL-Y1", EYE, "门口猫眼");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // The ring must post exactly one notification. The activity is built from the intent saved
        // in that notification's PendingIntent, so the extras the notification carries are what
        // get tested.
        CallCloud.get().ring(EYE);
        NotificationManager nm = (NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        BrivaroTestSupport.waitTicking(() -> Shadows.shadowOf(nm).size() == 1);
        Intent open = Shadows.shadowOf(Shadows.shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        BrivaroLockInComingActivity activity = Robolectric.buildActivity(BrivaroLockInComingActivity.class, open).setup().get();
        snapDuringTheCall(activity);

        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        BrivaroTestSupport.waitTicking(() -> !routes.recordsOf(EYE).isEmpty());
        assertEquals("SNAP", routes.recordsOf(EYE).get(0).get("operateType"));
    }
}
