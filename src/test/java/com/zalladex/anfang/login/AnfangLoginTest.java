/*
 * Walks the login screens that Splash leads to: SMS code, password, register and reset. Each
 * screen is opened from the intent that the previous screen started, and checks are made against a
 * BackendServer that setUp brings up empty for each test. smsLogin and pwdLogin fill and submit
 * the two login forms, and a radio button chooses the community user type. Success is shown by
 * which home activity starts, together with the user id in DbUtil and the phone in MMKV. Refusals
 * are shown by a toast and by nothing being stored.
 */
package com.zalladex.anfang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.login.ui.RegisterActivity;
import com.zalladex.anfang.login.ui.SecPhoneLoginMainActivity;
import com.zalladex.anfang.login.ui.SecPwdLoginActivity;
import com.zalladex.anfang.login.ui.SecResetPwdActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/** The login chain the program reaches from Splash: SMS code, password, register, reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AnfangLoginTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // start clears the session and stored phone and accepts the policy, but adds no user;
        // tests that need an account add it with LoginFlow.user.
        server = LoginFlow.start();
    }

    /** SMS login, as the one-tap screen opens it when one-tap can't run. */
    private SecPhoneLoginMainActivity smsScreen() {
        // A plain intent with no extras, so the phone is typed on the screen.
        Intent i = new Intent(LoginFlow.app(), SecPhoneLoginMainActivity.class);
        return Robolectric.buildActivity(SecPhoneLoginMainActivity.class, i).setup().get();
    }

    /**
     * When community is true the user-type radio is switched first, and when rightCode is false a
     * code that differs from the issued one is typed.
     */
    private void smsLogin(SecPhoneLoginMainActivity a, boolean community, boolean rightCode) {
        if (community) {
            a.findViewById(R.id.rb_community).performClick();
        }
        LoginFlow.type(a.findViewById(R.id.et_phone), LoginFlow.PHONE);
        String code = LoginFlow.requestCode(a, a.findViewById(R.id.ctv_get_code), LoginFlow.PHONE);
        // Any issued code other than 000000 is answered with 000000, and 000000 itself is answered
        // with 111111, so the typed code never matches.
        LoginFlow.type(a.findViewById(R.id.et_verify_code), rightCode ? code : code.equals("000000") ? "111111" : "000000");
        // The agreement must be ticked before login, and click asserts that each view is enabled.
        LoginFlow.click(a.findViewById(R.id.ll_agree));
        LoginFlow.click(a.findViewById(R.id.btn_phone_login));
    }

    @Test
    public void smsLoginAsHouseholdUserOpensHouseholdHome() {
        BackendServer.User u = LoginFlow.user(server);
        smsLogin(smsScreen(), false, true);
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
        // The stored user id must be the server's id for this account.
        assertEquals(u.id, DbUtil.getUserId());
        assertEquals(LoginFlow.PHONE, MMKV.defaultMMKV().decodeString("mobilePhone"));
    }

    @Test
    public void smsLoginAsCommunityUserOpensCommunityHome() {
        LoginFlow.user(server);
        smsLogin(smsScreen(), true, true);
        LoginFlow.waitStarted(LoginFlow.COMMUNITY_HOME);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginFlow.user(server);
        smsLogin(smsScreen(), false, false);
        LoginFlow.waitFor(() -> "登录验证码无效".equals(LoginFlow.lastToast()));
        // A refused login stores neither a session token nor a user id.
        assertNull(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        assertNull(DbUtil.getUserId());
    }

    /** "Password login" on the SMS screen. */
    private SecPwdLoginActivity pwdScreen() {
        // Builds a new SMS screen on each call, so each password screen starts fresh.
        SecPhoneLoginMainActivity sms = smsScreen();
        LoginFlow.click(sms.findViewById(R.id.pw_code_login));
        // The password screen is built from the intent the SMS screen started, so it keeps any
        // extras that intent carries.
        Intent i = LoginFlow.waitStarted(SecPwdLoginActivity.class.getName());
        return Robolectric.buildActivity(SecPwdLoginActivity.class, i).setup().get();
    }

    private static void pwdLogin(SecPwdLoginActivity a, String password) {
        LoginFlow.type(a.findViewById(R.id.et_phone), LoginFlow.PHONE);
        LoginFlow.type(a.findViewById(R.id.et_pwd), password);
        LoginFlow.click(a.findViewById(R.id.btn_pwd_login));
    }

    @Test
    public void passwordLoginRoutesByUserType() {
        LoginFlow.user(server);
        pwdLogin(pwdScreen(), LoginFlow.PASSWORD);
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);

        // A second, fresh password screen logs in the same account as a community user.
        SecPwdLoginActivity community = pwdScreen();
        community.findViewById(R.id.rb_community).performClick();
        pwdLogin(community, LoginFlow.PASSWORD);
        LoginFlow.waitStarted(LoginFlow.COMMUNITY_HOME);
    }

    @Test
    public void wrongPasswordAndUnknownAccountAreRefused() {
        LoginFlow.user(server);
        SecPwdLoginActivity a = pwdScreen();
        pwdLogin(a, "Abc99999");
        LoginFlow.waitFor(() -> "密码错误".equals(LoginFlow.lastToast()));
        // The password field still holds the wrong password, but an unknown number is refused for
        // being unregistered instead.
        LoginFlow.type(a.findViewById(R.id.et_phone), "13900009999");
        LoginFlow.click(a.findViewById(R.id.btn_pwd_login));
        LoginFlow.waitFor(() -> "用户未注册".equals(LoginFlow.lastToast()));
        assertNull(DbUtil.getUserId());
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        // No user is added, so the phone is free to register.
        SecPwdLoginActivity login = pwdScreen();
        LoginFlow.click(login.findViewById(R.id.tv_regist));
        Intent toRegister = LoginFlow.waitStarted(RegisterActivity.class.getName());
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        LoginFlow.type(reg.findViewById(R.id.et_phone), LoginFlow.PHONE);
        String code = LoginFlow.requestCode(reg, reg.findViewById(R.id.ctv_get_code), LoginFlow.PHONE);
        LoginFlow.type(reg.findViewById(R.id.et_verify_code), code);
        LoginFlow.type(reg.findViewById(R.id.et_pwd), LoginFlow.PASSWORD);
        LoginFlow.click(reg.findViewById(R.id.ll_agree));
        LoginFlow.click(reg.findViewById(R.id.btn_register_pwd_login));
        LoginFlow.waitFor(reg::isFinishing);
        // The server now holds the new account with the typed password.
        assertEquals(LoginFlow.PASSWORD, server.findUser(LoginFlow.PHONE).password);

        // the login screen gets the new account back and logs in with it
        shadowOf(login).receiveResult(toRegister, shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        // Nothing is typed here, so the login can succeed only if the registration result filled
        // the phone and password fields.
        LoginFlow.click(login.findViewById(R.id.btn_pwd_login));
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
        assertEquals(server.findUser(LoginFlow.PHONE).id, DbUtil.getUserId());
    }

    @Test
    public void registeringATakenPhoneOrWithAWrongCodeIsRefused() {
        LoginFlow.user(server);
        // The phone arrives as an extra, so et_phone is never typed on this screen.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(LoginFlow.app(), RegisterActivity.class).putExtra("phone", LoginFlow.PHONE)).setup().get();
        String code = LoginFlow.requestCode(reg, reg.findViewById(R.id.ctv_get_code), LoginFlow.PHONE);
        LoginFlow.type(reg.findViewById(R.id.et_pwd), "Other123");
        LoginFlow.click(reg.findViewById(R.id.ll_agree));
        // The wrong code is tried first and is refused before the taken phone is checked; the
        // right code then reaches the already-registered refusal.
        LoginFlow.type(reg.findViewById(R.id.et_verify_code), LoginFlow.wrong(code));
        LoginFlow.click(reg.findViewById(R.id.btn_register_pwd_login));
        LoginFlow.waitFor(() -> "注册验证码无效".equals(LoginFlow.lastToast()));
        LoginFlow.type(reg.findViewById(R.id.et_verify_code), code);
        LoginFlow.click(reg.findViewById(R.id.btn_register_pwd_login));
        LoginFlow.waitFor(() -> "用户已注册".equals(LoginFlow.lastToast()));
        // Neither attempt changed the existing account's password.
        assertEquals(LoginFlow.PASSWORD, server.findUser(LoginFlow.PHONE).password);
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        LoginFlow.user(server);
        SecPwdLoginActivity login = pwdScreen();
        // The phone is typed before the forgot link, and the reset screen's code request for it
        // depends on the number carried over in the intent.
        LoginFlow.type(login.findViewById(R.id.et_phone), LoginFlow.PHONE);
        LoginFlow.click(login.findViewById(R.id.tv_forgot_pwd));
        Intent i = LoginFlow.waitStarted(SecResetPwdActivity.class.getName());
        SecResetPwdActivity reset = Robolectric.buildActivity(SecResetPwdActivity.class, i).setup().get();
        String code = LoginFlow.requestCode(reset, reset.findViewById(R.id.ctv_get_code), LoginFlow.PHONE);
        LoginFlow.type(reset.findViewById(R.id.et_verify_code), code);
        LoginFlow.type(reset.findViewById(R.id.et_pwd), "New12345");
        LoginFlow.click(reset.findViewById(R.id.btn_reset_pwd_confirm));
        LoginFlow.waitFor(reset::isFinishing);
        assertEquals("密码重置成功", LoginFlow.lastToast());

        pwdLogin(login, LoginFlow.PASSWORD);
        // After the reset, the old password is refused and only the new one opens household home.
        LoginFlow.waitFor(() -> "密码错误".equals(LoginFlow.lastToast()));
        pwdLogin(login, "New12345");
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
    }
}
