package com.zalladex.anfang.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.zalladex.anfang.home.ui.SecHomeMainActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
        routes();
        return new CommunityFlow(server, user);
    }

    /**
     * ARouter started on this test's application with the route tables the program registers at
     * start (an earlier test may have started it on its own application).
     */
    private static void routes() {
        try {
            Owners.routes("app", "zalladex", "anfangLogin", "property");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The community home as login leaves it, once its home page shows (and has stored) the home
     * estate, switched to the Mine page and showing the greeting.
     */
    static ActivityController<SecHomeMainActivity> mine() {
        ActivityController<SecHomeMainActivity> c = Robolectric.buildActivity(SecHomeMainActivity.class).setup();
        SecHomeMainActivity a = c.get();
        TextView estate = a.findViewById(R.id.tv_community_name);
        waitFor(() -> DbUtil.getHomeEstateInfo() != null
                && estate.getText().toString().equals(DbUtil.getHomeEstateName()));
        a.findViewById(R.id.rb_mine).performClick();
        TextView name = a.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().toString().startsWith("您好，"));
        return c;
    }

    /** Taps the view and answers the activity it starts (null if none). */
    static Intent tap(View v) {
        while (nextStarted() != null) {
            // drop starts from before the tap
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
        return nextStarted();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static String lastToast() {
        return HomeFlow.lastToast();
    }

    /** Runs the main looper until the condition holds (about 15 s at most). */
    static void waitFor(BooleanSupplier condition) {
        HomeFlow.waitFor(condition);
    }
}
