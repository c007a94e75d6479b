package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.java.brivaro.BrivaroTestSupport;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockInComingActivityTest {

    /** Waits as the call screen's delayed steps need: the main looper's clock moves on while waiting. */
    private static void waitTicking(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void answersSnapsUnlocksAndHangsUpOnBack() throws Exception {
        // a phone with its storage mounted, where snapshots are written
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the route tables the program registers at start; ARouter keeps the application an earlier test started it with
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        ARouter.init(RuntimeEnvironment.getApplication());
        LogisticsCenter.addRouteGroupDynamic("zalladex", (IRouteGroup) Class.forName(
                "com.alibaba.android.arouter.routes.ARouter$$Group$$zalladex").getDeclaredConstructor().newInstance());
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        AppCompatActivity owner = BrivaroTestSupport.start();
        BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // as the start screen opens a ring pushed for the lock
        new BrivaroPreference(BaseApp.getInstance()).putString(EYE, "P-LOCK-Y1");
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

        // the video surface comes up: the call is opened and the device's media starts
        SurfaceView surface = activity.findViewById(R.id.surface_view);
        activity.surfaceCreated(surface.getHolder());
        TextView state = activity.findViewById(R.id.tv_incoming_opType);
        waitTicking(() -> "通话中".equals(state.getText().toString()));

        activity.findViewById(R.id.tv_VideoCall).performClick();
        // a user snaps once the picture is there: the call has run for two seconds
        TextView time = activity.findViewById(R.id.tv_incoming_show_time);
        waitTicking(() -> "00:00:02".equals(time.getText().toString()));
        activity.findViewById(R.id.tv_snapshot).performClick();
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        waitTicking(() -> !routes.recordsOf(EYE).isEmpty());
        assertEquals("SNAP", routes.recordsOf(EYE).get(0).get("operateType"));

        activity.findViewById(R.id.tv_open_lock).performClick();
        waitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitTicking(() -> "开锁成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitTicking(activity::isFinishing);
        Intent home = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalladex.nayun.main.ui.home.HomeMainActivity", home.getComponent().getClassName());
    }
}
