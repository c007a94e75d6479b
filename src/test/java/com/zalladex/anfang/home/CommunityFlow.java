package com.zalladex.anfang.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.DbUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.CommunityHomeRoutes;

/**
 * Test support for the community-user home: the backend stand-in with a community user signed in
 * who lives in 翠湖花园 1幢1单元101 (estate 1001), and bounded waits.
 */
final class CommunityFlow {

    static final String PHONE = "13822223333";

    final BackendServer server;
    final BackendServer.User user;
    final CommunityHomeRoutes community;

    private CommunityFlow(BackendServer server, BackendServer.User user) {
        this.server = server;
        this.user = user;
        this.community = server.routes(CommunityHomeRoutes.class);
    }

    static CommunityFlow signedIn() {
        BackendServer server = BackendServer.startForTests();
        BackendServer.User user = server.addUser(PHONE, "abc12345");
        user.nickName = "小林";
        server.routes(CommunityHomeRoutes.class).addHouse(user, "1001", "1幢", "1单元", "101");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(user));
        mmkv.encode("mobilePhone", PHONE);
        DbUtil.clearDb();
        LoginInfo info = new LoginInfo();
        info.setUserId(user.id);
        DbUtil.insertLoginInfo(info);
        return new CommunityFlow(server, user);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Runs the main looper until the condition holds (about 15 s at most). */
    static void waitFor(BooleanSupplier condition) {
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
