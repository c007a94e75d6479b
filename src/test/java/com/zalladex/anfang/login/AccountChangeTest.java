/*
 * Drives password and bound-phone changes for a signed-in user through both the Sec screens and
 * the nayun screens, against a BackendServer that LoginFlow.start brings up fresh for each test.
 * setUp signs the user in with a session token, the stored phone and a login row, and keeps the
 * server's own User record. Assertions therefore read the server-side password and phone directly.
 * SMS steps take the code the server issued from LoginRoutes.lastCode, and LoginFlow.wrong
 * supplies a code guaranteed to differ. The rebind test also keeps a SettingActivity alive to see
 * it finish once the session is cleared.
 */
package com.zalladex.anfang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.galdarix.haikehui.ui.mine.SettingActivity;
import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.login.ui.SecNewPwdActivity;
import com.zalladex.anfang.login.ui.SecVerifyPhoneActivity;
import com.zalladex.anfang.main.ui.SecPreQuickLoginActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.login.ui.NewPhoneActivity;
import com.zalladex.nayun.login.ui.NewPwdActivity;
import com.zalladex.nayun.login.ui.VerifyPhoneActivity;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.LoginRoutes;

/** Changing the password and the bound phone of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AccountChangeTest {

    private BackendServer server;
    /**
     * This is the server's own record, so password and phone changes show here without a request.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // The server has to start before signedIn, which opens a session on the server it is
        // given.
        server = LoginFlow.start();
        user = LoginFlow.signedIn(server);
    }

    /** Settings "change password" (SecSettingActivity.rlChangePwd). */
    private SecNewPwdActivity newPwdScreen() {
        // The type extra set to pwd selects the screen's password mode.
        Intent i = new Intent(LoginFlow.app(), SecNewPwdActivity.class).putExtra("type", "pwd");
        return Robolectric.buildActivity(SecNewPwdActivity.class, i).setup().get();
    }

    /**
     * Takes the old password first, then the new one in both confirmation fields.
     */
    private static void changePwd(SecNewPwdActivity a, String old, String fresh) {
        LoginFlow.type(a.findViewById(R.id.et_pwd), old);
        LoginFlow.type(a.findViewById(R.id.et_confirm_pwd), fresh);
        LoginFlow.type(a.findViewById(R.id.et_confirm_pwd_second), fresh);
        LoginFlow.click(a.findViewById(R.id.btn_modify_pwd));
    }

    @Test
    public void changePasswordWithTheOldOne() {
        SecNewPwdActivity a = newPwdScreen();
        // The old password passed here is not the user's, so the change is refused and the stored
        // password stays the same.
        changePwd(a, "Abc99999", "New12345");
        LoginFlow.waitFor(() -> "旧密码输入有误".equals(LoginFlow.lastToast()));
        assertEquals(LoginFlow.PASSWORD, user.password);

        changePwd(a, LoginFlow.PASSWORD, "New12345");
        // Finishing is the screen's sign of success, and only after it does the toast and the new
        // password hold.
        LoginFlow.waitFor(a::isFinishing);
        assertEquals("密码修改成功", LoginFlow.lastToast());
        assertEquals("New12345", user.password);
    }

    @Test
    public void startChangingPhoneChecksTheCodeSentToTheBoundPhone() {
        // Settings "change phone" (SecSettingActivity.rlChangeMobile)
        Intent i = new Intent(LoginFlow.app(), SecVerifyPhoneActivity.class).putExtra("type", "phone");
        SecVerifyPhoneActivity a = Robolectric.buildActivity(SecVerifyPhoneActivity.class, i).setup().get();
        // verificationId is read by reflection and is non-null only once the screen's code request
        // has answered, so lastCode then belongs to that request.
        LoginFlow.waitFor(() -> LoginFlow.field(a, "verificationId") != null);
        String code = LoginRoutes.lastCode(LoginFlow.PHONE);
        ViewGroup input = a.findViewById(R.id.ver_code_input);

        // the right code opens the new-phone screen; a wrong one is refused and opens nothing
        LoginFlow.typeCode(input, code);
        // waitStarted consumes the matching intent, so it is not counted again below.
        LoginFlow.waitStarted(NewPhoneActivity.class.getName());
        LoginFlow.typeCode(input, LoginFlow.wrong(code));
        LoginFlow.waitFor(() -> "验证码错误".equals(LoginFlow.lastToast()));
        // Exactly one toast in the whole test means the right code raised none and the wrong one
        // raised one.
        assertEquals(1, ShadowToast.shownToastCount());
        // After the refused code, no further start is queued.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The nayun chain: verify the bound phone by SMS, then the next screen. */
    private Intent verify(String type, Class<?> next) {
        // The same verify screen serves both modes, and the type extra decides which screen it
        // opens next.
        Intent i = new Intent(LoginFlow.app(), VerifyPhoneActivity.class).putExtra("type", type);
        VerifyPhoneActivity a = Robolectric.buildActivity(VerifyPhoneActivity.class, i).setup().get();
        LoginFlow.waitFor(() -> LoginFlow.field(a, "verificationId") != null);
        LoginFlow.typeCode(a.findViewById(R.id.ver_code_input), LoginRoutes.lastCode(LoginFlow.PHONE));
        // Returns the started intent so the caller builds the next screen with its extras.
        return LoginFlow.waitStarted(next.getName());
    }

    @Test
    public void nayunChangePasswordAfterVerifyingThePhone() {
        Intent i = verify("pwd", NewPwdActivity.class);
        NewPwdActivity a = Robolectric.buildActivity(NewPwdActivity.class, i).setup().get();
        // The nayun screen takes the old password and a single new one.
        LoginFlow.type(a.findViewById(R.id.et_pwd), LoginFlow.PASSWORD);
        LoginFlow.type(a.findViewById(R.id.et_confirm_pwd), "New12345");
        LoginFlow.click(a.findViewById(R.id.btn_modify_pwd));
        LoginFlow.waitFor(a::isFinishing);
        assertEquals("New12345", user.password);
    }

    /** Mine → settings → change phone: after the rebind the session ends and one-tap login opens. */
    @Test
    public void nayunRebindToANewPhone() {
        // Built first so that it is alive to be finished when the session ends.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent i = verify("phone", NewPhoneActivity.class);
        NewPhoneActivity a = Robolectric.buildActivity(NewPhoneActivity.class, i).setup().get();
        String fresh = "13700001111";
        LoginFlow.type(a.findViewById(R.id.et_phone), fresh);
        // requestCode waits for a new code for the fresh number, not for the bound one.
        String code = LoginFlow.requestCode(a, a.findViewById(R.id.ctv_get_code), fresh);

        LoginFlow.type(a.findViewById(R.id.et_get_code), LoginFlow.wrong(code));
        LoginFlow.click(a.findViewById(R.id.btn_change_phone));
        // A wrong code for the new number is refused, and the screen stays open for the retry.
        LoginFlow.waitFor(() -> "更换手机验证码无效".equals(LoginFlow.lastToast()));

        LoginFlow.type(a.findViewById(R.id.et_get_code), code);
        LoginFlow.click(a.findViewById(R.id.btn_change_phone));
        LoginFlow.waitFor(a::isFinishing);
        assertEquals(fresh, user.phone);
        // The server now finds the same user under the new number.
        assertEquals(user, server.findUser(fresh));
        assertEquals(fresh, MMKV.defaultMMKV().decodeString("mobilePhone"));

        // Ending the session finishes settings, then clears the user id and token and opens quick
        // login.
        LoginFlow.waitFor(settings::isFinishing);
        assertNull(DbUtil.getUserId());
        assertNull(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        LoginFlow.waitStarted(SecPreQuickLoginActivity.class.getName());
    }
}
