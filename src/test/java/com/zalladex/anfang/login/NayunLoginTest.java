/*
 * Drives the nayun login screens under Robolectric against the BackendServer that LoginFlow.start
 * gives each test, with LoginFlow.user supplying the account the logins must resolve to.
 * expiredSession is the shared entry point. It puts an expired token and a phone number in MMKV
 * and submits a password change from SecNewPwdActivity. It then builds the PhoneLoginMainActivity
 * that follows and checks that the token was removed. The SMS and password tests continue from
 * that screen. registerAndLogIn starts from RegisterLoginActivity and also opens HomeMainActivity.
 * Each login ends by comparing DbUtil.getUserId with the server's account id.
 */
package com.zalladex.anfang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.galdarix.haikehui.App;
import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.login.ui.SecNewPwdActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.login.ui.PhoneLoginMainActivity;
import com.zalladex.nayun.login.ui.PwdLoginActivity;
import com.zalladex.nayun.login.ui.RegisterLoginActivity;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/** The nayun login copy, which the program reaches when a session has expired (HTTP 401). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class NayunLoginTest {

    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // LoginFlow.user takes this server, so the server must be started first.
        server = LoginFlow.start();
        user = LoginFlow.user(server);
    }

    /** A signed-in screen's call answered 401 opens the nayun SMS login (CommonObserver). */
    private PhoneLoginMainActivity expiredSession() {
        // Any non-null token works here, because the assertNull further down proves that the 401
        // handling removed it.
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, "expired");
        MMKV.defaultMMKV().encode("mobilePhone", LoginFlow.PHONE);
        // setup() drives the activity to resumed, so findViewById below finds its inflated views.
        SecNewPwdActivity settings = Robolectric.buildActivity(SecNewPwdActivity.class,
                new Intent(LoginFlow.app(), SecNewPwdActivity.class).putExtra("type", "pwd")).setup().get();
        LoginFlow.type(settings.findViewById(R.id.et_pwd), LoginFlow.PASSWORD);
        // The same value, New12345, goes into both confirmation fields so that they match.
        LoginFlow.type(settings.findViewById(R.id.et_confirm_pwd), "New12345");
        LoginFlow.type(settings.findViewById(R.id.et_confirm_pwd_second), "New12345");
        LoginFlow.click(settings.findViewById(R.id.btn_modify_pwd));
        // The returned Intent is reused to build the login screen, so whatever extras the redirect
        // put on it reach the activity.
        Intent i = LoginFlow.waitStarted(PhoneLoginMainActivity.class.getName());
        // decodeString returning null means the key is absent, not just overwritten with another
        // value.
        assertNull(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        return Robolectric.buildActivity(PhoneLoginMainActivity.class, i).setup().get();
    }

    @Test
    public void expiredSessionSmsLoginOpensHouseholdHome() {
        PhoneLoginMainActivity a = expiredSession();
        LoginFlow.type(a.findViewById(R.id.et_phone), LoginFlow.PHONE);
        // requestCode presses the get-code control for this phone and returns the code that was
        // issued, which is typed back on the next line.
        String code = LoginFlow.requestCode(a, a.findViewById(R.id.ctv_get_code), LoginFlow.PHONE);
        LoginFlow.type(a.findViewById(R.id.et_verify_code), code);
        LoginFlow.click(a.findViewById(R.id.ll_agree));
        LoginFlow.click(a.findViewById(R.id.btn_phone_login));
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
        // The stored id must be the one for the account created in setUp, which signs in with
        // LoginFlow.PHONE.
        assertEquals(user.id, DbUtil.getUserId());
    }

    @Test
    public void passwordLoginOpensHouseholdHomeAndRefusesAWrongPassword() {
        PhoneLoginMainActivity sms = expiredSession();
        LoginFlow.click(sms.findViewById(R.id.tv_pwd_login));
        // PwdLoginActivity is built from the Intent that the SMS screen's password-login link
        // started.
        Intent i = LoginFlow.waitStarted(PwdLoginActivity.class.getName());
        PwdLoginActivity a = Robolectric.buildActivity(PwdLoginActivity.class, i).setup().get();
        LoginFlow.type(a.findViewById(R.id.et_phone), LoginFlow.PHONE);
        // Abc99999 differs from LoginFlow.PASSWORD, so the server refuses it and the activity
        // shows the 密码错误 (wrong password) toast awaited below.
        LoginFlow.type(a.findViewById(R.id.et_pwd), "Abc99999");
        LoginFlow.click(a.findViewById(R.id.btn_pwd_login));
        LoginFlow.waitFor(() -> "密码错误".equals(LoginFlow.lastToast()));

        // This reuses the same activity with the phone field as typed. Only the password is
        // corrected, which shows that a refused attempt does not block a retry.
        LoginFlow.type(a.findViewById(R.id.et_pwd), LoginFlow.PASSWORD);
        LoginFlow.click(a.findViewById(R.id.btn_pwd_login));
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
        assertEquals(user.id, DbUtil.getUserId());
    }

    @Test
    @Config(application = App.class) // the program's application, which starts what home uses
    public void registerAndLogIn() {
        // This number differs from LoginFlow.PHONE, so registration creates a new account instead
        // of reaching setUp's user.
        String phone = "13600002222";
        RegisterLoginActivity a = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        LoginFlow.type(a.findViewById(R.id.et_phone), phone);
        String code = LoginFlow.requestCode(a, a.findViewById(R.id.ctv_get_code), phone);
        LoginFlow.type(a.findViewById(R.id.et_verify_code), code);
        LoginFlow.type(a.findViewById(R.id.et_pwd), LoginFlow.PASSWORD);
        LoginFlow.click(a.findViewById(R.id.iv_read_agree));
        LoginFlow.click(a.findViewById(R.id.btn_register_pwd_login));
        Intent home = LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
        // findUser runs after the login, so it finds the account that registration just created.
        assertEquals(server.findUser(phone).id, DbUtil.getUserId());
        // Mine greets the new user, who has no nickname yet, by their phone number
        try (ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class, home).setup()) {
            c.get().findViewById(R.id.rb_mine).performClick();
            TextView name = c.get().findViewById(R.id.tv_name);
            // The greeting is polled, not asserted once. contentEquals compares directly with the
            // CharSequence from getText, for example 您好，13600002222.
            LoginFlow.waitFor(() -> ("您好，" + phone).contentEquals(name.getText()));
        }
    }
}
