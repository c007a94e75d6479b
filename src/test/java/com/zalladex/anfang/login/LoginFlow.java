package com.zalladex.anfang.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.DbUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.LoginRoutes;

/** Test support for the login screens: a fresh backend stand-in, routes, bounded waits. */
final class LoginFlow {

    static final String PHONE = "13912345678";
    static final String PASSWORD = "abc12345";

    private static boolean routed;

    private LoginFlow() {
    }

    /** Backend stand-in started and empty, no session on the device, policy already accepted. */
    static BackendServer start() throws Exception {
        BackendServer server = BackendServer.startForTests();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.removeValueForKey(TokenInterceptor.HAI_ER_TOKEN);
        mmkv.removeValueForKey("mobilePhone");
        mmkv.encode("allow_policy_protocol", true);
        DbUtil.clearDb();
        if (!routed) {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            ARouter.init(RuntimeEnvironment.getApplication());
            routed = true;
        }
        return server;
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

    /** Class names of the activities started since the last call, in order. */
    static List<String> started() {
        List<String> names = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
            names.add(i.getComponent() == null ? String.valueOf(i) : i.getComponent().getClassName());
        }
        return names;
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Runs the main looper until the condition holds (about 5 s at most). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }
}
