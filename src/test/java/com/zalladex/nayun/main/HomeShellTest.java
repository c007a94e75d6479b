/*
 * Tests HomeMainActivity as it is started with a plain Intent: bottom tabs and a double back
 * press, the update download, sign-in to three cloud services, and the permission prompts. Every
 * test first calls HomeFlow.signedIn. resetStatics runs before and after each test to clear a
 * static flag and FileProvider's root cache. The tests push the main looper through
 * HomeFlow.waitFor and read started screens from the application shadow, draining intents until
 * they reach the one they want.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.icvss.websocket.CallCloud;
import com.galdarix.haikehui.App;
import com.java.brivaro.service.DoorBellService;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.util.FloatTool;
import com.zalladex.nayun.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

/** The household home shell as the program starts it: tabs, back, update, cloud sign-ins, permission prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeShellTest {

    /** HomeMainActivity as every login's route "/zalladex/nayun/main/home" starts it. */
    static ActivityController<HomeMainActivity> home() {
        // setup runs create, start and resume. The returned controller is closed by each test's
        // try-with-resources.
        return Robolectric.buildActivity(HomeMainActivity.class, new Intent(HomeFlow.app(), HomeMainActivity.class)).setup();
    }

    /** The runtime permissions the home start asks for, answered by the user. */
    static void grantRuntimePermissions() {
        // The same six permissions are granted here and in HouseholdManagementTest, so checks made
        // on the home start pass.
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Before
    @After
    public void resetStatics() throws Exception {
        // The overlay result in the last test sets this static. Clearing it keeps the tests
        // independent of the order they run in.
        FloatTool.CanShowFloat = false;
        // FileProvider keeps the roots of the first test's app folders; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is read with get(null) after setAccessible.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void homeShowsItsTabsHidesTheMallWhenTheServerSaysAndBackTwiceLeaves() {
        HomeFlow flow = HomeFlow.signedIn();
        // The routes report the mall tab as hidden. The other three tabs are asserted at once, but
        // the mall tab waits because it hides only after the reply.
        flow.home.hiddenMall = true;
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.rb_home).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.rb_msg).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.rb_mine).getVisibility());
            HomeFlow.waitFor(() -> a.findViewById(R.id.rb_mall).getVisibility() == View.GONE);

            // The first back press only shows the toast. The second press finishes the activity.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(a.isFinishing());
            assertEquals("再按一次退出纳云社区", HomeFlow.lastToast());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAndHandedToTheInstaller() {
        HomeFlow flow = HomeFlow.signedIn();
        // The routes report a version above the installed one, which triggers the download.
        flow.home.latestVersion = "9.0.0";
        // The storage permissions have to be granted before the download can write update.apk.
        grantRuntimePermissions();
        try (ActivityController<HomeMainActivity> c = home()) {
            Intent[] install = new Intent[1];
            // All started intents are drained and the last ACTION_VIEW one is kept, so permission
            // screens started earlier are skipped.
            HomeFlow.waitFor(() -> {
                Intent i;
                while ((i = HomeFlow.nextStarted()) != null) {
                    if (Intent.ACTION_VIEW.equals(i.getAction())) {
                        install[0] = i;
                    }
                }
                return install[0] != null;
            });
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The file must exist in the app's external Downloads folder, not just be named in the
            // intent.
            File apk = new File(c.get().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "update.apk");
            assertTrue(apk.isFile());
        }
    }

    @Test
    public void homeStartSignsInToTheDoorDuAliyunAndBrivaroClouds() throws Exception {
        HomeFlow.signedIn();
        // The Aliyun login static is cleared, so that the isLogin wait can only pass through a
        // sign-in made by the home start.
        Field aliyun = LoginBusiness.class.getDeclaredField("loggedIn");
        aliyun.setAccessible(true);
        aliyun.setBoolean(null, false);
        // A session from an earlier test is logged out. The null check covers a service that has
        // not started yet.
        if (DoorBellService.icvss != null) {
            DoorBellService.icvss.logout();
        }
        CallCloud.reset();
        // The device is bound to the signed-in phone so that the Brivaro login can return it.
        CallCloud.get().bindDevice(HomeFlow.PHONE, "home-eye", 1011, "门口猫眼");
        try (ActivityController<HomeMainActivity> c = home()) {
            // These three waits correspond to DoorDu auth, the Aliyun login and the Brivaro login.
            HomeFlow.waitFor(() -> Prefs.with(HomeFlow.app()).readBoolean("duodu_is_auth"));
            HomeFlow.waitFor(LoginBusiness::isLogin);
            HomeFlow.waitFor(() -> CallCloud.get().isLoggedIn(HomeFlow.PHONE));
            // code 4000 of the login fetches the Brivaro device list into the device table
            HomeFlow.waitFor(() -> BuddyInfoService.getInstance().queryByBid("home-eye", HomeFlow.PHONE) != null);
        } finally {
            // All three clouds are put back to logged out, so later tests start the same way this
            // one did.
            DoorBellService.icvss.logout();
            CallCloud.reset();
            aliyun.setBoolean(null, false);
        }
    }

    @Test
    public void permissionsAreAskedAtHomeStartAndTheAutoStartPromptOnlyUntilAnswered() {
        HomeFlow.signedIn();
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            // The last permission request made by the home start must include CAMERA.
            assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
            Intent overlay = null;
            // Earlier starts are drained to find the overlay permission screen among them.
            for (Intent i; (i = HomeFlow.nextStarted()) != null; ) {
                if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())) {
                    overlay = i;
                }
            }
            assertNotNull("no overlay permission screen", overlay);

            // The overlay permission is granted before the result comes back, and then
            // FloatTool.CanShowFloat must be true.
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(a).receiveResult(overlay, Activity.RESULT_OK, null);
            assertTrue(FloatTool.CanShowFloat);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            assertEquals("取消", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // Pressing cancel on the auto-start prompt stores FIRST_TIME as 1.
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(1, Prefs.with(HomeFlow.app()).readInt("FIRST_TIME"));

            // After a full stop and restart no new dialog appears: the latest one is the same
            // prompt, and it is no longer showing.
            c.pause().stop().restart().start().resume();
            assertEquals(prompt, ShadowDialog.getLatestDialog());
            assertFalse(prompt.isShowing());
        }
    }
}
