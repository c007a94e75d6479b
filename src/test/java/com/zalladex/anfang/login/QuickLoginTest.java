/*
 * Tests SecPreQuickLoginActivity, with LoginFlow.simCard setting the number the one-tap path can
 * read. With a SIM number, the button logs in and stores both the phone and the user id in local
 * storage. With no number, the screen goes to SecPhoneLoginMainActivity. Two tests first set
 * allow_policy_protocol to false in MMKV so that the screen shows its policy dialog, which they
 * find through LoginFlow.dialog. In that dialog the links open the protocol and policy activities,
 * agreeing stores true, and cancelling finishes the screen and goes to SMS login.
 */
package com.zalladex.anfang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.login.ui.SecPhoneLoginMainActivity;
import com.zalladex.anfang.main.ui.SecPreQuickLoginActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/** One-tap login from the screen Splash opens when there is no session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class QuickLoginTest {

    @Test
    public void oneTapLogsInTheSimNumberAndOpensHouseholdHome() throws Exception {
        BackendServer server = LoginFlow.start();
        LoginFlow.simCard(LoginFlow.PHONE);
        SecPreQuickLoginActivity a = Robolectric.buildActivity(SecPreQuickLoginActivity.class).setup().get();
        // The button is pressed only after the private prefetchResult field, read by reflection,
        // becomes true.
        LoginFlow.waitFor(() -> (Boolean) LoginFlow.field(a, "prefetchResult"));
        LoginFlow.click(a.findViewById(R.id.btn_pre_quick_login));
        // mobilePhone appearing in MMKV is the signal that login finished. The asserts below then
        // check its value and the stored user id.
        LoginFlow.waitFor(() -> MMKV.defaultMMKV().decodeString("mobilePhone") != null);

        assertEquals(LoginFlow.PHONE, MMKV.defaultMMKV().decodeString("mobilePhone"));
        assertEquals(server.findUser(LoginFlow.PHONE).id, DbUtil.getUserId());
        LoginFlow.waitStarted(LoginFlow.HOUSEHOLD_HOME);
    }

    @Test
    public void withoutSimNumberFallsBackToSmsLogin() throws Exception {
        LoginFlow.start();
        LoginFlow.simCard("");
        Robolectric.buildActivity(SecPreQuickLoginActivity.class).setup();
        // No click is made, because the fallback to SMS login has to happen from setup alone.
        LoginFlow.waitStarted(SecPhoneLoginMainActivity.class.getName());
    }

    @Test
    public void firstLaunchAsksToAcceptPolicyAndOpensPolicyAndProtocol() throws Exception {
        LoginFlow.start();
        // With the flag false, setup treats this as a launch without accepted terms and shows the
        // policy dialog.
        MMKV.defaultMMKV().encode("allow_policy_protocol", false);
        SecPreQuickLoginActivity a = Robolectric.buildActivity(SecPreQuickLoginActivity.class).setup().get();
        View dialog = LoginFlow.dialog(a);
        TextView text = dialog.findViewById(R.id.tv_policy);
        // Every ClickableSpan across the whole text is clicked, so each link starts its activity.
        // Both starts are then checked by class name.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        for (ClickableSpan link : links) {
            link.onClick(text);
        }
        LoginFlow.waitStarted("com.galdarix.haikehui.ui.mine.UserProtocolActivity");
        LoginFlow.waitStarted("com.galdarix.haikehui.ui.mine.SecretPolicyActivity");

        // Agree is pressed after the links, on the same dialog view, and must persist the flag as
        // true.
        LoginFlow.click(dialog.findViewById(R.id.tv_policy_agree));
        assertTrue(MMKV.defaultMMKV().decodeBool("allow_policy_protocol"));
    }

    @Test
    public void declinedPolicyLeadsToSmsLogin() throws Exception {
        LoginFlow.start();
        MMKV.defaultMMKV().encode("allow_policy_protocol", false);
        SecPreQuickLoginActivity a = Robolectric.buildActivity(SecPreQuickLoginActivity.class).setup().get();
        LoginFlow.click(LoginFlow.dialog(a).findViewById(R.id.tv_policy_cancel));
        LoginFlow.waitStarted(SecPhoneLoginMainActivity.class.getName());
        // Refusing both closes the quick-login screen and leaves the flag false.
        assertTrue(a.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("allow_policy_protocol"));
    }
}
