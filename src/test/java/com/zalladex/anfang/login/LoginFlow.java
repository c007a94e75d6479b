package com.zalladex.anfang.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.LoginRoutes;

/** Test support for the login screens: a fresh backend stand-in, routes, bounded waits. */
final class LoginFlow {

    static final String PHONE = "13912345678";
    static final String PASSWORD = "Abc12345";

    /** Started activities a wait has looked at but not asked for (Robolectric hands the latest start out first). */
    private static final List<Intent> passedOver = new ArrayList<>();

    private LoginFlow() {
    }

    /** Backend stand-in started and empty, no session on the device, policy already accepted. */
    static BackendServer start() throws Exception {
        BackendServer server = BackendServer.startForTests();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey(TokenInterceptor.HAI_ER_TOKEN);
        mmkv.removeValueForKey("mobilePhone");
        mmkv.encode("allow_policy_protocol", true);
        passedOver.clear();
        // the route tables the login screens navigate by (the program registers them at start)
        Owners.routes("anfangLogin", "anfangHome", "zalladex", "app");
        return server;
    }

    /** A user signed in on the device (as a login leaves it): session, stored login, phone. */
    static BackendServer.User signedIn(BackendServer server) {
        BackendServer.User u = user(server);
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(u));
        MMKV.defaultMMKV().encode("mobilePhone", PHONE);
        LoginInfo info = new LoginInfo();
        info.setUserId(u.id);
        DbUtil.insertLoginInfo(info);
        return u;
    }

    /** Taps the view as a user can: only when it is enabled. */
    static void click(View v) {
        assertTrue("disabled: " + v, v.isEnabled());
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Asks for an SMS code on the screen and waits until the screen holds the code's id. */
    static String requestCode(Activity a, View button, String phone) {
        String before = LoginRoutes.lastCode(phone);
        click(button);
        waitFor(() -> LoginRoutes.lastCode(phone) != null && !LoginRoutes.lastCode(phone).equals(before)
                && field(a, "verificationId") != null);
        return LoginRoutes.lastCode(phone);
    }

    /** Types the code into a code-entry view (its hidden EditText). */
    static void typeCode(ViewGroup codeView, String code) {
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) {
                ((EditText) codeView.getChildAt(i)).setText(code);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no input in " + codeView);
    }

    static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A device with a SIM whose line number is known, mobile data on, phone permission granted. */
    static void simCard(String number) {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number(number);
        shadowOf(tm).setDataEnabled(true);
        shadowOf(tm).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), tm);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** A registered user (as RegisterActivity leaves one). */
    static BackendServer.User user(BackendServer server) {
        return server.addUser(PHONE, PASSWORD);
    }

    static String code() {
        return LoginRoutes.lastCode(PHONE);
    }

    static void type(EditText e, String text) {
        e.setText(text);
    }

    static final String HOUSEHOLD_HOME = "com.zalladex.nayun.main.ui.home.HomeMainActivity";
    static final String COMMUNITY_HOME = "com.zalladex.anfang.home.ui.SecHomeMainActivity";

    /** Waits until the activity is started; returns the intent that started it. */
    static Intent waitStarted(String className) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                passedOver.add(i);
            }
            for (Intent started : passedOver) {
                if (started.getComponent() != null && className.equals(started.getComponent().getClassName())) {
                    found[0] = started;
                    break;
                }
            }
            return found[0] != null;
        });
        passedOver.remove(found[0]);
        return found[0];
    }

    /** The content of the dialog fragment the activity shows. */
    static View dialog(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    static String lastToast() {
        return HomeFlow.lastToast();
    }

    /** Runs the main looper until the condition holds (about 15 s at most). */
    static void waitFor(BooleanSupplier condition) {
        HomeFlow.waitFor(condition);
    }
}
