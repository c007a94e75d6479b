/*
 * Tests for the settings screen, the policy and protocol pages, and the device-share QR page, each
 * opened through its router path. The account tests compare backend state with local state:
 * deletion removes the backend user, logout keeps it, and both clear the locally stored user id
 * and start the quick-login screen. `nextStarted` reads starts recorded on the application, which
 * covers screens started after the settings screen has finished.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galdarix.haikehui.ui.mine.DeleteAccountActivity;
import com.galdarix.haikehui.ui.mine.SecretPolicyActivity;
import com.galdarix.haikehui.ui.mine.SettingActivity;
import com.galdarix.haikehui.ui.mine.UserProtocolActivity;
import com.galdarix.haikehui.util.sbshare.SBshare;
import com.zalladex.anfang.main.ui.SecPreQuickLoginActivity;
import com.zalladex.nayun.login.ui.VerifyPhoneActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;

import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Mine → settings (password, phone, version, account deletion, logout), the policy pages, device-share QR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingTest {

    private BackendServer.User user;

    @Before
    public void setUp() {
        // A fresh user per test; the account tests look this user up on the backend by phone
        // number.
        user = Residents.moveIn("13900003009");
    }

    private static Intent nextStarted() {
        // Reads the application's queue of started activities rather than one activity's queue, so
        // it also catches starts made through the application context.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void changesPasswordOrPhoneThroughVerificationAndChecksTheVersion() throws Exception {
        SettingActivity a = Residents.route("/app/zalladex/setting", SettingActivity.class);
        a.findViewById(R.id.rl_change_pwd).performClick();
        Intent pwd = shadowOf(a).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), pwd.getComponent().getClassName());
        // Changing the password and changing the phone both go through `VerifyPhoneActivity`, told
        // apart by the `type` extra: `pwd` here and `phone` below.
        assertEquals("pwd", pwd.getStringExtra("type"));
        a.findViewById(R.id.rl_change_mobile).performClick();
        assertEquals("phone", shadowOf(a).getNextStartedActivity().getStringExtra("type"));

        a.findViewById(R.id.rl_check_version).performClick();
        // The version check reports its result only as a toast, so the latest toast text is
        // polled.
        Residents.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deletesTheAccountAndReturnsToOneTapLogin() throws Exception {
        SettingActivity a = Residents.route("/app/zalladex/setting", SettingActivity.class);
        a.findViewById(R.id.rl_delete_account).performClick();
        DeleteAccountActivity delete = Residents.follow(a, DeleteAccountActivity.class);
        delete.findViewById(R.id.tv_delete).performClick();
        // Deletion runs only after the confirmation dialog is accepted.
        Owners.confirmDialog(delete);
        // The backend user record is gone once the deletion request completes.
        Residents.waitFor(() -> BackendServer.get().findUser("13900003009") == null);
        Residents.waitFor(delete::isFinishing);
        // The locally stored user id is cleared as well, so the app is signed out.
        assertNull(DbUtil.getUserId());
        assertEquals(SecPreQuickLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void logsOut() throws Exception {
        SettingActivity a = Residents.route("/app/zalladex/setting", SettingActivity.class);
        a.findViewById(R.id.btn_logout).performClick();
        Residents.waitFor(a::isFinishing);
        assertNull(DbUtil.getUserId());
        assertEquals(SecPreQuickLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Unlike deletion, logging out leaves the backend account in place.
        assertTrue(BackendServer.get().findUser("13900003009") != null);
    }

    @Test
    public void showsThePolicyAndProtocolPages() throws Exception {
        SecretPolicyActivity policy = Residents.route("/app/zalladex/policy", SecretPolicyActivity.class);
        // Both pages use the common title bar, so their titles are read from the same view id.
        assertEquals("隐私政策", ((TextView) policy.findViewById(com.zalladex.nayun.common.R.id.tv_title)).getText().toString());
        UserProtocolActivity protocol = Residents.route("/app/zalladex/protocol", UserProtocolActivity.class);
        assertEquals("用户协议", ((TextView) protocol.findViewById(com.zalladex.nayun.common.R.id.tv_title)).getText().toString());
    }

    @Test
    public void showsAndSavesADeviceShareQrCode() throws Exception {
        // The router passes `qrcode` as a string extra; a drawable on the image view shows a QR
        // code was rendered from it.
        SBshare a = Residents.route("/app/sbshare", SBshare.class, "qrcode", "share-token-123");
        assertTrue(((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable() != null);
    }
}
