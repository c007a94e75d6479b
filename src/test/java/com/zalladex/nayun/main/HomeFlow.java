package com.zalladex.nayun.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

/** Test support for the household home: the backend stand-in with a signed-in user, bounded waits. */
public final class HomeFlow {

    public static final String PHONE = "13811112222";

    public final BackendServer server;
    public final BackendServer.User user;
    public final HomeRoutes home;

    private HomeFlow(BackendServer server, BackendServer.User user) {
        this.server = server;
        this.user = user;
        this.home = server.routes(HomeRoutes.class);
    }

    /** A fresh stand-in and a user signed in on the device, as a login leaves it. */
    public static HomeFlow signedIn() {
        BackendServer server = BackendServer.startForTests();
        BackendServer.User user = server.addUser(PHONE, "abc12345");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(user));
        mmkv.encode("mobilePhone", PHONE);
        DbUtil.clearDb();
        LoginInfo info = new LoginInfo();
        info.setUserId(user.id);
        DbUtil.insertLoginInfo(info);
        // home screens earlier tests left open still observe the app's channels ("group_apart", ...): fresh ones
        ReflectionHelpers.<Map<?, ?>>getField(LiveDataBus.get(), "channels").clear();
        return new HomeFlow(server, user);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity started (null if none), taken off the started list. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Runs the main looper until the condition holds (about 15 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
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
