/*
 * Drives the application's start-up and the launcher's routing under Robolectric, with a fresh
 * test backend started before each test. Tests that need a session call signIn first, which stores
 * the token in MMKV and the user row in the database. Then launch creates the splash activity and
 * advances the main looper 300 ms so its delayed routing fires. nextStarted then takes started
 * intents off the application's shadow in order. Because each call consumes one intent, a later
 * call sees only intents started afterwards, which the ring-push test relies on.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdarix.duodu.DuoDuHelper;
import com.java.brivaro.ui.BrivaroLockInComingActivity;
import com.java.brivaro.util.BrivaroPreference;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.anfang.main.ui.SecPreQuickLoginActivity;
import com.zalladex.anfang.main.ui.SplashActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.property.ui.MyHomeActivity;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.BackendServer;

/** Program start: the application's start-up and the launcher's routing. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The backend for the running test, replaced before each test; signIn creates its user and
     * session here.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.startForTests();
    }

    /**
     * Casts the Robolectric application to App so tests can reach its own API; the cast fails if
     * the run uses another application class.
     */
    private App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** A signed-in user as login leaves one: the session token and the user row. */
    private BackendServer.User signIn() {
        // The account is registered on the backend first, so the session opened on the next line
        // belongs to an existing user.
        BackendServer.User user = server.addUser("13800138000", "abc12345");
        // The session token goes under TokenInterceptor's key, the same key the launch tests later
        // check or clear.
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(user));
        LoginInfo info = new LoginInfo();
        info.setUserId(user.id);
        // The login row carries only the user id; launchWithSessionGoesToHouseholdHome reads it
        // back through DbUtil.getUserId.
        DbUtil.insertLoginInfo(info);
        return user;
    }

    /** Starts the launcher activity with the given intent and lets its 300 ms routing run. */
    private void launch(Intent intent) {
        // setup runs create, start and resume; delayed work the activity posts is queued but not
        // yet run, so no route has been taken when this returns.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Moves the paused main looper clock forward by exactly 300 ms; anything posted with a
        // longer delay, such as the incoming-call launch in the ring test, stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * Returns the oldest started intent not yet read, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void processStartInitialisesTheSdksServiceAndRoutes() {
        // Checked by identity with ==, so App.getInstance must return the very object Robolectric
        // created for this process.
        assertTrue(app() == App.getInstance());
        assertNotNull(app().getWXApi());
        assertNotNull(DuoDuHelper.getDoorDuApi());
        assertTrue(ImageLoader.getInstance().isInited());
        // HomeApp binds the Brivaro call service
        assertFalse(shadowOf(app()).getBoundServiceConnections().isEmpty());
        // the "property" group, which no Root table names, is reachable too
        ARouter.getInstance().build("/property/myhouse").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        assertEquals(MyHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // and a group whose routes carry its name in lower case (need-login and logout go there)
        ARouter.getInstance().build("/anfangLogin/app/zalladex/quicklogin").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        assertEquals(SecPreQuickLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void launchWithoutUserGoesToOneTapLoginAndClearsTheToken() {
        // A leftover token with no user row, so the launch must treat the user as signed out and
        // overwrite it, checked below.
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, "left-over");

        launch(launcherIntent());

        Intent next = nextStarted();
        assertEquals(SecPreQuickLoginActivity.class.getName(), next.getComponent().getClassName());
        // decodeString returns an empty string here, so the key is rewritten with an empty value
        // rather than removed; in the need-login test the key is gone entirely.
        assertEquals("", MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        // Built from the very intent the splash started, so whatever extras it carried reach the
        // login activity.
        SecPreQuickLoginActivity login = Robolectric.buildActivity(SecPreQuickLoginActivity.class, next).setup().get();
        Button oneTap = login.findViewById(com.zalladex.anfang.login.R.id.btn_pre_quick_login);
        // isShown needs the button and every ancestor to be visible, so this proves the one-tap
        // entry is really on screen.
        assertTrue(oneTap.isShown());
    }

    @Test
    public void launchWithSessionGoesToHouseholdHome() {
        signIn();

        launch(launcherIntent());

        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The row written by signIn survives the launch.
        assertNotNull(DbUtil.getUserId());
    }

    @Test
    public void launchFromRingPushOpensTheIncomingCallAfterHome() {
        signIn();
        // An explicit intent to the splash with the extras a push carries: productSn and a JSON
        // data string whose eventType is Ring and whose deviceId names the lock.
        Intent push = new Intent(app(), SplashActivity.class)
                .putExtra("productSn", "BRV-LOCK-01")
                .putExtra("data", "{\"eventType\":\"Ring\",\"deviceId\":\"bid-778\"}");

        launch(push);
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // At 300 ms only home has started; the call screen is posted with a longer delay.
        assertNull(nextStarted());
        // Five more seconds of looper time run the delayed call launch; the test pins only that
        // the delay falls inside this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent call = nextStarted();
        // The call intent is implicit and names its target by action; the resolveActivity check
        // below proves that action maps to BrivaroLockInComingActivity.
        assertEquals("com.java.brivaro.ui.BrivaroLockInComingActivity", call.getAction());
        assertEquals("bid-778", call.getStringExtra("bid"));
        // The push's product serial is saved in BrivaroPreference under the deviceId from the data
        // JSON.
        assertEquals("BRV-LOCK-01", new BrivaroPreference(app()).getString("bid-778"));
        ResolveInfo target = app().getPackageManager().resolveActivity(call, 0);
        assertEquals(BrivaroLockInComingActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void launchFromAPushThatIsNoRingOpensHomeAndClosesTheSplash() {
        signIn();
        Intent push = new Intent(app(), SplashActivity.class)
                .putExtra("productSn", "BRV-LOCK-01")
                .putExtra("data", "{\"eventType\":\"Alarm\",\"deviceId\":\"bid-778\"}");

        // Kept as a reference, unlike launch, so isFinishing can be checked after routing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // For a non-Ring event the splash finishes itself once home is started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tuyaNeedLoginClearsTheSessionAndOpensOneTapLogin() {
        signIn();
        // homeId is seeded so the test can check the need-login path removes it along with the
        // token.
        MMKV.defaultMMKV().encode("homeId", 1001L);
        launch(launcherIntent());
        assertEquals(HomeMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Makes the Tuya SDK report an expired session; idle then runs whatever its listener posts
        // to the main looper.
        TuyaHomeSdk.expireSession();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = nextStarted();
        assertEquals(SecPreQuickLoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking keeps only these two flags, and both must be set, so login replaces the whole
        // task and back cannot return to home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // containsKey false means the keys are removed, unlike the empty token left in
        // launchWithoutUserGoesToOneTapLoginAndClearsTheToken.
        assertFalse(MMKV.defaultMMKV().containsKey(TokenInterceptor.HAI_ER_TOKEN));
        assertFalse(MMKV.defaultMMKV().containsKey("homeId"));
        assertNull(DbUtil.getUserId());
    }
}
