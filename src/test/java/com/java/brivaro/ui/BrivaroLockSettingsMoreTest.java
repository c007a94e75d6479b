/*
 * Tests of the lock settings screen and the two sub-screens it opens for a result. devicesOf reads
 * the backend's device list for a user found by phone. settings opens the lock settings and waits
 * until the night-watch row shows the auto mode, so every test starts from settings already loaded
 * from the device. Together the tests cover renaming, restarting and deleting an owned lock,
 * deleting a lock that was shared to the user, and saving smart body detection and night mode. A
 * sub-screen is built by hand from the intent the settings screen queued, and its result is fed
 * back by hand. The checks cover what the backend stored and the label the settings screen then
 * shows.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.google.gson.Gson;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.TokenInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.BackendServer;
import stubserver.BrivaroRoutes;
import stubserver.HomeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockSettingsMoreTest {

    private static List<Map<String, Object>> devicesOf(String phone) {
        return BackendServer.get().routes(HomeRoutes.class).devicesOf(BackendServer.get().findUser(phone).id);
    }

    /** The lock settings as the dashboard's settings icon opens them, once the shadow is shown. */
    private static ActivityController<BrivaroLockSettingActivity> settings(DeviceInfo lock) {
        ActivityController<BrivaroLockSettingActivity> c = BrivaroTestSupport.lockSettings(lock);
        TextView night = c.get().findViewById(R.id.tv_night_watch);
        // Tests below read labels that depend on device settings, so the controller is only
        // returned once the night-watch label has loaded.
        waitFor(() -> "自动".equals(night.getText().toString()));
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void renamesRestartsAndDeletesTheLock() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        try (ActivityController<BrivaroLockSettingActivity> c = settings(lock)) {
            BrivaroLockSettingActivity activity = c.get();
            ((TextView) activity.findViewById(R.id.et_device_name)).setText("后门锁");
            activity.findViewById(R.id.tv_right).performClick();
            // A rename must reach three places: the MMKV entry keyed by EYE, the backend's
            // deviceName and the CallCloud device's nick.
            waitFor(() -> "后门锁".equals(MMKV.defaultMMKV().decodeString(EYE)));
            assertEquals("后门锁", devicesOf(PHONE).get(0).get("deviceName"));
            assertEquals("后门锁", CallCloud.get().device(EYE).nick);

            activity.findViewById(R.id.tv_restart_device).performClick();
            // Exactly one restart must reach the device.
            waitFor(() -> CallCloud.get().device(EYE).restarts == 1);

            activity.findViewById(R.id.tv_delete_device).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            // Confirming the delete finishes the screen. Afterwards the backend list for PHONE is
            // empty and CallCloud no longer knows the device.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            waitFor(activity::isFinishing);
            assertTrue(devicesOf(PHONE).isEmpty());
            assertNull(CallCloud.get().device(EYE));
        }
    }

    @Test
    public void deletingALockSharedWithMeOnlyEndsMyShare() throws Exception {
        BrivaroTestSupport.start();
        BackendServer server = BackendServer.startForTests();
        // The sharer owns lock02 on the backend; the signed-in user owns nothing until the share
        // request below.
        BackendServer.User sharer = server.addUser("13800000009", "abc12345");
        server.routes(HomeRoutes.class).addDevice(sharer.id, "P-LOCK-Y1", "lock02", "入户门锁");
        BackendServer.User me = BrivaroTestSupport.signInToApp(server.addUser(PHONE, "abc12345"));
        // the sharer's QR for me scanned: the backend binds the lock to me as a share
        String body = "{\"deviceCode\":\"lock02\",\"productSn\":\"P-LOCK-Y1\",\"sharedUserIds\":[\"" + me.id + "\"]}";
        // The share is posted with the app's own stored token as the backend token header, and
        // must answer 200.
        Request share = new Request.Builder().url(server.url() + "iot-service/device/basic/deviceShare")
                .header(BackendServer.TOKEN_HEADER, MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response r = new OkHttpClient().newCall(share).execute()) {
            assertEquals(200, r.code());
        }
        Gson gson = new Gson();
        // Round-trips the backend's map through Gson so the DeviceInfo carries the same fields,
        // share data included, that the app would load.
        DeviceInfo mine = gson.fromJson(gson.toJson(devicesOf(PHONE).get(0)), DeviceInfo.class);

        try (ActivityController<BrivaroLockSettingActivity> c = settings(mine)) {
            c.get().findViewById(R.id.tv_delete_device).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            waitFor(c.get()::isFinishing);
        }
        // Deleting a shared lock empties only the user's own list; the sharer still has one
        // device.
        assertTrue(devicesOf(PHONE).isEmpty());
        assertEquals(1, devicesOf("13800000009").size());
    }

    @Test
    public void smartBodyDetectionIsSwitchedOnAndShownInTheSettings() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        try (ActivityController<BrivaroLockSettingActivity> c = settings(lock)) {
            BrivaroLockSettingActivity activity = c.get();
            assertEquals("已关闭", text(activity, R.id.tv_smart_body_check));
            activity.findViewById(R.id.ll_smart_body_check).performClick();
            // The sub-screen is queued for a result, not run, so it is built here from the queued
            // intent.
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(SmartBodyWatcherActivity.class.getName(), opened.intent.getComponent().getClassName());

            Intent result;
            try (ActivityController<SmartBodyWatcherActivity> w = Robolectric.buildActivity(SmartBodyWatcherActivity.class, opened.intent).setup()) {
                SmartBodyWatcherActivity watcher = w.get();
                // The defaults shown are 15 seconds and one photo. Saving without changing them
                // stores sense_time 15 and capture_num 1.
                assertEquals("15 秒", text(watcher, R.id.tv_snapshot));
                assertEquals("拍照1张", text(watcher, R.id.tv_alarm));
                // Tapping the row turns detection on, so alarm_enable is saved as "1" before the
                // screen finishes with RESULT_OK.
                watcher.findViewById(R.id.ll_smart_body_check).performClick();
                watcher.findViewById(R.id.tv_right).performClick();
                waitFor(watcher::isFinishing);
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(watcher).getResultCode());
                result = Shadows.shadowOf(watcher).getResultIntent();
            }
            com.google.gson.JsonObject saved = BackendServer.get().routes(BrivaroRoutes.class).settingsOf(EYE);
            assertEquals("1", saved.get("alarm_enable").getAsString());
            assertEquals("15", saved.get("sense_time").getAsString());
            assertEquals("0", saved.get("format").getAsString());
            assertEquals("1", saved.get("capture_num").getAsString());

            // The result is handed back by hand, after which the row reads as switched on.
            Shadows.shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, result);
            assertEquals("已开启", text(activity, R.id.tv_smart_body_check));
        }
    }

    @Test
    public void nightModeIsSavedAndAnEmptyChoiceIsRefused() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        try (ActivityController<BrivaroLockSettingActivity> c = settings(lock)) {
            BrivaroLockSettingActivity activity = c.get();
            activity.findViewById(R.id.ll_night_watch).performClick();
            ShadowActivity.IntentForResult opened = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            // The current mode is passed as 0, which matches the auto label that settings waited
            // for.
            assertEquals(0, opened.intent.getIntExtra("day_night_switch", -1));

            Intent result;
            try (ActivityController<NightWatcherActivity> w = Robolectric.buildActivity(NightWatcherActivity.class, opened.intent).setup()) {
                NightWatcherActivity watcher = w.get();
                // unchecking the current mode leaves none: saving is refused
                watcher.findViewById(R.id.ll_auto).performClick();
                watcher.findViewById(R.id.tv_right).performClick();
                assertEquals("请选择红外夜视的模式", String.valueOf(ShadowToast.getTextOfLatestToast()));
                // After the refused save the backend still holds mode "0".
                assertEquals("0", BackendServer.get().routes(BrivaroRoutes.class).settingsOf(EYE).get("daynight_switch").getAsString());

                // Choosing always-off saves mode "2" and returns a result. Fed back, it makes the
                // settings row show the always-off label.
                watcher.findViewById(R.id.ll_always_close).performClick();
                watcher.findViewById(R.id.tv_right).performClick();
                waitFor(watcher::isFinishing);
                result = Shadows.shadowOf(watcher).getResultIntent();
                assertNotNull(result);
            }
            assertEquals("2", BackendServer.get().routes(BrivaroRoutes.class).settingsOf(EYE).get("daynight_switch").getAsString());
            Shadows.shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, result);
            assertEquals("始终关闭", text(activity, R.id.tv_night_watch));
        }
    }
}
