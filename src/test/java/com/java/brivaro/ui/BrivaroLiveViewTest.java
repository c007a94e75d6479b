/*
 * Drives the call screens against the call service. The cat-eye live view and the two-way video
 * call run in VideoCallActivity, and an outgoing call to a door runs in VideoCallE6Activity,
 * started through BrivaroOpenVideo. Robolectric supplies no real surface or camera, so tests fire
 * surface callbacks and preview frames by hand and register a pass-through AVC encoder with
 * ShadowMediaCodec. Results come from the call count on DoorBellService.icvss's IOT object, files
 * in the snapshot folder, the backend's records and toasts. Waits on the call clock and on
 * background work use waitTicking.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.java.brivaro.BrivaroTestSupport;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroOpenVideo;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.FileHelper;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLiveViewTest {

    /**
     * A one-pointer event at (1,1), with down time and event time both set to now, sent straight
     * to the view so its touch handling runs as for a finger.
     */
    private static void touch(android.view.View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void liveViewOfACatEyeTalksSnapsAndHangsUp() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // The snapshot folder is listed before the call; listFiles gives null if it does not exist
        // yet, which later counts as zero files.
        File[] before = new File(FileHelper.getCamPath()).listFiles();

        // as the device tab opens a cat-eye's live view
        Intent intent = new Intent(BaseApp.getInstance(), VideoCallActivity.class);
        intent.putExtra("role", 0);
        intent.putExtra("uid", EYE);
        intent.putExtra("callHasVideo", true);
        intent.putExtra("deviceName", "门口猫眼");
        try (ActivityController<VideoCallActivity> c = Robolectric.buildActivity(VideoCallActivity.class, intent).setup()) {
            VideoCallActivity activity = c.get();
            SurfaceView surface = activity.findViewById(R.id.dev_surface_view);
            // The fake holder never creates a surface itself, so each registered callback is told
            // surfaceCreated by hand.
            for (SurfaceHolder.Callback cb : Shadows.shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
                cb.surfaceCreated(surface.getHolder());
            }
            TextView time = activity.findViewById(R.id.tv_time_count);
            // The clock reads 00:00:0x during the call's first ten seconds, so that prefix shows
            // the timer has started.
            BrivaroTestSupport.waitTicking(() -> time.getText().toString().startsWith("00:00:0"));
            // One active call in the IOT layer once the view is up; after hang-up it must fall to
            // zero.
            assertEquals(1, DoorBellService.icvss.getIOT().getCallCount());

            // Holding the push-to-talk button turns its label to 松开 结束 (release to end); releasing
            // it restores 按住 说话 (hold to talk).
            touch(activity.findViewById(R.id.btn_soundSwitch), MotionEvent.ACTION_DOWN);
            assertEquals("松开 结束", ((TextView) activity.findViewById(R.id.btn_soundSwitch)).getText().toString());
            touch(activity.findViewById(R.id.btn_soundSwitch), MotionEvent.ACTION_UP);
            assertEquals("按住 说话", ((TextView) activity.findViewById(R.id.btn_soundSwitch)).getText().toString());
            activity.findViewById(R.id.ll_mute).performClick();
            assertEquals("静音模式", ((TextView) activity.findViewById(R.id.tv_mute)).getText().toString());

            activity.findViewById(R.id.ll_capture).performClick();
            // The earlier count is captured so that snapshots already on disk cannot satisfy the
            // wait.
            int had = before == null ? 0 : before.length;
            BrivaroTestSupport.waitTicking(() -> {
                File[] now = new File(FileHelper.getCamPath()).listFiles();
                return now != null && now.length > had;
            });

            activity.findViewById(R.id.iv_hangupCall).performClick();
            // The screen finishes at once on hang-up, but the call count falls later, so it is
            // waited for.
            assertTrue(activity.isFinishing());
            BrivaroTestSupport.waitTicking(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
        }
    }

    @Test
    public void aTwoWayCallEncodesThePhoneCameraUntilTheScreenCloses() {
        // A 4:2:0 frame is the luma bytes plus half as many chroma bytes: 640*480 = 307200, plus
        // 153600, gives 460800.
        int frameSize = 640 * 480 * 3 / 2;
        List<Integer> encoded = new CopyOnWriteArrayList<>();
        // Input and output buffers are one frame each; the codec copies input to output and
        // records each input's size.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> {
            encoded.add(in.remaining());
            out.put(in);
        }));
        AppCompatActivity owner = BrivaroTestSupport.start();
        BrivaroTestSupport.loginAndLoadDevices(owner);

        Intent intent = new Intent(BaseApp.getInstance(), VideoCallActivity.class);
        intent.putExtra("role", 0);
        intent.putExtra("uid", EYE);
        intent.putExtra("callHasVideo", true);
        intent.putExtra("cameraType", 1);
        ActivityController<VideoCallActivity> c = Robolectric.buildActivity(VideoCallActivity.class, intent).setup();
        // a YV12 preview frame of the phone camera
        c.get().onPreviewFrame(new byte[frameSize], null);
        BrivaroTestSupport.waitTicking(() -> !encoded.isEmpty());
        // The first input handed to the encoder is a whole frame of 460800 bytes.
        assertEquals(frameSize, (int) encoded.get(0));

        // The lifecycle is driven by hand here; afterwards no live thread may be named AvcEncoder,
        // which shows the encoder stopped with the screen.
        c.pause().stop().destroy();
        BrivaroTestSupport.waitTicking(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> "AvcEncoder".equals(t.getName())));
    }

    @Test
    public void outgoingCallToAnE6DoorShowsVideoSnapsUnlocksAndHangsUpOnBack() {
        // Reports external storage as mounted to any code that checks the storage state during the
        // call.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo door = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // Stores the product code under the device code in the app's preferences before the call
        // helper runs.
        new BrivaroPreference(BaseApp.getInstance()).putString(EYE, "P-LOCK-Y1");

        // the helper that calls a door device opens the call screen for its role
        BrivaroOpenVideo.getInstance().videoCallOrLightOperation(owner, door);
        // The helper only starts an activity, so its intent is taken from the owner and used to
        // build the call screen here.
        Intent next = Shadows.shadowOf(owner).getNextStartedActivity();
        assertEquals(VideoCallE6Activity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<VideoCallE6Activity> c = Robolectric.buildActivity(VideoCallE6Activity.class, next).setup()) {
            VideoCallE6Activity activity = c.get();
            SurfaceView surface = activity.findViewById(R.id.surface_view);
            // The activity itself is told the surface exists, with the surface view's holder.
            activity.surfaceCreated(surface.getHolder());

            TextView time = activity.findViewById(R.id.tv_callTime);
            // Once the clock reads two seconds, the video loading layer must be hidden.
            BrivaroTestSupport.waitTicking(() -> "00:00:02".equals(time.getText().toString()));
            assertEquals(android.view.View.GONE, activity.findViewById(R.id.realy_videoLoadingLayout).getVisibility());

            activity.findViewById(R.id.tv_snapshot).performClick();
            BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
            BrivaroTestSupport.waitTicking(() -> !routes.recordsOf(EYE).isEmpty());
            // The snapshot appears on the backend as a record for the device with operateType
            // SNAP.
            assertEquals("SNAP", routes.recordsOf(EYE).get(0).get("operateType"));

            activity.findViewById(R.id.tv_open_lock).performClick();
            // The wait requires a dialog that has a tv_ok button, not just any dialog.
            BrivaroTestSupport.waitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            BrivaroTestSupport.waitTicking(() -> "开锁成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

            // Pressing back on the call screen finishes it, and the IOT call count must then fall
            // to zero.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            BrivaroTestSupport.waitTicking(activity::isFinishing);
            BrivaroTestSupport.waitTicking(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
        }
    }
}
