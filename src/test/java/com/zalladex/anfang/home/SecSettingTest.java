/*
 * Covers the settings and about screens reached from the community home's Mine page. open taps a
 * Mine row while the home is still open, checks which screen it starts, and builds that screen
 * from the same Intent. Both controllers stay alive, so a test can check whether the home finishes
 * too. waitStarted polls the application's started-activity queue for screens launched after
 * asynchronous work. The tests cover logging out, switching to the household home, clearing the
 * cache, permission states and the about page.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.haikehui.ui.mine.SecretPolicyActivity;
import com.galdarix.haikehui.ui.mine.UserProtocolActivity;
import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.home.ui.SecHomeMainActivity;
import com.zalladex.anfang.home.ui.mine.SecAboutActivity;
import com.zalladex.anfang.home.ui.mine.SecPrivacyActivity;
import com.zalladex.anfang.home.ui.mine.SecSettingActivity;
import com.zalladex.anfang.main.ui.SecPreQuickLoginActivity;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;

/** Settings of the community home (log out, switch home, clear cache, permissions) and the about page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class SecSettingTest {

    /** The Mine page's row opened as the user taps it, with the community home still open below. */
    private static <T extends android.app.Activity> ActivityController<T> open(
            ActivityController<SecHomeMainActivity> home, int row, Class<T> screen) {
        // tap drains earlier starts first, so the Intent here is the one this row launched.
        Intent i = CommunityFlow.tap(home.get().findViewById(row));
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup();
    }

    private static Intent waitStarted(Class<?> screen) {
        Intent[] started = new Intent[1];
        // Assigning inside the lambda keeps the Intent that ended the wait, because calling
        // nextStarted again would pop the next one instead.
        CommunityFlow.waitFor(() -> (started[0] = CommunityFlow.nextStarted()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void logOutEndsTheSessionAndGoesToOneTapLogin() throws IOException {
        CommunityFlow flow = CommunityFlow.signedIn();
        // The token is read before logout, since logging out removes the key. It is then replayed
        // to check that the backend ended the session too.
        String token = MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN);
        try (ActivityController<SecHomeMainActivity> home = CommunityFlow.mine();
             ActivityController<SecSettingActivity> s = open(home, R.id.rl_setting, SecSettingActivity.class)) {
            s.get().findViewById(R.id.btn_logout).performClick();
            waitStarted(SecPreQuickLoginActivity.class);
            // A 401 for the old token shows the session ended on the server, not only that the app
            // dropped it locally.
            assertTrue(meWith(flow, token).contains("\"status\":401"));
            assertFalse(MMKV.defaultMMKV().containsKey(TokenInterceptor.HAI_ER_TOKEN));
            assertNull(DbUtil.getUserId());
            // Logout must finish both the settings screen and the home below it.
            assertTrue(s.get().isFinishing() && home.get().isFinishing());
        }
    }

    /** The stand-in's answer to users/me asked with the token. */
    private static String meWith(CommunityFlow flow, String token) throws IOException {
        // The request goes straight to the backend through a fresh OkHttpClient without the app's
        // interceptors, so the answer depends on the given token alone.
        Request me = new Request.Builder().url(flow.server.url() + "estate-frontend/users/me/1")
                .header(BackendServer.TOKEN_HEADER, token).build();
        try (Response r = new OkHttpClient().newCall(me).execute()) {
            // string() reads the whole body before try-with-resources closes the response.
            return r.body().string();
        }
    }

    @Test
    public void switchUserOpensTheHouseholdHomeAndLeavesTheCommunityHome() {
        CommunityFlow.signedIn();
        try (ActivityController<SecHomeMainActivity> home = CommunityFlow.mine();
             ActivityController<SecSettingActivity> s = open(home, R.id.rl_setting, SecSettingActivity.class)) {
            Intent household = CommunityFlow.tap(s.get().findViewById(R.id.tv_switch_user));
            assertEquals(HomeMainActivity.class.getName(), household.getComponent().getClassName());
            // Switching leaves no community screen behind, because both settings and home finish.
            assertTrue(s.get().isFinishing() && home.get().isFinishing());
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheDirOnceConfirmed() throws IOException {
        CommunityFlow.signedIn();
        File cached = new File(CommunityFlow.app().getCacheDir(), "img/a.jpg");
        // The nested file lets the check see that subdirectories are removed, and the assert fails
        // early if the fixture could not be created.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        try (ActivityController<SecHomeMainActivity> home = CommunityFlow.mine();
             ActivityController<SecSettingActivity> s = open(home, R.id.rl_setting, SecSettingActivity.class)) {
            s.get().findViewById(R.id.rl_clear_cache).performClick();
            // The confirm dialog may appear after a posted step, so the wait polls until the
            // latest dialog exists and is showing.
            CommunityFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定要清理本地缓存吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
            confirm.findViewById(R.id.tv_ok).performClick();
            assertEquals("清理完毕", CommunityFlow.lastToast());
            // After confirming, the img subdirectory is gone but the cache directory itself
            // remains.
            assertFalse(cached.getParentFile().exists());
            assertTrue(CommunityFlow.app().getCacheDir().isDirectory());
        }
    }

    @Test
    public void privacyShowsEachPermissionsStateAndOpensTheSystemPage() {
        CommunityFlow.signedIn();
        // Granting camera and denying microphone gives the two icons opposite states to tell
        // apart.
        shadowOf(CommunityFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(CommunityFlow.app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        try (ActivityController<SecHomeMainActivity> home = CommunityFlow.mine();
             ActivityController<SecSettingActivity> s = open(home, R.id.rl_setting, SecSettingActivity.class)) {
            Intent privacy = CommunityFlow.tap(s.get().findViewById(R.id.rl_set_privacy));
            try (ActivityController<SecPrivacyActivity> p = Robolectric.buildActivity(SecPrivacyActivity.class, privacy).setup()) {
                assertEquals(R.mipmap.btn_agree, icon(p.get(), R.id.iv_camera));
                assertEquals(R.mipmap.btn_reject, icon(p.get(), R.id.iv_microphone));
                // Tapping a permission row sends the user to the app's system details page, named
                // by a package: URI.
                Intent system = CommunityFlow.tap(p.get().findViewById(R.id.rl_microphone));
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
                assertEquals("package:" + CommunityFlow.app().getPackageName(), system.getDataString());
            }
        }
    }

    private static int icon(android.app.Activity a, int id) {
        // getCreatedFromResId returns the resource the drawable was loaded from, so icons can be
        // compared as R.mipmap ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aboutShowsTheVersionAndOpensPolicyAndProtocol() {
        CommunityFlow.signedIn();
        try (ActivityController<SecHomeMainActivity> home = CommunityFlow.mine();
             ActivityController<SecAboutActivity> a = open(home, R.id.rl_about, SecAboutActivity.class)) {
            // The version shown must match what ApplicationInfoUtil reads for the package.
            assertEquals(ApplicationInfoUtil.getVerName(CommunityFlow.app()),
                    ((TextView) a.get().findViewById(R.id.tv_version)).getText().toString());
            Intent policy = CommunityFlow.tap(a.get().findViewById(R.id.rl_privacy));
            assertEquals(SecretPolicyActivity.class.getName(), policy.getComponent().getClassName());
            Intent protocol = CommunityFlow.tap(a.get().findViewById(R.id.rl_user_protol));
            assertEquals(UserProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        }
    }
}
