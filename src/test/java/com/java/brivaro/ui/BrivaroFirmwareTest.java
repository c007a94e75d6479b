/*
 * Tests the firmware upgrade screen for device EYE. open() starts the app, sets whether CallCloud
 * reports the device online, loads devices, then builds BrivaroFirmwareActivity with the device id
 * and name extras. Tests click the upgrade button and use CallCloud's battery field and
 * upgradeDone to play out success, low battery and an offline device. Results are read from
 * toasts, the progress dialog, button visibility and whether the screen finishes. The last test
 * goes from the lock settings' upgrade row into an upgrade and back, then checks the row once the
 * firmware is current.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.BrivaroTestSupport;
import com.zalladex.nayun.entity.DeviceInfo;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroFirmwareTest {

    @After
    public void tearDown() {
        // Sticky EventBus events stay stored and are delivered to later subscribers, so they are
        // cleared to keep them out of the next test's activities.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The upgrade screen of the lock, signed in to the call service, as the settings' upgrade row would open it. */
    private static ActivityController<BrivaroFirmwareActivity> open(boolean online) {
        AppCompatActivity owner = BrivaroTestSupport.start();
        // Online state is set before devices load and before the screen is built, so both see it.
        CallCloud.get().device(EYE).online = online;
        BrivaroTestSupport.loginAndLoadDevices(owner);
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroFirmwareActivity.class);
        intent.putExtra("mDevId", EYE);
        intent.putExtra("mDevName", PHONE);
        return Robolectric.buildActivity(BrivaroFirmwareActivity.class, intent).setup();
    }

    private static String toast() {
        // With no toast the result is "null", which fails every equals check in the waits without
        // throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUpgradeShowsItsProgressAndClosesWhenTheDeviceIsDone() {
        // try-with-resources closes the controller, so the activity is destroyed even when an
        // assertion fails.
        try (ActivityController<BrivaroFirmwareActivity> c = open(true)) {
            BrivaroFirmwareActivity a = c.get();
            a.findViewById(R.id.tv_upgrade).performClick();
            // Right after the click the latest dialog is the progress dialog; it must still be
            // showing after the upgrading toast.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertEquals("升级中...", ((TextView) a.findViewById(R.id.tv_process_tip)).getText().toString());
            assertEquals(View.GONE, a.findViewById(R.id.tv_upgrade).getVisibility());
            waitFor(() -> "设备正在升级，请稍候".equals(toast()));
            assertTrue(progress.isShowing());

            // The device reports result 0 and version 1.1.0; the screen then finishes, shows the
            // success toast and dismisses the dialog.
            CallCloud.get().upgradeDone(EYE, 0, "1.1.0");
            waitFor(a::isFinishing);
            assertEquals("升级成功", toast());
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void aDeviceLowOnBatteryRefusesTheUpgrade() {
        try (ActivityController<BrivaroFirmwareActivity> c = open(true)) {
            BrivaroFirmwareActivity a = c.get();
            // Battery is set to 10 after the screen opens but before the click, so the low value
            // is in place when the upgrade is requested.
            CallCloud.get().device(EYE).battery = 10;
            a.findViewById(R.id.tv_upgrade).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> "电量过低，无法升级".equals(toast()));
            assertFalse(progress.isShowing());
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void anOfflineLockIsNotSentTheUpgrade() {
        try (ActivityController<BrivaroFirmwareActivity> c = open(false)) {
            BrivaroFirmwareActivity a = c.get();
            a.findViewById(R.id.tv_upgrade).performClick();
            // The offline refusal is checked with no wait, and the upgrade button stays visible
            // for another try.
            assertEquals("门锁未连接，请先唤醒门锁", toast());
            assertEquals(View.VISIBLE, a.findViewById(R.id.tv_upgrade).getVisibility());
        }
    }

    @Test
    public void theSettingsUpgradeRowOpensTheUpgradeUntilTheFirmwareIsTheLatest() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        // Bound under EYE so the settings screen and the call service's firmware data refer to the
        // same device.
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        try (ActivityController<BrivaroLockSettingActivity> s = BrivaroTestSupport.lockSettings(lock)) {
            // the lock's firmware is older than the call service's latest
            assertEquals("H1-1.0.0", ((TextView) s.get().findViewById(R.id.tv_version)).getText().toString());
            // iv_upgrade being visible marks an upgrade as available.
            assertEquals(View.VISIBLE, s.get().findViewById(R.id.iv_upgrade).getVisibility());
            s.get().findViewById(R.id.rl_upgrade).performClick();
            try (ActivityController<BrivaroFirmwareActivity> f = BrivaroTestSupport.next(s.get(), BrivaroFirmwareActivity.class)) {
                f.get().findViewById(R.id.tv_upgrade).performClick();
                waitFor(() -> "设备正在升级，请稍候".equals(toast()));
                CallCloud.get().upgradeDone(EYE, 0, "1.1.0");
                waitFor(f.get()::isFinishing);
            }
            // back on the home's device tab, which reloads the devices, then the settings again
            BrivaroTestSupport.loginAndLoadDevices(owner);
            // Pausing and resuming runs the settings screen's resume path after devices were
            // reloaded with the new firmware.
            s.pause().resume();
            waitFor(() -> s.get().findViewById(R.id.iv_upgrade).getVisibility() == View.GONE);
            s.get().findViewById(R.id.rl_upgrade).performClick();
            // With the firmware current, clicking the row gives the already-latest toast.
            assertEquals("已是最新版本", toast());
        }
    }
}
